/*
 * Watches an EditText and, on each edit, shows one of two views: correctView when the trimmed text
 * is non-empty and not made only of zeros, errorView otherwise. The constructor's mode selects a
 * switch case, but both cases in beforeTextChanged and onTextChanged run the same steps, so mode
 * does not change the result. Only onTextChanged touches the views; the other two callbacks leave
 * them as they are.
 */
package lansalor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java.util.regex.MatchResult;

public final class DigitsValidationWatcher implements TextWatcher {
    /**
     * Chooses the switch case in the callbacks; any value other than 0 takes the default case.
     */
    public final int mode;
    public final EditText input;
    public final TextView correctView;
    public final TextView errorView;

    public DigitsValidationWatcher(EditText editText, TextView textView, TextView textView2, int mode) {
        this.mode = mode;
        this.input = editText;
        this.correctView = textView;
        this.errorView = textView2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (mode) {
            case 0: {
                ra.b_2 logger = ra.d_2.a;
                logger.b("");
                return;
            }

            default: {
                ra.b_2 logger1 = ra.d_2.a;
                logger1.b("");
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text checked is read from input, not from s, so the result depends on input's
        // current contents.
        switch (this.mode) {
            case 0: {
                EditText input = this.input;
                Editable editableText = input.getText();
                h6.f_2.l(editableText, "getText(...)");
                // Trimming first means text made only of spaces counts as empty and shows the
                // error view.
                CharSequence editTextInput = kotlin.text.StringsKt.trim(editableText);
                Pattern pattern1 = Pattern.compile("^0");
                h6.f_2.l(pattern1, "compile(...)");
                Pattern pattern2 = Pattern.compile("^0+$");
                h6.f_2.l(pattern2, "compile(...)");

                h6.f_2.m(editTextInput, "input");
                Matcher matcher = pattern1.matcher(editTextInput);
                h6.f_2.l(matcher, "matcher(...)");
                // find(0) searches from the start; "^0" matches only when the first character is
                // '0', and the result is null otherwise.
                MatchResult regExp1 = (matcher.find(0)) ? matcher.toMatchResult() : null;

                Matcher matcher2 = pattern2.matcher(editTextInput);
                h6.f_2.l(matcher2, "matcher(...)");
                // A match with "^0+$" implies a match with "^0", so regExp2 is non-null only when
                // the text is all zeros.
                MatchResult regExp2 = (matcher2.find(0)) ? matcher2.toMatchResult() : null;

                ra.b_2 logger1 = ra.d_2.a;
                logger1.h("match");
                logger1.b(regExp1 + "  " + regExp2);

                // Worked cases: "007" gives regExp1 non-null and regExp2 null, so correctView
                // shows; "000" gives both non-null, and "" fails the length test, so both of those
                // show errorView.
                View errorView = this.errorView;
                View correctView = this.correctView;
                // valid when not empty and not made of zeros only
                if (editTextInput.length() > 0 && (regExp1 == null || regExp2 == null)) {
                    // The two views are always set to opposite states, and INVISIBLE keeps the
                    // hidden view's layout space.
                    correctView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    correctView.setVisibility(View.INVISIBLE);
                    errorView.setVisibility(View.VISIBLE);
                    return;
                }
            }

            default:

                EditText input2 = this.input;
                Editable editableText2 = input2.getText();
                h6.f_2.l(editableText2, "getText(...)");
                CharSequence editTextInput2 = kotlin.text.StringsKt.trim(editableText2);
                Pattern pattern3 = Pattern.compile("^0");
                h6.f_2.l(pattern3, "compile(...)");
                Pattern pattern4 = Pattern.compile("^0+$");
                h6.f_2.l(pattern4, "compile(...)");

                h6.f_2.m(editTextInput2, "input");
                Matcher matcher3 = pattern3.matcher(editTextInput2);
                h6.f_2.l(matcher3, "matcher(...)");
                MatchResult regExp3 = (matcher3.find(0)) ? matcher3.toMatchResult() : null;

                Matcher matcher4 = pattern4.matcher(editTextInput2);
                h6.f_2.l(matcher4, "matcher(...)");
                MatchResult regExp4 = (matcher4.find(0)) ? matcher4.toMatchResult() : null;

                ra.b_2 logger2 = ra.d_2.a;
                logger2.h("match");
                logger2.b(regExp3 + "  " + regExp4);

                View errorView2 = this.errorView;
                View correctView2 = this.correctView;
                // Same rule as case 0: non-empty after trimming and not all zeros.
                if (editTextInput2.length() > 0 && (regExp3 == null || regExp4 == null)) {
                    correctView2.setVisibility(View.VISIBLE);
                    errorView2.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    correctView2.setVisibility(View.INVISIBLE);
                    errorView2.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
