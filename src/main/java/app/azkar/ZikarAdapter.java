/*
 * Binds each row, cast to ZikrRow, into the zikar layout and fills seven text views. Every bind
 * sets a new listener on the card's button. The listener carries this adapter, the position, and
 * the row's text, key and target as they were at bind time.
 */
package app.azkar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import taltadex.qiblafinder.truenorthcompass.R;

import zikr.ZikrRow;

/**
 * The daily azkar cards; a card's button opens the counter of its zikr.
 */
public final class ZikarAdapter extends RecyclerView.Adapter<ZikarViewHolder> {
    public final Context context;
    /**
     * A raw, public, reassignable list; a replaced or edited list shows only after the adapter is
     * notified.
     */
    public ArrayList items;
    public final ZikarClickCallback fragment;

    public ZikarAdapter(Context context, ArrayList items, ZikarClickCallback fragment) {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ZikarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZikarViewHolder(LayoutInflater.from(context).inflate(R.layout.singlerow_zikar, parent, false));
    }

    @Override
    public final void onBindViewHolder(ZikarViewHolder holder, int position) {
        ZikrRow row = (ZikrRow) items.get(position);
        holder.titleView.setText(row.getName());
        holder.timeView.setText(row.getSubtitle());
        // Progress reads as count over target, so 12 of 33 shows "12/33".
        holder.dateView.setText(row.getCount() + "/" + row.getTarget());
        holder.zikarView.setText(row.getText());
        holder.urduView.setText(row.getTranslation());
        holder.engView.setText(row.getKey());
        holder.refView.setText(row.getReference());
        holder.nextButton.setOnClickListener(new ZikarClickListener(this, position, row.getText(), row.getKey(), row.getTarget()));
    }
}
