/*
 * Renders a mixed list of header rows and day rows with one holder class. The view type is the
 * layout id itself, so onCreateViewHolder inflates whatever getItemViewType returned, with no
 * mapping table. Any row that is not an AshraHeader is treated as a DayRow.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rows.AshraHeader;
import rows.DayRow;

import taltadex.qiblafinder.truenorthcompass.R;

/** The Ramadan calendar list: ashra headers and day rows. */
public final class RamadanAdapter extends RecyclerView.Adapter<RamadanAdapter.Holder> {
    /**
     * Indexed by DayRow.positionType: 0 first, 1 middle, 2 last. Any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] ROW_BACKGROUNDS = {R.drawable.ramadan_row_first, R.drawable.ramadan_row, R.drawable.ramadan_row_last};
    private final List<?> rows;

    public RamadanAdapter(List<?> rows) {
        this.rows = rows;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows must be AshraHeader or DayRow, because any other class is cast to DayRow when bound
        // and throws.
        return rows.get(position) instanceof AshraHeader ? R.layout.item_ashra_header : R.layout.item_ramadan_day;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof AshraHeader) {
            AshraHeader header = (AshraHeader) row;
            holder.text(R.id.ashraTitle, header.title);
            holder.text(R.id.ashraDua, header.dua);
        } else {
            DayRow day = (DayRow) row;
            holder.text(R.id.dayTv, String.valueOf(day.day));
            holder.text(R.id.dateTv, day.date);
            holder.text(R.id.weekdayTv, day.weekday);
            holder.text(R.id.sehriTv, day.sehri);
            holder.text(R.id.iftarTv, day.iftar);
            // Only day rows set a background. A header never reuses a day view, since the two view
            // types get separate holders.
            holder.itemView.setBackgroundResource(ROW_BACKGROUNDS[day.positionType]);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }

        /**
         * Looks the view up by id on every call instead of caching it.
         */
        void text(int id, String value) {
            ((TextView) itemView.findViewById(id)).setText(value);
        }
    }
}
