/*
 * Handles a tap on a suggestion row: it copies the tapped suggestion into the address input, hides
 * the suggestion sheet and list, and closes the keyboard.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h6.f_2;
import app.maps.helpers.MapUtils;
import qibla.ui.QiblaUiKt;
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity;

public final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {

    public final AutoCompleteTextView addressInput;
    public final ArrayAdapter adapter;
    public final BottomSheetBehavior behavior;
    public final ListView listView;
    public final QiblaActivity activity;

    public SuggestionItemClickListener(AutoCompleteTextView addressInput, ArrayAdapter adapter, BottomSheetBehavior behavior, ListView listView, QiblaActivity activity) {
        this.addressInput = addressInput;
        this.adapter = adapter;
        this.behavior = behavior;
        this.listView = listView;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayAdapter arrayAdapter = this.adapter;
        f_2.m(arrayAdapter, "$adapter");
        QiblaActivity qiblaActivity = this.activity;
        f_2.m(qiblaActivity, "$this_openSetLocationBotSheet");
        // The text is read from the adapter at the tapped position, not from the row view. The
        // cast needs the adapter to hold CharSequence items.
        CharSequence item = (CharSequence) arrayAdapter.getItem(position);
        AutoCompleteTextView autoCompleteTextView = this.addressInput;
        autoCompleteTextView.setText(item);
        // A selection at length() puts the cursor after the last character, for example at 12
        // after "Cairo, Egypt", so more typing appends.
        autoCompleteTextView.setSelection(autoCompleteTextView.length());
        QiblaUiKt.hideSheetAndList(this.behavior, this.listView);
        MapUtils.hideKeyboard(qiblaActivity);
    }
}
