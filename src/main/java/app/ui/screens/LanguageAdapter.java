/*
 * Binds a list of language entries to rows inflated from language_item_layout, reading each
 * entry's p field as the code and its q field as the display name. A row shows its check mark when
 * its code equals selectedCode. When defaultVisible is true, row 0 also shows its default label
 * and drops its padding. Each bind attaches a new ItemClickListener carrying that position, which
 * updates selectedCode and calls callback.
 */
package app.ui.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import h6.f_2;

import h9.p_2;

import java.util.ArrayList;

import taltadex.qiblafinder.truenorthcompass.R;

import r1.d1_2;
import r1.f0_2;

public final class LanguageAdapter extends f0_2 {
    public String selectedCode;
    public final p_2 callback;
    /**
     * Starts empty and is filled from outside this class; every entry must be a w8.d_2, or binding
     * throws ClassCastException.
     */
    public ArrayList languages;
    /**
     * True by default; decides whether position 0 is treated as the special default row when
     * binding.
     */
    public boolean defaultVisible;

    public LanguageAdapter(Context context, String selectedCode, LanguageChangeHandler callback) {

        f_2.m(context, "context");

        this.selectedCode = selectedCode;
        this.callback = callback;
        this.languages = new ArrayList();
        this.defaultVisible = true;
    }

    @Override
    public final int a() {
        return languages.size();
    }

    @Override
    public final d1_2 e(RecyclerView parent) {
        f_2.m(parent, "parent");
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.language_item_layout, parent, false);
        f_2.l(view, "inflate(...)");
        return new LanguageViewHolder(view);
    }

    @Override
    public final void d(d1_2 holder1, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) holder1;
        Object name = ((w8.d_2) languages.get(position)).q;
        holder.nameView.setText((CharSequence) name);

        boolean selected = f_2.c(selectedCode, ((w8.d_2) languages.get(position)).p);

        holder.checkView.setSelected(selected);

        // Only row 0 can show the default label; every other row, and all rows when defaultVisible
        // is false, hide it with GONE so it takes no space.
        if (this.defaultVisible) {
            View languagedefultLay = holder.defaultNameView;
            f_2.l(languagedefultLay, "<get-languagedefultLay>(...)");
            languagedefultLay.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        } else {
            View languagedefultLay2 = holder.defaultNameView;
            f_2.l(languagedefultLay2, "<get-languagedefultLay>(...)");
            languagedefultLay2.setVisibility(View.GONE);
        }
        // A fresh listener replaces the old one on every bind, so a recycled holder never keeps a
        // stale position.
        holder.itemLayout.setOnClickListener(new ItemClickListener(holder, this, position));
        // A recycled row-0 holder gets the row layout's 16dp side padding back.
        if (this.defaultVisible && position == 0) {
            holder.a.setPadding(0, 0, 0, 0);
        } else {
            // 16dp converted to pixels and rounded: at density 2.0 this is 32 px at both start and
            // end, mirrored for right-to-left layouts.
            int sidePadding = Math.round(16 * holder.a.getResources().getDisplayMetrics().density);
            holder.a.setPaddingRelative(sidePadding, 0, sidePadding, 0);
        }
    }
}
