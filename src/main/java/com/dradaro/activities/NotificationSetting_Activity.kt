/*
 * Lets the user choose how one prayer's alarm sounds (full azan, beep, clip or mute) and shows or
 * changes that prayer's time. onCreate applies the saved language, builds the view binding by hand
 * from the inflated layout, reads which prayer was picked from the intent extra "key", and
 * observes that prayer's stored time and mute flag through Room-backed LiveData. Radio clicks and
 * the group's checked-change listener write a mode number through the view model, cancel the
 * prayer's PendingIntent and call AlarmReceiver.schedule again. The `enabled` field, set by those
 * listeners, is what isEnabled reports. The time-picker row first checks notification permission
 * on Android 13 and later, then opens a dialog.
 */
package com.dradaro.activities

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import app.constants.StringConstants
import com.dradaro.AlarmReceiver
import com.dradaro.DATABASE.PrayerTimeDatabase
import databinding.ActivityNotificationSettingBinding
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import helpers.AppHelper
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Callable
import listeners.EnabledStateProvider
import prayer.PrayerViewModel
import prayer.PrayerViewModelFactory
import androidx.room.RoomSQLiteQuery
import utils.setColorsNotify
import x5.yImE.VCWYvqT
import taltadex.qiblafinder.truenorthcompass.R

/**
 * As an EnabledStateProvider, its answer follows the sound choice made on this screen: false after
 * mute is chosen, true after full azan, beep or clip.
 */
open class NotificationSetting_Activity : BaseActivity_PrayerModule(), EnabledStateProvider {
    private lateinit var binding: ActivityNotificationSettingBinding
    private lateinit var alarmManager: AlarmManager
    private lateinit var prayervideModel : PrayerViewModel

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set in onCreate from the "key" extra; it stays null for any index outside 1 to 6, and then
     * neither LiveData observer below is registered.
     */
    var currentType: String ? = null
    var time : String ? = null
    /**
     * Holds the broadcast last built in the beep or clip observer; mute cancels it only if one was
     * built, since listOfNotNull drops a null.
     */
    private var pendingIntent: PendingIntent? = null
    /**
     * Starts true, so isEnabled reports true until mute is chosen.
     */
    private var enabled = true
    /** The stored time observed for the current beep or clip choice; a new choice removes its observer. */
    private var timeLiveData: LiveData<String>? = null

    /**
     * These copy the boolean extras of the starting intent, each defaulting to false when the
     * extra is absent.
     */
    var fajarKey: Boolean = false
    var sunriseKey: Boolean = false
    var duharKey: Boolean = false
    var asarKey: Boolean = false
    var magribKey: Boolean = false
    var ishaKey: Boolean = false

    /**
     * Registered as a field initializer, so it exists before the activity is started, which the
     * Activity Result API needs. On a grant it clicks the time-picker row again, whose listener
     * now finds the permission and opens the dialog; on a refusal nothing happens.
     */
    val permissionLauncher = registerForActivityResult(RequestPermission()) {
        if (it) {
            binding.timepicker.performClick()
        }
    }

    /**
     * The language is applied before super.onCreate so that every string loaded afterwards,
     * including the getString calls below, comes from the saved locale.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        val selectedLanguage = AppHelper.preferences(this).getLanguage()
        val locale = Locale(selectedLanguage)
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        super.onCreate(savedInstanceState)

        // Inflated with no parent; each child is then looked up by id, and missingView throws with
        // the resource name, so a layout lacking any of these ids fails at startup rather than on
        // first use.
        val view = layoutInflater.inflate(R.layout.activity_notification_setting, null, false)
        // every required child view has to be present in the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.ad_layout)
            ?: missingView(R.id.ad_layout)
        val alarmTypeDes = ViewBindings.findChildViewById<TextView>(view, R.id.alarm_type_des)
            ?: missingView(R.id.alarm_type_des)
        val alarmTypeExtended = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.alarmType_Extended)
            ?: missingView(R.id.alarmType_Extended)
        val alarmtypeEx = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.alarmtype_ex)
            ?: missingView(R.id.alarmtype_ex)
        // arrow_right is looked up only to confirm it exists; the binding constructor does not
        // take it, and the same holds for line below.
        ViewBindings.findChildViewById<ImageView>(view, R.id.arrow_right)
            ?: missingView(R.id.arrow_right)
        val banner = ViewBindings.findChildViewById<FrameLayout>(view, R.id.banner)
            ?: missingView(R.id.banner)
        val bannerContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.bannerContainer)
            ?: missingView(R.id.bannerContainer)
        val beepcheck = ViewBindings.findChildViewById<RadioButton>(view, R.id.beepcheck)
            ?: missingView(R.id.beepcheck)
        val changetimeTv = ViewBindings.findChildViewById<TextView>(view, R.id.changetime_tv)
            ?: missingView(R.id.changetime_tv)
        val checkgroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.checkgroup)
            ?: missingView(R.id.checkgroup)
        val clipcheck = ViewBindings.findChildViewById<RadioButton>(view, R.id.clipcheck)
            ?: missingView(R.id.clipcheck)
        val customTime = ViewBindings.findChildViewById<TextView>(view, R.id.customTime)
            ?: missingView(R.id.customTime)
        val fullazancheck = ViewBindings.findChildViewById<RadioButton>(view, R.id.fullazancheck)
            ?: missingView(R.id.fullazancheck)
        val img11 = ViewBindings.findChildViewById<ImageView>(view, R.id.img11)
            ?: missingView(R.id.img11)
        ViewBindings.findChildViewById<View>(view, R.id.line)
            ?: missingView(R.id.line)
        val mutecheck = ViewBindings.findChildViewById<RadioButton>(view, R.id.mutecheck)
            ?: missingView(R.id.mutecheck)
        val timepicker = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.timepicker)
            ?: missingView(R.id.timepicker)
        val toolbarPrayarSetting = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar_prayarSetting)
            ?: missingView(R.id.toolbar_prayarSetting)
        val tvCalAsrTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_cal_asr_time)
            ?: missingView(R.id.tv_cal_asr_time)
        val vibrationcheck = ViewBindings.findChildViewById<RadioButton>(view, R.id.vibrationcheck)
            ?: missingView(R.id.vibrationcheck)

        // The cast throws ClassCastException unless the layout root is a ConstraintLayout, and the
        // arguments must follow the constructor's parameter order exactly, since several share a
        // type.
        binding = ActivityNotificationSettingBinding(view as ConstraintLayout, adLayout, alarmTypeDes,
            alarmTypeExtended, alarmtypeEx, banner, bannerContainer, beepcheck, changetimeTv, checkgroup,
            clipcheck, customTime, fullazancheck, img11, mutecheck, timepicker, toolbarPrayarSetting,
            tvCalAsrTime, vibrationcheck)
        setContentView(binding.root)
        setColorsNotify(R.color.color_black_3, R.color.color_black_2, R.color.colorTransparent)

        // Any Throwable from setupRootView is swallowed, so the rest of the screen is still set up
        // when it fails.
        try {
            setupRootView(this, binding.root)
        } catch (e: Throwable) {
            // failures here are ignored
        }

        // The view model is created through a factory around the DAO of the PrayerTimeDatabase
        // singleton, and ViewModelProvider keeps the same instance across configuration changes of
        // this activity.
        prayervideModel = ViewModelProvider(this, PrayerViewModelFactory(PrayerTimeDatabase.getInstance(this).prayerTimeDao())).get(PrayerViewModel::class.java)

        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

        // A missing extra gives 0, which matches no branch of the when below.
        val prayerIndex = intent.getIntExtra("key", 0)
        time = intent.getStringExtra("time")
        fajarKey = intent.getBooleanExtra("fajarkey", false)
        sunriseKey = intent.getBooleanExtra("sunrisekey", false)
        duharKey = intent.getBooleanExtra("duharkey", false)
        asarKey = intent.getBooleanExtra("asarkey", false)
        magribKey = intent.getBooleanExtra(StringConstants.magribKey, false)
        ishaKey = intent.getBooleanExtra("ishakey", false)


        // Maps 1 to 6 onto the prayer whose alarm is being edited, setting the heading text and
        // logging an event; for 2 the beep and clip buttons are hidden, so only the remaining
        // choices can be picked.
        when (prayerIndex) {
            1 -> {
                currentType = VCWYvqT.raApTjePITK
                binding.alarmTypeDes.text = getString(R.string.adjust_fajartime)
                AppHelper.logEvent(this,"onclick_fajar_alarmsetting")


            }


            2 -> {
                currentType = "sunrise"
                binding.beepcheck.visibility = View.GONE
                binding.clipcheck.visibility = View.GONE
                binding.alarmTypeDes.text = getString(R.string.adjust_sunrisetime)
                AppHelper.logEvent(this,"onclick_sunrise_alarmsetting")


            }

            3 -> {
                currentType = "duhar"
                // Calendar.DAY_OF_WEEK counts from Sunday as 1, so 6 is Friday, the day the Jumma
                // heading is shown instead.
                if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == 6) {
                    binding.alarmTypeDes.text = getString(R.string.adjust_jummatime)
                } else {
                    binding.alarmTypeDes.text = getString(R.string.adjust_duhartime)
                }
                AppHelper.logEvent(this,"onclick_duhar_alarmsetting")


            }


            4 -> {
                currentType = "asar"
                binding.alarmTypeDes.text = getString(R.string.adjust_asartime)
                AppHelper.logEvent(this,"onclick_asar_alarmsetting")


            }


            5 -> {
                currentType = "magrib"
                binding.alarmTypeDes.text = getString(R.string.adjust_magribtime)
                AppHelper.logEvent(this,"onclick_magrib_alarmsetting")


            }


            6 -> {
                currentType = "isha"
                binding.alarmTypeDes.text = getString(R.string.adjust_ishatime)
                AppHelper.logEvent(this,"onclick_isha_alarmsetting")
            }


        }



        currentType?.let { type ->

            // observe the stored time of this prayer
            val prayerDao = prayervideModel.prayerDao
            // The query has one bind argument, the prayer's type string, matched against the row
            // id.
            val query = RoomSQLiteQuery.acquire("SELECT time FROM prayerTime WHERE id = ?", 1)
            query.bindString(1, type)
            // createLiveData reruns the Callable off the main thread each time the prayerTime
            // table is invalidated, so any later write to that table refreshes the label; the same
            // acquired query is reused on every rerun.
            prayerDao.database.invalidationTracker.createLiveData(arrayOf("prayerTime"), Callable {
                // moveToFirst is false when no row has this id, and a null column also yields
                // null.
                prayerDao.database.query(query).use { cursor ->
                    if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
                }
            }).observe(this, {
                // A null result leaves the label empty.
                binding.tvCalAsrTime.text = it ?: ""
            })

        }

        // Only the value 1 checks mute. Checking a button by code also fires the group's
        // checked-change listener, so a mute result here runs the mute branch below and writes
        // mode 3 again, while full azan has no branch there.
        currentType?.let {
            prayervideModel.getNotificationmuteOnOff(it).observe(this, Observer {
                if (it == 1) {
                    binding.mutecheck.isChecked = true
                } else {
                    binding.fullazancheck.isChecked = true
                }
            })

        }



        // A radio button is left checked after a click, so this body runs on every tap, including
        // a repeat tap on an already chosen full azan.
        binding.fullazancheck.setOnClickListener {
            it as RadioButton
            if (it.isChecked) {
                binding.tvCalAsrTime.isEnabled = true
                binding.mutecheck.isChecked = false

                enabled = true
                // Stored on the click, not in the group listener below: the mute observer above
                // checks full azan by code for any mode but mute, which must not undo beep or clip.
                // Full azan is mode 0, the unmuted default, and the alarm is set again.
                timeLiveData?.removeObservers(this)
                // When currentType is null, toString() yields the text "null", and that string is
                // what the view model and the scheduler receive here and in the other branches.
                prayervideModel.getBeepOnOff(0, currentType.toString(), 0)
                AlarmReceiver.schedule(this, currentType.toString())
            }

        }

        // The beep click only updates the other buttons and the label; the mode is stored by the
        // group listener's beep branch.
        binding.beepcheck.setOnClickListener {
            it as RadioButton
            if (it.isChecked) {

                // Mute is made clickable again after a beep or clip choice.
                binding.mutecheck.isClickable = true
                binding.tvCalAsrTime.isEnabled = true


                binding.clipcheck.isChecked = false
                binding.mutecheck.isChecked = false

                enabled = true
            }

        }

        // Mirrors the beep click for clip; storing is left to the group listener's clip branch.
        binding.clipcheck.setOnClickListener {
            it as RadioButton
            if (it.isChecked) {


                binding.mutecheck.isClickable = true

                binding.tvCalAsrTime.isEnabled = true

                binding.beepcheck.isChecked = false
                binding.mutecheck.isChecked = false

                enabled = true
            }

        }

        // Choosing mute disables the time label and turns enabled false, so isEnabled reports
        // false from then on.
        binding.mutecheck.setOnClickListener {
            it as RadioButton
            if (it.isChecked) {
                binding.tvCalAsrTime.isEnabled = false
                binding.beepcheck.isChecked = false
                binding.clipcheck.isChecked = false


                enabled = false
            }

        }


        // Dispatches on the group's current checked id, not on checkedId. The mode written is 1
        // for beep, 2 for clip and 3 for mute (full azan's 0 is written by its click above).
        binding.checkgroup.setOnCheckedChangeListener { group, checkedId ->

            when (group.checkedRadioButtonId) {

                binding.beepcheck.id -> {
                    enabled = true

                    AppHelper.logEvent(this,"onclick_beep")


                    // The observer of an earlier choice is removed first. Each emission rewrites
                    // the time text, cancels the alarm and stores the mode with that time.
                    timeLiveData?.removeObservers(this)
                    timeLiveData = prayervideModel.getEnableDisableDataByTime(currentType.toString())
                    timeLiveData?.observe(this, {
                        binding.tvCalAsrTime.setText(it)

                        // Every branch builds the same broadcast: the request code is the prayer's
                        // position in AlarmReceiver.PRAYERS plus one, so the third entry gives 3,
                        // and an extra named by the prayer's key is set to true. When the type is
                        // not in PRAYERS, indexOf gives -1 and the code is 0; when it matches no
                        // key here, pendingIntent keeps its earlier value.
                        when (currentType) {


                            StringConstants.fajarKey -> {
                                // The prayer's own alarm (AlarmReceiver, its request code).
                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.fajarKey, true) , PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            }
                            StringConstants.sunriseKey -> {

                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.sunriseKey, true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                            }
                            StringConstants.duharKey -> {

                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.duharKey, true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                            }

                            StringConstants.asarKey -> {
                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.asarKey, true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            }


                            StringConstants.mgbKey -> {
                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.mgbKey, true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            }


                            StringConstants.ishkey -> {
                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.ishkey, true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            }


                        }

                        // A PendingIntent matches an alarm already set only when request code,
                        // component and action agree, since extras are ignored in that comparison;
                        // cancelling here removes the prayer's pending alarm before it is set
                        // again.
                        cancelAlarms(alarmManager, listOf(pendingIntent!!))

                        // Mode 1 is stored together with the time just observed.
                        prayervideModel.getBeepOnOff(1, currentType.toString(), it)
                        // The alarm is set again so that it follows the mode just stored.
                        AlarmReceiver.schedule(this, currentType.toString())

                    })

                }

                // Same steps as the beep branch, except that mode 2 is stored.
                binding.clipcheck.id -> {
                    enabled = true

                    AppHelper.logEvent(this,"onclick_clip")

                    timeLiveData?.removeObservers(this)
                    timeLiveData = prayervideModel.getEnableDisableDataByTime(currentType.toString())
                    timeLiveData?.observe(this, {
                        binding.tvCalAsrTime.setText(it)


                        when (currentType) {


                            StringConstants.fajarKey -> {
                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.fajarKey, true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            }
                            StringConstants.sunriseKey -> {

                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.sunriseKey, true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                            }
                            StringConstants.duharKey -> {

                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.duharKey, true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                            }

                            StringConstants.asarKey -> {
                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.asarKey, true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            }


                            StringConstants.mgbKey -> {
                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.mgbKey, true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            }


                            StringConstants.ishkey -> {
                                pendingIntent = PendingIntent.getBroadcast(this, AlarmReceiver.PRAYERS.indexOf(currentType) + 1, Intent(
                                    this, AlarmReceiver::class.java).putExtra(
                                    StringConstants.ishkey, true), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            }


                        }

                        // Cancelled for the same reason as in the beep branch: the old alarm goes
                        // before the new mode is scheduled.
                        cancelAlarms(alarmManager, listOf(pendingIntent!!))

                        prayervideModel.getBeepOnOff(2, currentType.toString(), it)
                        AlarmReceiver.schedule(this, currentType.toString())

                    })

                }

                // Mute needs no stored time, so it only cancels and stores.
                binding.mutecheck.id -> {

                    enabled = false

                    AppHelper.logEvent(this,"onclick_mute")

                    // Removing the time observer stops later time changes from storing beep or
                    // clip again after mute.
                    timeLiveData?.removeObservers(this)
                    // Only a PendingIntent built earlier during this screen's life is cancelled;
                    // with none built the list is empty.
                    cancelAlarms(alarmManager, listOfNotNull(pendingIntent))

                    prayervideModel.getBeepOnOff(3, currentType.toString(), 3)
                    AlarmReceiver.schedule(this, currentType.toString())


                }


            }

        }



        // Held outside openTimePicker so that each tap first dismisses the previous dialog, and
        // repeated taps never stack dialogs.
        var timePickerDialog: TimePickerDialog? = null

        fun openTimePicker() {
            timePickerDialog?.dismiss()
            val now = Calendar.getInstance()
            // The dialog opens at the current time in 12-hour mode, yet the label is written as
            // two-digit 24-hour time, so 7:05 PM becomes "19:05"; only the label changes here.
            timePickerDialog = TimePickerDialog(this, { _, hourOfDay, minute ->
                binding.tvCalAsrTime.text = String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute)
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false)
            timePickerDialog?.show()
        }

        binding.timepicker.setOnClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); on older
            // versions the dialog opens at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    openTimePicker()

                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    // Request code 654 is the one onRequestPermissionsResult checks; the other
                    // path goes through permissionLauncher instead.
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 654)
                } else {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

            } else {
                openTimePicker()
            }
        }



// setupToolbar comes from the base activity and is called before the navigation listener below is
// set.
setupToolbar(binding.toolbarPrayarSetting)
// The keyboard is hidden first. When StringConstants.is_notification is false the back dispatcher
// handles navigation, so registered back callbacks run; otherwise the activity simply finishes.
binding.toolbarPrayarSetting.setNavigationOnClickListener {
    val view: View? = this.currentFocus
    val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    if (view != null) imm.hideSoftInputFromWindow(view.windowToken, 0)
    if (!StringConstants.is_notification) {
        onBackPressedDispatcher.onBackPressed()
    } else {
        finish()
    }
}


    }

    /**
     * Returns the flag that the sound-choice listeners keep up to date.
     */
    override fun isEnabled(): Boolean {

        return enabled

    }

    /**
     * Clearing the reference after release means a later pause calls nothing on an already
     * released player.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.release()
        mediaPlayer = null
    }



    /**
     * Only request code 654 from the time-picker row is handled, and only when results came back.
     * performClick runs that row's listener again, which checks the permission once more and
     * decides whether the dialog opens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

if (requestCode == 654 && grantResults.isNotEmpty()){
    binding.timepicker.performClick()
}

    }

}
