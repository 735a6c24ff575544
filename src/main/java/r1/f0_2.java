/*
 * Abstract RecyclerView adapter that routes the three framework calls to the abstract a, d and e.
 * There is a single view type, because viewType is never passed on. The inner Observable's b()
 * calls notifyDataSetChanged on the adapter that owns it.
 */
package r1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx RecyclerView.Adapter under the short name the code calls: subclasses implement a
 * (getItemCount), d (onBindViewHolder) and e (onCreateViewHolder); a_3.b() = notifyDataSetChanged.
 */
public abstract class f0_2 extends RecyclerView.Adapter<d1_2> {
    public final Observable a_3 = new Observable();

    public abstract int a();

    public abstract void d(d1_2 holder, int position);

    public abstract d1_2 e(RecyclerView parent);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(d1_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public d1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent, so the cast holds for adapters attached to
        // one.
        return e((RecyclerView) parent);
    }

    /** The adapter's observers. */
    public final class Observable {
        public void b() {
            notifyDataSetChanged();
        }
    }
}
