/*
 * ViewHolder that also exposes its item view as field a, set once in the constructor.
 */
package r1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** androidx RecyclerView.ViewHolder under the short name the code calls: a = itemView. */
public class d1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public d1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
