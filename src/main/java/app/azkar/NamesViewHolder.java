/*
 * Caches the three text views of one names row, the name plus its English and Urdu meanings, for
 * NamesAdapter to fill on each bind.
 */
package app.azkar;

import android.view.View;
import android.widget.TextView;

import taltadex.qiblafinder.truenorthcompass.R;

import r1.d1_2;

public final class NamesViewHolder extends d1_2 {

    public NamesViewHolder(View view) {
        super(view);
        this.meaningEngView = view.findViewById(R.id.meaninginEng);
        this.meaningUrduView = view.findViewById(R.id.meaninginUrdu);
        this.allahNameView = view.findViewById(R.id.Allah_name);
    }

    public final TextView meaningEngView;
    public final TextView meaningUrduView;
    public final TextView allahNameView;


}
