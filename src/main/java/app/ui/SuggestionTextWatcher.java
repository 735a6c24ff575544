/*
 * Shows or hides the city suggestion list as the text changes; all the work is in onTextChanged.
 * Only the first tab offers suggestions, and there each change filters the adapter. Any other tab,
 * an empty adapter or blank input hides the sheet and the list.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import kotlin.text.StringsKt;
import ra.b_2;
import ra.d_2;
import qibla.ui.QiblaUiKt;

public final class SuggestionTextWatcher implements TextWatcher {

    public final TabLayout tabLayout;
    public final ArrayAdapter adapter;
    public final BottomSheetBehavior behavior;
    public final ListView listView;

    public SuggestionTextWatcher(TabLayout tabLayout, ArrayAdapter adapter, BottomSheetBehavior behavior, ListView listView) {
        this.tabLayout = tabLayout;
        this.adapter = adapter;
        this.behavior = behavior;
        this.listView = listView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ListView suggestionList = this.listView;
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        if (this.tabLayout.getSelectedTabPosition() == 0) {
            CharSequence query = StringsKt.trim(String.valueOf(s)).toString();
            ArrayAdapter arrayAdapter = this.adapter;
            // The filter gets the raw text, but the blank check below uses the trimmed copy.
            arrayAdapter.getFilter().filter(s);
            // The list is hidden when the adapter reports no items or the trimmed text is blank.
            // For example, three spaces give an empty query and hide the list even if items
            // remain.
            if (arrayAdapter.getCount() <= 0 || query == null || StringsKt.isBlank(query)) {
                QiblaUiKt.hideSheetAndList(bottomSheetBehavior, suggestionList);

                b_2 logger = d_2.a;
                logger.h("count--else");
                logger.b(arrayAdapter.getCount() + "--");
            } else {
                b_2 logger = d_2.a;
                logger.h("count--if");
                logger.b(arrayAdapter.getCount() + "--");
                // The behavior may be null; dragging is turned off only when it exists, and the
                // list is shown either way.
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setDraggable(false);
                }
                suggestionList.setVisibility(View.VISIBLE);
            }
        } else {
            QiblaUiKt.hideSheetAndList(bottomSheetBehavior, suggestionList);
        }
    }

}
