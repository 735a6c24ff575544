/*
 * Shows every constant of the AllahName enum as a row with the name and its English and Urdu
 * meanings. Row count and content both come from AllahName.values(), so no list is passed in.
 */
package app.azkar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import taltadex.qiblafinder.truenorthcompass.R;

import names.AllahName;

import r1.d1_2;
import r1.f0_2;

public final class NamesAdapter extends f0_2 {
    @Override
    public final int a() {
        return AllahName.values().length;
    }

    @Override
    public final void d(d1_2 holder, int position) {
        NamesViewHolder viewHolder = (NamesViewHolder)holder;
        // The position indexes the enum in declaration order, so row 0 shows the first constant.
        viewHolder.allahNameView.setText(AllahName.values()[position].allahName);
        viewHolder.meaningEngView.setText(AllahName.values()[position].meaningEng);
        viewHolder.meaningUrduView.setText(AllahName.values()[position].meaningUrdu);
    }

    @Override
    public final d1_2 e(RecyclerView parent) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.singlerow_namesofallah, parent, false);
        return new NamesViewHolder(inflate);
    }

    public NamesAdapter(Context context) {
        this.context = context;
    }

    public final Context context;

}
