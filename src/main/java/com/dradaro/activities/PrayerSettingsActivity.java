/*
 * Builds the prayer settings screen in a fixed order. It applies the saved language to the
 * resources, inflates the layout and checks for every required view. It packs those views into one
 * section binding per settings group inside a root binding, then puts the saved Hijri adjustment,
 * fiqa, calculation method and time format into the radio groups and labels. Listeners are
 * attached only after that. The binding field is the shared state; getBinding is its read path and
 * throws if onCreate has not assigned it. Back navigation returns an Intent with four change flags
 * and result code 0, then finishes the activity.
 */
package com.dradaro.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ads.AdsHost;

import java.util.ArrayList;
import java.util.Locale;

import databinding.HijriDateBinding;
import k4.c0_2;

import databinding.PrayerSettingsBinding;

import l7.IO.hHXU;

import util.StatusBarHelper;

import prayer.PrayerSettingsCheckListener;

import taltadex.qiblafinder.truenorthcompass.R;

import databinding.SelectCalMethodBinding;
import databinding.SettingsSectionBinding;

import helpers.PrefsHelper;

import prayer.SwitchCheckListener;

import prayer.PrayerSettingsClickListener;

/**
 * Extends BaseActivity_PrayerModule, whose static applyInsetsListener is called from onCreate, and
 * implements AdsHost through isAdsEnabled. No method in this class writes the four public boolean
 * fields. Whatever values they hold when back is pressed are copied into the result Intent, so
 * their false default is what the caller sees unless other code sets them.
 */
public class PrayerSettingsActivity extends BaseActivity_PrayerModule implements AdsHost {
    /**
     * Has the same value 0 as Activity.RESULT_CANCELED. Unqualified uses inside this class, such
     * as the setResult call in onBackPressed, bind to this constant. A caller that compares the
     * result code against Activity.RESULT_CANCELED still matches it.
     */
    public static final int RESULT_CANCELED = 0;
    /**
     * Assigned only on the success path of onCreate, after every required view check has passed.
     * It stays null before that assignment and also when onCreate throws. Code in this class reads
     * it through getBinding, so an early access fails at once instead of passing a null further
     * down.
     */
    public PrayerSettingsBinding binding;
    /**
     * Sent to the caller under the key "isFiqaChange", not under the field's own name. A reader of
     * the result Intent must use that exact string.
     */
    public boolean isFiqaChanged;
    /**
     * Sent to the caller under the key "isSelectMethodChanged", which matches the field name.
     */
    public boolean isSelectMethodChanged;
    /**
     * Sent under the key held in hHXU.LfFHZbGyUuqUt rather than a string literal. A caller reading
     * this extra has to use the same constant.
     */
    public boolean isHijriDateChanged;
    /**
     * Sent under the key "is24hourChecked", with a lowercase h in hour. The time format shown on
     * screen does not come from this flag; onCreate reads it from PrefsHelper.is24HourFormat.
     */
    public boolean is24HourChecked;

    /**
     * Takes no arguments, as the platform requires for an activity it creates itself. All real
     * setup happens in onCreate.
     */
    public PrayerSettingsActivity() {
        new ArrayList<>();
    }

    /**
     * Never returns null. Before onCreate assigns binding, it calls Intrinsics.throwUninitializedPropertyAccessException with the field name
     * and then executes throw null, which raises NullPointerException if that call returns. Any
     * access before the binding is built, or after a failed onCreate, ends in an exception rather
     * than a null.
     */
    public final PrayerSettingsBinding getBinding() {
        // Reads the field once into a local, so the null test and the return both see the same
        // reference.
        PrayerSettingsBinding current = this.binding;
        if (current != null) {
            return current;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    @Override
    public final boolean isAdsEnabled() {
        // The answer is fixed. It depends on no field, no preference and no binding state, and it
        // is the same before and after onCreate.
        return true;
    }

    /**
     * Replaces back handling without calling the superclass. The finish call at the end closes the
     * screen, so the result is set on every back press. The result code is always 0, whether or
     * not anything changed, so callers must read the boolean extras to learn what happened.
     */
    @Override
    public final void onBackPressed() {
        // A new Intent is built on each call. It carries only the four boolean extras below and
        // nothing from the Intent that started this activity.
        Intent intent = new Intent();
        intent.putExtra("isSelectMethodChanged", this.isSelectMethodChanged);
        intent.putExtra("isFiqaChange", this.isFiqaChanged);
        // The key is the constant hHXU.LfFHZbGyUuqUt, and the value is isHijriDateChanged.
        intent.putExtra(hHXU.LfFHZbGyUuqUt, this.isHijriDateChanged);
        intent.putExtra("is24hourChecked", this.is24HourChecked);
        // setResult runs before finish so the result is already recorded when the activity closes.
        // A result set after finish is not reliably delivered to the caller.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Runs five phases in order: language setup, inflation with view checks, binding assembly,
     * restoring saved preferences into the views, and listener wiring. It either returns from the
     * innermost branch after full setup, or falls out of the nested ifs to the throw at the end.
     * No partial screen is shown on that failure path.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The stored language code becomes a Locale. Locale.setDefault then makes it the default
        // for the whole process, not only for this activity, so locale-sensitive formatting
        // elsewhere also uses it.
        String language = PrefsHelper.getInstance(this).getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // The locale is written into the Resources configuration before super.onCreate and before
        // inflation. That way the layout's text resources and every getString call below resolve
        // in the saved language. Moving this after inflation would leave text in already inflated
        // views in the previous language.
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        // The superclass onCreate runs only after the locale is applied. Anything it loads from
        // resources therefore also sees the chosen language.
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot false, so the view tree is not attached
        // anywhere yet. setContentView attaches it only after every required child has passed its
        // check.
        View inflate = getLayoutInflater().inflate(R.layout.activity_prayer_settings, null, false);
        // missingId always names the view whose check failed. For the four top-level checks it is
        // set before each call. For nested checks it is set in the matching else branch. Example:
        // if the banner result is null, missingId is still R.id.banner, control skips to the end,
        // and the message names banner.
        int missingId = R.id.ad_layout;
        // The result is cast to ConstraintLayout before the null test. An object of another type
        // under this ID therefore fails with ClassCastException, not with the missing-view message
        // at the end. The same holds for every other cast lookup below.
        ConstraintLayout adLayout = (ConstraintLayout) c0_2.i(inflate, R.id.ad_layout);
        // This null test has no else branch. On null, control falls through to the end with
        // missingId still R.id.ad_layout.
        if (adLayout != null) {
            missingId = R.id.banner;
            // missingId was set to R.id.banner just above. A null here goes straight to the throw
            // with that ID.
            FrameLayout banner = (FrameLayout) c0_2.i(inflate, R.id.banner);
            if (banner != null) {
                missingId = R.id.bannerContainer;
                // bannerContainer is checked separately from banner, and both go into the root
                // binding as separate fields.
                FrameLayout bannerContainer = (FrameLayout) c0_2.i(inflate, R.id.bannerContainer);
                if (bannerContainer != null) {
                    // Set before the call, like the three checks above. It is what gets reported
                    // when the whole Asr section view is absent.
                    missingId = R.id.cal_asr_time_ly;
                    // From here on, the first argument to c0_2.i switches from inflate to the
                    // section view calAsrTimeLy. IDs such as checkgroup, img and line are
                    // therefore asked for under the Asr section. The Hijri, method and time
                    // sections ask for the same IDs under their own section views.
                    View calAsrTimeLy = c0_2.i(inflate, R.id.cal_asr_time_ly);
                    if (calAsrTimeLy != null) {
                        // Nested checks in this section use else branches to overwrite missingId
                        // with the failing child's ID. R.id.cal_asr_time_ly is therefore reported
                        // only when the section view itself is absent.
                        ConstraintLayout calAsarTimeExtended = (ConstraintLayout) c0_2.i(calAsrTimeLy, R.id.cal_asar_time_extended);
                        if (calAsarTimeExtended != null) {
                            ConstraintLayout calAsrTime = (ConstraintLayout) c0_2.i(calAsrTimeLy, R.id.cal_asr_time);
                            if (calAsrTime != null) {
                                // This ID is shared. The else branch for it sets R.id.checkgroup,
                                // and so do the Hijri, method and time sections, so an error
                                // naming checkgroup does not by itself tell which section lacked
                                // it.
                                RadioGroup asrCheckgroup = (RadioGroup) c0_2.i(calAsrTimeLy, R.id.checkgroup);
                                if (asrCheckgroup != null) {
                                    // The two fiqa radio buttons are checked in this order:
                                    // hanabli_check, then hanafi_check. The fiqa restore further
                                    // down checks either firstOption or secondOption of the Asr
                                    // binding.
                                    RadioButton hanabliCheck = (RadioButton) c0_2.i(calAsrTimeLy, R.id.hanabli_check);
                                    if (hanabliCheck != null) {
                                        RadioButton hanafiCheck = (RadioButton) c0_2.i(calAsrTimeLy, R.id.hanafi_check);
                                        if (hanafiCheck != null) {
                                            // img is another shared ID. A failure here is reported
                                            // as R.id.img, the same text the Hijri, method and
                                            // time sections produce.
                                            ImageView asrImg = (ImageView) c0_2.i(calAsrTimeLy, R.id.img);
                                            if (asrImg != null) {
                                                // The line view is only tested for presence and is
                                                // not kept. If it is absent, onCreate still aborts,
                                                // with R.id.line.
                                                if (c0_2.i(calAsrTimeLy, R.id.line) != null) {
                                                    TextView tvCalAsrTime = (TextView) c0_2.i(calAsrTimeLy, R.id.tv_cal_asr_time);
                                                    if (tvCalAsrTime != null) {
                                                        // This description label is the one the fiqa restore
                                                        // later sets to the fiqa or fiqa_hanafi string, read
                                                        // through the binding field calAsrTimeDes.
                                                        TextView tvCalAsrTimeDes = (TextView) c0_2.i(calAsrTimeLy, R.id.tv_cal_asr_time_des);
                                                        if (tvCalAsrTimeDes != null) {
                                                            // The nine Asr views are packed into one
                                                            // SettingsSectionBinding. The same type is built
                                                            // again for the time format section, with a
                                                            // different argument list. Later code reaches this
                                                            // object through getBinding().calAsrTimeLy with a
                                                            // cast.
                                                            SettingsSectionBinding asrSection = new SettingsSectionBinding((ConstraintLayout) calAsrTimeLy, calAsarTimeExtended, calAsrTime, asrCheckgroup, hanabliCheck, hanafiCheck, asrImg, tvCalAsrTime, tvCalAsrTimeDes);
                                                            // The parent switches back to inflate: the Hijri
                                                            // section view is looked up in the whole layout, and
                                                            // its children under hijriDateAdjstmentLy.
                                                            View hijriDateAdjstmentLy = c0_2.i(inflate, R.id.hijri_date_adjstment_ly);
                                                            if (hijriDateAdjstmentLy != null) {
                                                                // The Hijri radio group is the one that later gets
                                                                // PrayerSettingsCheckListener with code 0.
                                                                RadioGroup hijriCheckgroup = (RadioGroup) c0_2.i(hijriDateAdjstmentLy, R.id.checkgroup);
                                                                if (hijriCheckgroup != null) {
                                                                    // The hijri_date text view is required and is passed
                                                                    // into the binding, but onCreate itself never writes
                                                                    // to it.
                                                                    TextView hijriDate = (TextView) c0_2.i(hijriDateAdjstmentLy, R.id.hijri_date);
                                                                    if (hijriDate != null) {
                                                                        ConstraintLayout hijriDateAdjstment = (ConstraintLayout) c0_2.i(hijriDateAdjstmentLy, R.id.hijri_date_adjstment);
                                                                        if (hijriDateAdjstment != null) {
                                                                            // The description label is set after the adjustment
                                                                            // switch further down, for every stored value
                                                                            // including out-of-range ones.
                                                                            TextView hijriDateDes = (TextView) c0_2.i(hijriDateAdjstmentLy, R.id.hijri_date_des);
                                                                            if (hijriDateDes != null) {
                                                                                // The ID spelling hijridate_extended, without an
                                                                                // underscore between hijri and date, is what appears
                                                                                // in the error text if this view is absent.
                                                                                ConstraintLayout hijridateExtended = (ConstraintLayout) c0_2.i(hijriDateAdjstmentLy, R.id.hijridate_extended);
                                                                                if (hijridateExtended != null) {
                                                                                    ImageView hijriImg = (ImageView) c0_2.i(hijriDateAdjstmentLy, R.id.img);
                                                                                    if (hijriImg != null) {
                                                                                        // Unlike in the Asr and method sections, the Hijri
                                                                                        // line view is kept and passed into
                                                                                        // HijriDateBinding, so it is both checked and
                                                                                        // stored.
                                                                                        View hijriLine = c0_2.i(hijriDateAdjstmentLy, R.id.line);
                                                                                        if (hijriLine != null) {
                                                                                            // The five radio buttons, none plus one or two days
                                                                                            // ago or ahead, line up with the stored adjustment
                                                                                            // values -2 to 2 that the switch below turns into
                                                                                            // labels.
                                                                                            RadioButton none = (RadioButton) c0_2.i(hijriDateAdjstmentLy, R.id.none);
                                                                                            if (none != null) {
                                                                                                RadioButton onedayago = (RadioButton) c0_2.i(hijriDateAdjstmentLy, R.id.onedayago);
                                                                                                if (onedayago != null) {
                                                                                                    RadioButton onedayahead = (RadioButton) c0_2.i(hijriDateAdjstmentLy, R.id.onedayahead);
                                                                                                    if (onedayahead != null) {
                                                                                                        RadioButton twodayahead = (RadioButton) c0_2.i(hijriDateAdjstmentLy, R.id.twodayahead);
                                                                                                        if (twodayahead != null) {
                                                                                                            // twodaysago is the last Hijri child checked. If
                                                                                                            // every earlier Hijri view passed, a failure here is
                                                                                                            // reported as R.id.twodaysago.
                                                                                                            RadioButton twodaysago = (RadioButton) c0_2.i(hijriDateAdjstmentLy, R.id.twodaysago);
                                                                                                            if (twodaysago != null) {
                                                                                                                // Thirteen views and the constant 1 build the Hijri
                                                                                                                // binding. onCreate later reads its none,
                                                                                                                // hijriDateDes, checkgroup and root fields through
                                                                                                                // getBinding().hijriDateAdjustmentLy.
                                                                                                                HijriDateBinding hijriSection = new HijriDateBinding((ConstraintLayout) hijriDateAdjstmentLy, hijriCheckgroup, hijriDate, hijriDateAdjstment, hijriDateDes, hijridateExtended, hijriImg, hijriLine, none, onedayago, onedayahead, twodayahead, twodaysago, 1);
                                                                                                                // The calculation method section view is looked up
                                                                                                                // in inflate, and its children under
                                                                                                                // selectCalMethodLy.
                                                                                                                View selectCalMethodLy = c0_2.i(inflate, R.id.select_cal_method_ly);
                                                                                                                if (selectCalMethodLy != null) {
                                                                                                                    // The method radio group later gets
                                                                                                                    // PrayerSettingsCheckListener with code 3, not 2.
                                                                                                                    // The codes of the check listeners are not in
                                                                                                                    // section order.
                                                                                                                    RadioGroup methodCheckgroup = (RadioGroup) c0_2.i(selectCalMethodLy, R.id.checkgroup);
                                                                                                                    if (methodCheckgroup != null) {
                                                                                                                        // Ten method radio buttons are required, from dubai
                                                                                                                        // to umm_al_qura. Each has its own else branch, so
                                                                                                                        // the message names the exact button that is absent.
                                                                                                                        RadioButton dubai = (RadioButton) c0_2.i(selectCalMethodLy, R.id.dubai);
                                                                                                                        if (dubai != null) {
                                                                                                                            RadioButton egyptian = (RadioButton) c0_2.i(selectCalMethodLy, R.id.egyptian);
                                                                                                                            if (egyptian != null) {
                                                                                                                                ImageView methodImg = (ImageView) c0_2.i(selectCalMethodLy, R.id.img);
                                                                                                                                if (methodImg != null) {
                                                                                                                                    RadioButton karachi = (RadioButton) c0_2.i(selectCalMethodLy, R.id.karachi);
                                                                                                                                    if (karachi != null) {
                                                                                                                                        RadioButton kuwait = (RadioButton) c0_2.i(selectCalMethodLy, R.id.kuwait);
                                                                                                                                        if (kuwait != null) {
                                                                                                                                            // The method section's line view is only tested for
                                                                                                                                            // presence and is not kept. Its absence aborts
                                                                                                                                            // onCreate with R.id.line.
                                                                                                                                            if (c0_2.i(selectCalMethodLy, R.id.line) != null) {
                                                                                                                                                RadioButton moonSightingCommittee = (RadioButton) c0_2.i(selectCalMethodLy, R.id.moon_sighting_committee);
                                                                                                                                                if (moonSightingCommittee != null) {
                                                                                                                                                    RadioButton muslimWorld = (RadioButton) c0_2.i(selectCalMethodLy, R.id.muslim_world);
                                                                                                                                                    if (muslimWorld != null) {
                                                                                                                                                        RadioButton northAmerica = (RadioButton) c0_2.i(selectCalMethodLy, R.id.north_america);
                                                                                                                                                        if (northAmerica != null) {
                                                                                                                                                            RadioButton other = (RadioButton) c0_2.i(selectCalMethodLy, R.id.other);
                                                                                                                                                            if (other != null) {
                                                                                                                                                                RadioButton qatar = (RadioButton) c0_2.i(selectCalMethodLy, R.id.qatar);
                                                                                                                                                                if (qatar != null) {
                                                                                                                                                                    // Two different layouts are required here:
                                                                                                                                                                    // select_cal_method and select_cal_method_Extended,
                                                                                                                                                                    // the latter with a capital E. The moon sighting
                                                                                                                                                                    // restore below hides or shows the Extended one.
                                                                                                                                                                    ConstraintLayout selectCalMethod = (ConstraintLayout) c0_2.i(selectCalMethodLy, R.id.select_cal_method);
                                                                                                                                                                    if (selectCalMethod != null) {
                                                                                                                                                                        ConstraintLayout selectCalMethodExtended = (ConstraintLayout) c0_2.i(selectCalMethodLy, R.id.select_cal_method_Extended);
                                                                                                                                                                        if (selectCalMethodExtended != null) {
                                                                                                                                                                            // select_cal_method_tv is cast to TextView and
                                                                                                                                                                            // tested, then discarded. Its absence is still
                                                                                                                                                                            // fatal.
                                                                                                                                                                            if (((TextView) c0_2.i(selectCalMethodLy, R.id.select_cal_method_tv)) != null) {
                                                                                                                                                                                // selectCallDestv and selectCallDestv22 are both set
                                                                                                                                                                                // to the moon sighting text when the switch
                                                                                                                                                                                // preference is on.
                                                                                                                                                                                TextView selectCallDestv = (TextView) c0_2.i(selectCalMethodLy, R.id.select_call_destv);
                                                                                                                                                                                if (selectCallDestv != null) {
                                                                                                                                                                                    // select_call_destv1 is required for presence only,
                                                                                                                                                                                    // and is not passed into the binding.
                                                                                                                                                                                    if (((TextView) c0_2.i(selectCalMethodLy, R.id.select_call_destv1)) != null) {
                                                                                                                                                                                        TextView selectCallDestv22 = (TextView) c0_2.i(selectCalMethodLy, R.id.select_call_destv22);
                                                                                                                                                                                        if (selectCallDestv22 != null) {
                                                                                                                                                                                            ConstraintLayout selectCallExtended = (ConstraintLayout) c0_2.i(selectCalMethodLy, R.id.select_call_extended);
                                                                                                                                                                                            if (selectCallExtended != null) {
                                                                                                                                                                                                // select_call_tv is also presence-only: it is
                                                                                                                                                                                                // checked and dropped, but a missing one still stops
                                                                                                                                                                                                // onCreate.
                                                                                                                                                                                                if (((TextView) c0_2.i(selectCalMethodLy, R.id.select_call_tv)) != null) {
                                                                                                                                                                                                    // The ToggleButton is cast from the result, so a
                                                                                                                                                                                                    // view of another type with this ID throws
                                                                                                                                                                                                    // ClassCastException. Later it is set from the
                                                                                                                                                                                                    // "isswitchon" preference and given
                                                                                                                                                                                                    // SwitchCheckListener.
                                                                                                                                                                                                    ToggleButton selectSwitch = (ToggleButton) c0_2.i(selectCalMethodLy, R.id.select_switch);
                                                                                                                                                                                                    if (selectSwitch != null) {
                                                                                                                                                                                                        RadioButton singapore = (RadioButton) c0_2.i(selectCalMethodLy, R.id.singapore);
                                                                                                                                                                                                        if (singapore != null) {
                                                                                                                                                                                                            RadioButton ummAlQura = (RadioButton) c0_2.i(selectCalMethodLy, R.id.umm_al_qura);
                                                                                                                                                                                                            if (ummAlQura != null) {
                                                                                                                                                                                                                // The method binding takes twenty views. Of them
                                                                                                                                                                                                                // onCreate later uses selectSwitch,
                                                                                                                                                                                                                // selectCalMethodExtended, selectCallDestv,
                                                                                                                                                                                                                // selectCallDestv22, checkgroup and root; the other
                                                                                                                                                                                                                // views are held only in the binding.
                                                                                                                                                                                                                SelectCalMethodBinding selectCalMethodSection = new SelectCalMethodBinding((ConstraintLayout) selectCalMethodLy, methodCheckgroup, dubai, egyptian, methodImg, karachi, kuwait, moonSightingCommittee, muslimWorld, northAmerica, other, qatar, selectCalMethod, selectCalMethodExtended, selectCallDestv, selectCallDestv22, selectCallExtended, selectSwitch, singapore, ummAlQura);
                                                                                                                                                                                                                // The time format section is the last section
                                                                                                                                                                                                                // checked. Its children are asked for under
                                                                                                                                                                                                                // timeFormatLy.
                                                                                                                                                                                                                View timeFormatLy = c0_2.i(inflate, R.id.time_format_ly);
                                                                                                                                                                                                                if (timeFormatLy != null) {
                                                                                                                                                                                                                    RadioGroup timeCheckgroup = (RadioGroup) c0_2.i(timeFormatLy, R.id.checkgroup);
                                                                                                                                                                                                                    if (timeCheckgroup != null) {
                                                                                                                                                                                                                        // hr12check and hr24check are the two time format
                                                                                                                                                                                                                        // choices. The restore below checks firstOption for
                                                                                                                                                                                                                        // 12-hour and secondOption for 24-hour.
                                                                                                                                                                                                                        RadioButton hr12check = (RadioButton) c0_2.i(timeFormatLy, R.id.hr12check);
                                                                                                                                                                                                                        if (hr12check != null) {
                                                                                                                                                                                                                            RadioButton hr24check = (RadioButton) c0_2.i(timeFormatLy, R.id.hr24check);
                                                                                                                                                                                                                            if (hr24check != null) {
                                                                                                                                                                                                                                ImageView timeImg = (ImageView) c0_2.i(timeFormatLy, R.id.img);
                                                                                                                                                                                                                                if (timeImg != null) {
                                                                                                                                                                                                                                    // The time section's line view is only tested, like
                                                                                                                                                                                                                                    // the Asr and method ones.
                                                                                                                                                                                                                                    if (c0_2.i(timeFormatLy, R.id.line) != null) {
                                                                                                                                                                                                                                        ConstraintLayout timeFormat = (ConstraintLayout) c0_2.i(timeFormatLy, R.id.time_format);
                                                                                                                                                                                                                                        if (timeFormat != null) {
                                                                                                                                                                                                                                            TextView timeFormatDes = (TextView) c0_2.i(timeFormatLy, R.id.time_format_des);
                                                                                                                                                                                                                                            if (timeFormatDes != null) {
                                                                                                                                                                                                                                                ConstraintLayout timeFormatExtended = (ConstraintLayout) c0_2.i(timeFormatLy, R.id.time_format_extended);
                                                                                                                                                                                                                                                if (timeFormatExtended != null) {
                                                                                                                                                                                                                                                    TextView tvTimeFormat = (TextView) c0_2.i(timeFormatLy, R.id.tv_time_format);
                                                                                                                                                                                                                                                    if (tvTimeFormat != null) {
                                                                                                                                                                                                                                                        // Builds the second SettingsSectionBinding, this
                                                                                                                                                                                                                                                        // time from the time views. The restore code reads
                                                                                                                                                                                                                                                        // its firstOption, secondOption, timeFormatDes,
                                                                                                                                                                                                                                                        // checkgroup and root.
                                                                                                                                                                                                                                                        SettingsSectionBinding timeFormatSection = new SettingsSectionBinding((ConstraintLayout) timeFormatLy, timeCheckgroup, hr12check, hr24check, timeImg, timeFormat, timeFormatDes, timeFormatExtended, tvTimeFormat);
                                                                                                                                                                                                                                                        // The toolbar is looked up in the whole layout and
                                                                                                                                                                                                                                                        // is the last required view. The ID reported on
                                                                                                                                                                                                                                                        // failure is R.id.toolbar_setting.
                                                                                                                                                                                                                                                        MaterialToolbar toolbarSetting = (MaterialToolbar) c0_2.i(inflate, R.id.toolbar_setting);
                                                                                                                                                                                                                                                        if (toolbarSetting != null) {
                                                                                                                                                                                                                                                            // The only assignment of binding in this class,
                                                                                                                                                                                                                                                            // reached only after every check above passed. The
                                                                                                                                                                                                                                                            // trailing 6 is passed through unchanged. From this
                                                                                                                                                                                                                                                            // line on, getBinding returns this object; any
                                                                                                                                                                                                                                                            // earlier call would have thrown.
                                                                                                                                                                                                                                                            this.binding = new PrayerSettingsBinding((ConstraintLayout) inflate, adLayout, banner, bannerContainer, asrSection, hijriSection, selectCalMethodSection, timeFormatSection, toolbarSetting, 6);
                                                                                                                                                                                                                                                            // setContentView attaches the inflated root only
                                                                                                                                                                                                                                                            // now, so a screen with missing views is never
                                                                                                                                                                                                                                                            // shown.
                                                                                                                                                                                                                                                            setContentView((ConstraintLayout) getBinding().root);
                                                                                                                                                                                                                                                            // Three color resources are handed to
                                                                                                                                                                                                                                                            // StatusBarHelper after the content view is set.
                                                                                                                                                                                                                                                            StatusBarHelper.setSystemBarColors(this, R.color.color_black_3, R.color.color_black_2, R.color.colorTransparent);
                                                                                                                                                                                                                                                            try {
                                                                                                                                                                                                                                                                // Because the catch covers Throwable, even an Error
                                                                                                                                                                                                                                                                // during insets setup lets onCreate go on to restore
                                                                                                                                                                                                                                                                // preferences and wire listeners.
                                                                                                                                                                                                                                                                BaseActivity_PrayerModule.applyInsetsListener(this, this, (ConstraintLayout) getBinding().root);
                                                                                                                                                                                                                                                            } catch (Throwable e) {
                                                                                                                                                                                                                                                                // Failures while applying insets are ignored.
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            // Writes the saved value to the debug log under the
                                                                                                                                                                                                                                                            // tag "valuetest". It has no effect on the screen.
                                                                                                                                                                                                                                                            Log.d("valuetest", String.valueOf(PrefsHelper.getInstance(this).getSavedValue()));
                                                                                                                                                                                                                                                            // The label starts as the none string, so the
                                                                                                                                                                                                                                                            // default branch leaves it as none.
                                                                                                                                                                                                                                                            String adjustmentText = getString(R.string.none);
                                                                                                                                                                                                                                                            // Worked example: a stored -1 sets the label to
                                                                                                                                                                                                                                                            // one_days_ago and checks no radio button. A stored
                                                                                                                                                                                                                                                            // 3 falls to default, keeps the none label and
                                                                                                                                                                                                                                                            // checks the none button. Only out-of-range values
                                                                                                                                                                                                                                                            // check a Hijri button in this switch.
                                                                                                                                                                                                                                                            switch (PrefsHelper.getInstance(this).getHijriAdjustment()) {
                                                                                                                                                                                                                                                                // Two days back; the label is set but no radio
                                                                                                                                                                                                                                                                // button is checked here.
                                                                                                                                                                                                                                                                case -2:
                                                                                                                                                                                                                                                                    adjustmentText = getString(R.string.two_days_ago);
                                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                                case -1:
                                                                                                                                                                                                                                                                    adjustmentText = getString(R.string.one_days_ago);
                                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                                // An explicit 0 reassigns the same none label that
                                                                                                                                                                                                                                                                // was set before the switch. Unlike the default
                                                                                                                                                                                                                                                                // case, it does not check the none button.
                                                                                                                                                                                                                                                                case 0:
                                                                                                                                                                                                                                                                    adjustmentText = getString(R.string.none);
                                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                                case 1:
                                                                                                                                                                                                                                                                    adjustmentText = getString(R.string.one_days_ahead);
                                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                                // Two days ahead, the largest value this switch maps
                                                                                                                                                                                                                                                                // to its own label.
                                                                                                                                                                                                                                                                case 2:
                                                                                                                                                                                                                                                                    adjustmentText = getString(R.string.two_days_ahead);
                                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                                // Reached for any value outside -2 to 2. The label
                                                                                                                                                                                                                                                                // stays none and the none radio button is checked.
                                                                                                                                                                                                                                                                // That happens before the Hijri check listener is
                                                                                                                                                                                                                                                                // attached, so the listener does not see it.
                                                                                                                                                                                                                                                                default:
                                                                                                                                                                                                                                                                    ((RadioButton) ((HijriDateBinding) getBinding().hijriDateAdjustmentLy).none).setChecked(true);
                                                                                                                                                                                                                                                                    break;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            ((TextView) ((HijriDateBinding) getBinding().hijriDateAdjustmentLy).hijriDateDes).setText(adjustmentText);
                                                                                                                                                                                                                                                            // Declared as CompoundButton so that either radio
                                                                                                                                                                                                                                                            // field of the Asr binding fits. The branch below
                                                                                                                                                                                                                                                            // chooses which one is checked.
                                                                                                                                                                                                                                                            CompoundButton fiqaButton;
                                                                                                                                                                                                                                                            // Any fiqa value other than 1, such as 0 or 2, gives
                                                                                                                                                                                                                                                            // the fiqa_hanafi label and checks secondOption.
                                                                                                                                                                                                                                                            // Only a stored 1 gives the fiqa label and checks
                                                                                                                                                                                                                                                            // firstOption.
                                                                                                                                                                                                                                                            if (PrefsHelper.getInstance(this).getFiqa() != 1) {
                                                                                                                                                                                                                                                                ((SettingsSectionBinding) getBinding().calAsrTimeLy).calAsrTimeDes.setText(getString(R.string.fiqa_hanafi));
                                                                                                                                                                                                                                                                // Taken for every fiqa value except 1.
                                                                                                                                                                                                                                                                fiqaButton = ((SettingsSectionBinding) getBinding().calAsrTimeLy).secondOption;
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                ((SettingsSectionBinding) getBinding().calAsrTimeLy).calAsrTimeDes.setText(getString(R.string.fiqa));
                                                                                                                                                                                                                                                                // Taken only when the stored fiqa is exactly 1.
                                                                                                                                                                                                                                                                fiqaButton = ((SettingsSectionBinding) getBinding().calAsrTimeLy).firstOption;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            // Checked before the fiqa group gets its listener
                                                                                                                                                                                                                                                            // further down. Restoring the saved choice therefore
                                                                                                                                                                                                                                                            // does not reach PrayerSettingsCheckListener code 1.
                                                                                                                                                                                                                                                            fiqaButton.setChecked(true);
                                                                                                                                                                                                                                                            // Reads the raw key "isswitchon" straight from the
                                                                                                                                                                                                                                                            // prefs field, with default false. With nothing
                                                                                                                                                                                                                                                            // stored, the switch starts off and the method list
                                                                                                                                                                                                                                                            // stays visible.
                                                                                                                                                                                                                                                            boolean isMoonSightingOn = PrefsHelper.getInstance(this).prefs.getBoolean("isswitchon", false);
                                                                                                                                                                                                                                                            // When on, the switch is checked, the method list
                                                                                                                                                                                                                                                            // section is hidden with GONE, which takes it out of
                                                                                                                                                                                                                                                            // the layout, and both description labels show the
                                                                                                                                                                                                                                                            // moon sighting text.
                                                                                                                                                                                                                                                            if (isMoonSightingOn) {
                                                                                                                                                                                                                                                                ((SelectCalMethodBinding) getBinding().selectCalMethodLy).selectSwitch.setChecked(true);
                                                                                                                                                                                                                                                                ((SelectCalMethodBinding) getBinding().selectCalMethodLy).selectCalMethodExtended.setVisibility(View.GONE);
                                                                                                                                                                                                                                                                ((SelectCalMethodBinding) getBinding().selectCalMethodLy).selectCallDestv.setText(getString(R.string.moon_sighting_committee));
                                                                                                                                                                                                                                                                ((SelectCalMethodBinding) getBinding().selectCalMethodLy).selectCallDestv22.setText(getString(R.string.moon_sighting_committee));
                                                                                                                                                                                                                                                                // With the switch on, the calculation method
                                                                                                                                                                                                                                                                // preference is overwritten with the literal "MOON
                                                                                                                                                                                                                                                                // SIGHTING COMMITTEE" on every onCreate, whatever
                                                                                                                                                                                                                                                                // was stored before.
                                                                                                                                                                                                                                                                PrefsHelper.getInstance(this).setCalculationMethod("MOON SIGHTING COMMITTEE");
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                ((SelectCalMethodBinding) getBinding().selectCalMethodLy).selectSwitch.setChecked(false);
                                                                                                                                                                                                                                                                ((SelectCalMethodBinding) getBinding().selectCalMethodLy).selectCalMethodExtended.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                                                                // With the switch off, the method list stays visible
                                                                                                                                                                                                                                                                // and the method preference is not overwritten here;
                                                                                                                                                                                                                                                                // applyCalculationMethod runs instead.
                                                                                                                                                                                                                                                                PrayerSettingsCheckListener.applyCalculationMethod(this);
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            // Only two outcomes. True checks secondOption and
                                                                                                                                                                                                                                                            // shows the hr24 label; false checks firstOption and
                                                                                                                                                                                                                                                            // shows the hr12 label. The else-if condition is the
                                                                                                                                                                                                                                                            // negation of the if, so exactly one branch runs.
                                                                                                                                                                                                                                                            boolean is24Hour = PrefsHelper.getInstance(this).is24HourFormat();
                                                                                                                                                                                                                                                            // This setChecked also runs before the time group's
                                                                                                                                                                                                                                                            // listener exists, so restoring the format does not
                                                                                                                                                                                                                                                            // count as a user change.
                                                                                                                                                                                                                                                            if (is24Hour) {
                                                                                                                                                                                                                                                                ((SettingsSectionBinding) getBinding().timeFormatLy).secondOption.setChecked(true);
                                                                                                                                                                                                                                                                ((SettingsSectionBinding) getBinding().timeFormatLy).timeFormatDes.setText(getString(R.string.hr24));
                                                                                                                                                                                                                                                            } else if (!is24Hour) {
                                                                                                                                                                                                                                                                ((SettingsSectionBinding) getBinding().timeFormatLy).firstOption.setChecked(true);
                                                                                                                                                                                                                                                                ((SettingsSectionBinding) getBinding().timeFormatLy).timeFormatDes.setText(getString(R.string.hr12));
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            ((SelectCalMethodBinding) getBinding().selectCalMethodLy).selectSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, 1));
                                                                                                                                                                                                                                                            ((ConstraintLayout) ((HijriDateBinding) getBinding().hijriDateAdjustmentLy).root).setOnClickListener(new PrayerSettingsClickListener(this, 1));
                                                                                                                                                                                                                                                            ((SelectCalMethodBinding) getBinding().selectCalMethodLy).root.setOnClickListener(new PrayerSettingsClickListener(this, 2));
                                                                                                                                                                                                                                                            // Click listeners use codes 0 to 4: 0 for toolbar
                                                                                                                                                                                                                                                            // navigation, 1 for the Hijri section, 2 for the
                                                                                                                                                                                                                                                            // method section, 3 for Asr and 4 for time. The
                                                                                                                                                                                                                                                            // switch, Hijri and method listeners were set just
                                                                                                                                                                                                                                                            // above. Like the check listeners below, they are
                                                                                                                                                                                                                                                            // attached only after every saved value was put into
                                                                                                                                                                                                                                                            // the views, so restoring state fires none of them.
                                                                                                                                                                                                                                                            SettingsSectionBinding asrSectionBinding = (SettingsSectionBinding) getBinding().calAsrTimeLy;
                                                                                                                                                                                                                                                            // Code 3 is the Asr section click. The same
                                                                                                                                                                                                                                                            // section's radio group gets check code 1 below.
                                                                                                                                                                                                                                                            PrayerSettingsClickListener asrClickListener = new PrayerSettingsClickListener(this, 3);
                                                                                                                                                                                                                                                            asrSectionBinding.root.setOnClickListener(asrClickListener);
                                                                                                                                                                                                                                                            SettingsSectionBinding timeSectionBinding = (SettingsSectionBinding) getBinding().timeFormatLy;
                                                                                                                                                                                                                                                            // Code 4 is the time section click. The time radio
                                                                                                                                                                                                                                                            // group gets check code 2 below, so the two listener
                                                                                                                                                                                                                                                            // classes number sections differently.
                                                                                                                                                                                                                                                            PrayerSettingsClickListener timeClickListener = new PrayerSettingsClickListener(this, 4);
                                                                                                                                                                                                                                                            timeSectionBinding.root.setOnClickListener(timeClickListener);
                                                                                                                                                                                                                                                            // Check listener codes are 0 for Hijri, 1 for fiqa,
                                                                                                                                                                                                                                                            // 3 for calculation method and 2 for time format.
                                                                                                                                                                                                                                                            // Registered after all the setChecked calls above,
                                                                                                                                                                                                                                                            // they receive only later changes.
                                                                                                                                                                                                                                                            RadioGroup hijriGroup = (RadioGroup) ((HijriDateBinding) getBinding().hijriDateAdjustmentLy).checkgroup;
                                                                                                                                                                                                                                                            hijriGroup.setOnCheckedChangeListener(new PrayerSettingsCheckListener(this, 0));
                                                                                                                                                                                                                                                            // The fiqa radio group belongs to the Asr section
                                                                                                                                                                                                                                                            // binding. Its listener gets code 1.
                                                                                                                                                                                                                                                            RadioGroup fiqaGroup = ((SettingsSectionBinding) getBinding().calAsrTimeLy).checkgroup;
                                                                                                                                                                                                                                                            fiqaGroup.setOnCheckedChangeListener(new PrayerSettingsCheckListener(this, 1));
                                                                                                                                                                                                                                                            // Code 3 goes to the method group. The code order
                                                                                                                                                                                                                                                            // here does not follow the order in which sections
                                                                                                                                                                                                                                                            // are registered.
                                                                                                                                                                                                                                                            RadioGroup methodGroup = ((SelectCalMethodBinding) getBinding().selectCalMethodLy).checkgroup;
                                                                                                                                                                                                                                                            methodGroup.setOnCheckedChangeListener(new PrayerSettingsCheckListener(this, 3));
                                                                                                                                                                                                                                                            // The time group gets code 2, although it is
                                                                                                                                                                                                                                                            // registered last.
                                                                                                                                                                                                                                                            RadioGroup timeGroup = ((SettingsSectionBinding) getBinding().timeFormatLy).checkgroup;
                                                                                                                                                                                                                                                            timeGroup.setOnCheckedChangeListener(new PrayerSettingsCheckListener(this, 2));
                                                                                                                                                                                                                                                            MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbarSetting;
                                                                                                                                                                                                                                                            // The toolbar becomes the action bar before its
                                                                                                                                                                                                                                                            // navigation listener is set.
                                                                                                                                                                                                                                                            setSupportActionBar(toolbar);
                                                                                                                                                                                                                                                            // Code 0 handles the toolbar's navigation icon. It
                                                                                                                                                                                                                                                            // is the only click listener not attached to a
                                                                                                                                                                                                                                                            // section view.
                                                                                                                                                                                                                                                            toolbar.setNavigationOnClickListener(new PrayerSettingsClickListener(this, 0));
                                                                                                                                                                                                                                                            // The explicit return keeps the success path from
                                                                                                                                                                                                                                                            // reaching the throw after the nested blocks.
                                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            // Reached when only the toolbar is absent. All four
                                                                                                                                                                                                                                                            // section bindings were built as locals, but binding
                                                                                                                                                                                                                                                            // is never assigned on this path.
                                                                                                                                                                                                                                                            missingId = R.id.toolbar_setting;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        // The last time format child failed. The time
                                                                                                                                                                                                                                                        // binding is never built, and the earlier section
                                                                                                                                                                                                                                                        // bindings are dropped with the inflated view.
                                                                                                                                                                                                                                                        missingId = R.id.tv_time_format;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    // time_format_extended is absent. Every time view
                                                                                                                                                                                                                                                    // checked before it was present.
                                                                                                                                                                                                                                                    missingId = R.id.time_format_extended;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                // The time format description label is absent. This
                                                                                                                                                                                                                                                // is the label that shows hr12 or hr24 on success.
                                                                                                                                                                                                                                                missingId = R.id.time_format_des;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            // The time_format layout is absent. Its line, img,
                                                                                                                                                                                                                                            // hr24check, hr12check and checkgroup checks before
                                                                                                                                                                                                                                            // it all passed.
                                                                                                                                                                                                                                            missingId = R.id.time_format;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        // This R.id.line comes from the time section, but
                                                                                                                                                                                                                                        // the message reads the same as the Asr and method
                                                                                                                                                                                                                                        // line failures.
                                                                                                                                                                                                                                        missingId = R.id.line;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    // This R.id.img comes from the time section. The
                                                                                                                                                                                                                                    // text is the same as the img failures of the other
                                                                                                                                                                                                                                    // three sections.
                                                                                                                                                                                                                                    missingId = R.id.img;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                // hr24check is absent, the button that the 24-hour
                                                                                                                                                                                                                                // restore would check.
                                                                                                                                                                                                                                missingId = R.id.hr24check;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            // hr12check is absent, the first time format child
                                                                                                                                                                                                                            // checked after the group.
                                                                                                                                                                                                                            missingId = R.id.hr12check;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        // This R.id.checkgroup comes from the time section.
                                                                                                                                                                                                                        // The error text cannot be told apart from the other
                                                                                                                                                                                                                        // three checkgroup failures.
                                                                                                                                                                                                                        missingId = R.id.checkgroup;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    // The whole time format section view is absent, so
                                                                                                                                                                                                                    // none of its children were checked.
                                                                                                                                                                                                                    missingId = R.id.time_format_ly;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                // umm_al_qura is the last method child checked.
                                                                                                                                                                                                                // Everything before it in the method section was
                                                                                                                                                                                                                // present.
                                                                                                                                                                                                                missingId = R.id.umm_al_qura;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            // singapore is absent. The method binding is not
                                                                                                                                                                                                            // built, so none of its twenty views are kept.
                                                                                                                                                                                                            missingId = R.id.singapore;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // The ToggleButton select_switch is absent, the
                                                                                                                                                                                                        // control that the "isswitchon" preference would
                                                                                                                                                                                                        // drive.
                                                                                                                                                                                                        missingId = R.id.select_switch;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // select_call_tv is absent. It is presence-only, yet
                                                                                                                                                                                                    // still fatal.
                                                                                                                                                                                                    missingId = R.id.select_call_tv;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // select_call_extended is absent, one of the two
                                                                                                                                                                                                // extended layouts passed into the method binding.
                                                                                                                                                                                                missingId = R.id.select_call_extended;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // select_call_destv22 is absent, the second label
                                                                                                                                                                                            // that shows the moon sighting text when the switch
                                                                                                                                                                                            // is on.
                                                                                                                                                                                            missingId = R.id.select_call_destv22;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // select_call_destv1 is absent. It is presence-only,
                                                                                                                                                                                        // and its absence stops onCreate like any other.
                                                                                                                                                                                        missingId = R.id.select_call_destv1;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    // select_call_destv is absent, the first moon
                                                                                                                                                                                    // sighting label.
                                                                                                                                                                                    missingId = R.id.select_call_destv;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                // select_cal_method_tv is absent. It is checked and
                                                                                                                                                                                // then discarded on the success path.
                                                                                                                                                                                missingId = R.id.select_cal_method_tv;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            // The resource name here keeps the capital E of
                                                                                                                                                                            // select_cal_method_Extended, which is what the
                                                                                                                                                                            // message shows.
                                                                                                                                                                            missingId = R.id.select_cal_method_Extended;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        // The select_cal_method layout is absent. It is a
                                                                                                                                                                        // different view from the Extended one checked after
                                                                                                                                                                        // it.
                                                                                                                                                                        missingId = R.id.select_cal_method;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    // qatar is absent. The method radio buttons are
                                                                                                                                                                    // checked in the order they appear in the nesting,
                                                                                                                                                                    // not alphabetically.
                                                                                                                                                                    missingId = R.id.qatar;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // The other radio button is absent.
                                                                                                                                                                missingId = R.id.other;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            // north_america is absent.
                                                                                                                                                            missingId = R.id.north_america;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        // muslim_world is absent.
                                                                                                                                                        missingId = R.id.muslim_world;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    // The moon_sighting_committee radio button is
                                                                                                                                                    // absent, a separate view from the select_switch
                                                                                                                                                    // toggle checked later.
                                                                                                                                                    missingId = R.id.moon_sighting_committee;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                // This R.id.line comes from the method section. It
                                                                                                                                                // is presence-only there as well.
                                                                                                                                                missingId = R.id.line;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            // kuwait is absent.
                                                                                                                                            missingId = R.id.kuwait;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // karachi is absent.
                                                                                                                                        missingId = R.id.karachi;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // This R.id.img comes from the method section, and
                                                                                                                                    // it is kept in the method binding on success.
                                                                                                                                    missingId = R.id.img;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // egyptian is absent, the second method radio button
                                                                                                                                // checked.
                                                                                                                                missingId = R.id.egyptian;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            // dubai is absent, the first method radio button
                                                                                                                            // checked after the group.
                                                                                                                            missingId = R.id.dubai;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // This R.id.checkgroup comes from the method
                                                                                                                        // section. By now the Asr and Hijri bindings were
                                                                                                                        // built as locals, and on this path they are
                                                                                                                        // dropped.
                                                                                                                        missingId = R.id.checkgroup;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // The whole method section view is absent. The Asr
                                                                                                                    // and Hijri bindings already exist as locals but are
                                                                                                                    // discarded.
                                                                                                                    missingId = R.id.select_cal_method_ly;
                                                                                                                }
                                                                                                            } else {
                                                                                                                // twodaysago is absent, the last Hijri child
                                                                                                                // checked.
                                                                                                                missingId = R.id.twodaysago;
                                                                                                            }
                                                                                                        } else {
                                                                                                            // twodayahead is absent.
                                                                                                            missingId = R.id.twodayahead;
                                                                                                        }
                                                                                                    } else {
                                                                                                        // onedayahead is absent.
                                                                                                        missingId = R.id.onedayahead;
                                                                                                    }
                                                                                                } else {
                                                                                                    // onedayago is absent.
                                                                                                    missingId = R.id.onedayago;
                                                                                                }
                                                                                            } else {
                                                                                                // The Hijri none button is absent, the button the
                                                                                                // out-of-range restore would check.
                                                                                                missingId = R.id.none;
                                                                                            }
                                                                                        } else {
                                                                                            // This R.id.line comes from the Hijri section, where
                                                                                            // it is stored on success rather than only tested.
                                                                                            missingId = R.id.line;
                                                                                        }
                                                                                    } else {
                                                                                        // This R.id.img comes from the Hijri section.
                                                                                        missingId = R.id.img;
                                                                                    }
                                                                                } else {
                                                                                    // hijridate_extended is absent.
                                                                                    missingId = R.id.hijridate_extended;
                                                                                }
                                                                            } else {
                                                                                // The Hijri description label is absent, the text
                                                                                // view that shows the adjustment label on success.
                                                                                missingId = R.id.hijri_date_des;
                                                                            }
                                                                        } else {
                                                                            // The hijri_date_adjstment layout is absent. The ID
                                                                            // spelling is reported as it is declared.
                                                                            missingId = R.id.hijri_date_adjstment;
                                                                        }
                                                                    } else {
                                                                        // The hijri_date text view is absent.
                                                                        missingId = R.id.hijri_date;
                                                                    }
                                                                } else {
                                                                    // This R.id.checkgroup comes from the Hijri section,
                                                                    // the group that would get check code 0.
                                                                    missingId = R.id.checkgroup;
                                                                }
                                                            } else {
                                                                // The whole Hijri section view is absent. Only the
                                                                // Asr binding exists at this point, and it is
                                                                // dropped.
                                                                missingId = R.id.hijri_date_adjstment_ly;
                                                            }
                                                        } else {
                                                            // The Asr description label is absent, the label the
                                                            // fiqa restore writes.
                                                            missingId = R.id.tv_cal_asr_time_des;
                                                        }
                                                    } else {
                                                        // tv_cal_asr_time is absent. All the Asr views
                                                        // before it in the nesting passed.
                                                        missingId = R.id.tv_cal_asr_time;
                                                    }
                                                } else {
                                                    // This R.id.line comes from the Asr section, the
                                                    // first of the three presence-only line checks.
                                                    missingId = R.id.line;
                                                }
                                            } else {
                                                // This R.id.img comes from the Asr section, the
                                                // first img check in the nesting.
                                                missingId = R.id.img;
                                            }
                                        } else {
                                            // hanafi_check is absent, one of the two fiqa radio
                                            // buttons.
                                            missingId = R.id.hanafi_check;
                                        }
                                    } else {
                                        // hanabli_check is absent, the first fiqa radio button
                                        // checked.
                                        missingId = R.id.hanabli_check;
                                    }
                                } else {
                                    // This R.id.checkgroup comes from the Asr section, the first
                                    // of the four checkgroup checks.
                                    missingId = R.id.checkgroup;
                                }
                            } else {
                                // The cal_asr_time layout is absent.
                                missingId = R.id.cal_asr_time;
                            }
                        } else {
                            // cal_asar_time_extended is absent, the first child checked under the
                            // Asr section. The ID spelling asar differs from asr in the section
                            // name.
                            missingId = R.id.cal_asar_time_extended;
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name in package:type/entry form, so a missing hr24check
        // yields a message ending in id/hr24check. For the shared IDs checkgroup, img and line,
        // the same text appears whichever section lacked them.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // The NullPointerException propagates out of onCreate after setContentView was skipped, so
        // no screen is shown, binding stays null, and any later getBinding call throws.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
