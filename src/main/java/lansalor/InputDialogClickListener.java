/*
 * Handles the confirm button of a dialog where a new target count is typed. Each click rejects
 * empty text, or anything that is not a plain digit string within int range, with a short Toast;
 * valid input writes "/target" into the fragment's counterTotal, stores the target, launches a
 * save coroutine on the IO dispatcher and dismisses the dialog. The lansalor case also resets the
 * count and progress when the current count is not below the new target; the zikr case never
 * touches the count. Rejected input leaves the dialog open.
 */
package lansalor;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import taltadex.qiblafinder.truenorthcompass.CircularSeekBar;

/**
 * Confirms a number typed into a dialog. The constructor used fixes the mode: 0 for the lansalor
 * counter, 1 for the zikr counter.
 */
public final class InputDialogClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, so mode 0 always comes with a LansalorCounterFragment and mode
     * 1 with a ZikrCounterFragment; the casts in onClick rely on this pairing.
     */
    public final int mode;
    public final EditText input;
    public final e1.y_2 fragment;
    public final Dialog dialog;

    public InputDialogClickListener(LansalorCounterFragment lansalorCounterFragment, EditText input, Dialog dialog) {
        this.mode = 0;
        this.fragment = lansalorCounterFragment;
        this.input = input;
        this.dialog = dialog;
    }

    public InputDialogClickListener(EditText input, ZikrCounterFragment zikrCounterFragment, Dialog dialog) {
        this.mode = 1;
        this.input = input;
        this.fragment = zikrCounterFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        EditText editText = this.input;
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0: {
                LansalorCounterFragment lansalorCounterFragment = (LansalorCounterFragment) fragment;
                h6.f_2.m(lansalorCounterFragment, "this$0");
                h6.f_2.m(dialog, "$dialog");
                TextView textView1 = lansalorCounterFragment.countingText;
                if (textView1 == null) {
                    h6.f_2.O("count");
                    throw null;
                }
                // The current count is parsed from the displayed text before any check, so the
                // comparison below uses what is on screen, not counterValue.
                int parseInt = Integer.parseInt(textView1.getText().toString());
                String text = editText.getText().toString();
                String str = "values";
                // Assigned only on the two rejection paths; every success path returns before
                // toast.show, so a Toast appears only for bad input.
                Toast toast;
                if (text.length() > 0) {
                    // Only digits pass, so "-5" is refused. A digit string outside int range,
                    // which Integer.parseInt could not read, is refused too.
                    Pattern compile = Pattern.compile("\\d+");
                    h6.f_2.l(compile, "compile(...)");
                    if (!(compile.matcher(text).matches()) || kotlin.text.StringsKt.toIntOrNull(text) == null) {
                        editText.setText("");

                        // Toast duration 0 is Toast.LENGTH_SHORT; the field is cleared so the next
                        // attempt starts empty while the dialog stays open.
                        toast = Toast.makeText(lansalorCounterFragment.a0(), "Only digits allowed", 0);
                    } else {
                        // Integer.parseInt reads leading zeros, so "0025" compares as 25. Example:
                        // count 30 and input "50" keeps the count at 30; count 30 and input "0025"
                        // takes the else branch, which also resets the count to 0.
                        if (parseInt < Integer.parseInt(text)) {
                            String sb = lansalorCounterFragment.stripLeadingZeros(text);
                            ra.b_2 logger = ra.d_2.a;
                            logger.h(str);
                            logger.b(sb);
                            TextView textView2 = lansalorCounterFragment.counterTotal;
                            if (textView2 != null) {
                                textView2.setText("/".concat(sb));

                                lansalorCounterFragment.targetCount = Integer.parseInt(sb);
                            } else {
                                h6.f_2.O("counterTotal");
                                throw null;
                            }
                        } else {
                            // Reached when the count is at or above the new target, equal
                            // included: count 25 with target 25 also resets.
                            String sb = lansalorCounterFragment.stripLeadingZeros(text);
                            ra.b_2 logger = ra.d_2.a;
                            logger.h(str);
                            logger.b(sb);
                            TextView textView12 = lansalorCounterFragment.counterTotal;
                            if (textView12 != null) {
                                textView12.setText("/".concat(sb));

                                lansalorCounterFragment.targetCount = Integer.parseInt(sb);
                                TextView textView3 = lansalorCounterFragment.countingText;
                                if (textView3 != null) {
                                    // The text, counterValue and the seek bar's progress are reset
                                    // together so the three stay in step at zero.
                                    textView3.setText("0");
                                    lansalorCounterFragment.counterValue = 0;
                                    CircularSeekBar circularSeekBar = lansalorCounterFragment.circularProgressBar;
                                    if (circularSeekBar != null) {
                                        circularSeekBar.setProgress(0);
                                    } else {
                                        h6.f_2.O("circularProgressBar");
                                        throw null;
                                    }
                                } else {
                                    h6.f_2.O("count");
                                    throw null;
                                }
                            } else {
                                h6.f_2.O("counterTotal");
                                throw null;
                            }
                        }
                        // The save runs after the fields are updated because the coroutine reads
                        // counterValue and targetCount when it runs.
                        // The shown count and total are saved with the new target.
                        lansalorCounterFragment.counterValue = Integer.parseInt(lansalorCounterFragment.countingText.getText().toString());
                        lansalorCounterFragment.lansalorCount = Integer.parseInt(lansalorCounterFragment.totalLansalorText.getText().toString());
                        // The coroutine runs on Dispatchers.IO in the fragment's lifecycle scope,
                        // so it is cancelled if that lifecycle is destroyed first, and the dialog
                        // is dismissed without waiting for the save.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lansalorCounterFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveLansalorTargetCoroutine(lansalorCounterFragment, null));
                        dialog.dismiss();
                        return;
                    }
                } else {

                    // Only truly empty text gets this message; a field of spaces is not empty here
                    // and fails the digit test instead.
                    toast = Toast.makeText(lansalorCounterFragment.a0(), "Text field can not be empty!", 0);
                }
                toast.show();
                return;
            }
            default: {
                // Unlike case 0, this branch does not read or compare the current count, so a new
                // target never resets the zikr count.
                ZikrCounterFragment zikrCounterFragment = (ZikrCounterFragment) fragment;
                h6.f_2.m(zikrCounterFragment, "this$0");
                h6.f_2.m(dialog, "$dialog");
                String text = editText.getText().toString();
                Toast toast;
                if (text.length() > 0) {
                    Pattern compile = Pattern.compile("\\d+");
                    h6.f_2.l(compile, "compile(...)");
                    if (!(compile.matcher(text).matches()) || kotlin.text.StringsKt.toIntOrNull(text) == null) {
                        editText.setText("");

                        toast = Toast.makeText(zikrCounterFragment.a0(), "Only digits allowed", 0);
                    } else {
                        // strip leading zeros; stays "0" when every digit is zero
                        String sb2 = "0";
                        int length = text.length();
                        int i2 = 0;
                        while (true) {
                            if (i2 < length) {
                                // Since the regex lets only digits through, subtracting '0' gives
                                // 0 exactly for the character '0'.
                                if ((text.charAt(i2) - '0') == 0) {
                                    i2++;
                                } else {
                                    // The result starts at the first character that is not '0':
                                    // "0042" gives "42" and "000" keeps "0".
                                    String substring = text.substring(i2);
                                    h6.f_2.l(substring, "substring(...)");
                                    sb2 = substring;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        ra.b_2 logger = ra.d_2.a;
                        logger.h("values");
                        logger.b(sb2);
                        TextView textView1 = zikrCounterFragment.counterTotal;
                        if (textView1 != null) {
                            textView1.setText("/".concat(sb2));

                            // The target can be 0 here when the input was all zeros, since only
                            // the empty string is rejected.
                            zikrCounterFragment.targetCount = Integer.parseInt(sb2);
                            // counterValue and lansalorCount are read from the displayed text just
                            // before the launch, so the save coroutine stores what the screen
                            // shows.
                            zikrCounterFragment.counterValue = Integer.parseInt(zikrCounterFragment.countingText.getText().toString());
                            zikrCounterFragment.lansalorCount = Integer.parseInt(zikrCounterFragment.totalLansalorText.getText().toString());
                            // Same launch as in case 0, with the zikr save coroutine and the zikr
                            // fragment's lifecycle scope.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(zikrCounterFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveZikrTargetCoroutine(zikrCounterFragment, null));
                            dialog.dismiss();
                            return;
                        }
                        h6.f_2.O("counterTotal");
                        throw null;
                    }
                } else {

                    toast = Toast.makeText(zikrCounterFragment.a0(), "Text field can not be empty!", 0);
                }
                toast.show();
                return;
            }
        }
    }
}
