/*
 * Receives a tapped language's code and name and stores both on the ChooseLanguageBase as its last
 * selection. It then calls b() on the a_3 member of the recycler view's current adapter, if both
 * exist.
 */
package app.ui.screens;

import androidx.recyclerview.widget.RecyclerView;

import com.belraren.illuminator.ChooseLanguageBase;

import h6.f_2;

import h9.p_2;

import i9.j_2;

import r1.f0_2;

public final class LanguageChangeHandler extends j_2 implements p_2 {
    public final ChooseLanguageBase base;
    public final RecyclerView recyclerView;

    public LanguageChangeHandler(ChooseLanguageBase base, RecyclerView recyclerView) {
        super(2);
        this.base = base;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object i(Object first, Object second) {
        String langCode = (String) first;
        String langName = (String) second;

        f_2.m(langCode, "langCode");
        f_2.m(langName, "langName");

        base.getClass();
        base.lastSelectedLanguage = langCode;
        base.lastSelectedLanguageName = langName;

        RecyclerView recyclerView = this.recyclerView;
        // The recycler view and its adapter may each be null; the stored selection is updated
        // either way.
        if (recyclerView != null) {
            f0_2 adapter = (f0_2) recyclerView.getAdapter();
            if (adapter != null) {
                adapter.a_3.b();
            }
        }

        return w8.j_2.a;
    }
}
