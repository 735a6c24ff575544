/*
 * Lists tasbeeh entries as rows showing Arabic text and its English translation, one row per item
 * in the given list. e() inflates a singlerow_lansalor row into a LansalorViewHolder. d() fills
 * the row's two text views from the TasbeehItem at that position and attaches an ItemClickListener
 * built from this adapter, the position and the holder.
 */
package app.azkar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import taltadex.qiblafinder.truenorthcompass.R;

import model.TasbeehItem;

import app.ui.screens.ItemClickListener;

import r1.d1_2;
import r1.f0_2;

public final class LansalorAdapter extends f0_2 {
    @Override
    public final int a() {
        // The row count follows the list size directly; an empty list shows no rows.
        return this.items.size();
    }

    @Override
    public final void d(d1_2 holder, int position) {
        LansalorViewHolder viewHolder = (LansalorViewHolder)holder;
        viewHolder.arabicView.setText(((TasbeehItem) this.items.get(position)).zikr);
        viewHolder.engTransView.setText(((TasbeehItem) this.items.get(position)).engTrans);
        viewHolder.a.setOnClickListener(new ItemClickListener(this, position, viewHolder));

    }

    @Override
    public final d1_2 e(RecyclerView parent) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.singlerow_lansalor, parent, false);
        return new LansalorViewHolder(inflate);
    }

    /**
     * items must hold TasbeehItem objects because d() casts each one; onclick is only stored here,
     * in clickListener.
     */
    public LansalorAdapter(Context context, List items, ItemClickCallback onclick) {
        super();
        this.context = context;
        this.items = items;
        this.clickListener = onclick;
    }

    public final Context context;
    public final List items;
    public boolean hasSelection;
    public final ItemClickCallback clickListener;

}
