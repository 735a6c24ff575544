/*
 * Looks up the name text, check image, clickable row layout and default label of a language row
 * once, at construction, so LanguageAdapter can bind without searching the view again; a missing
 * id leaves that field null.
 */
package app.ui.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import taltadex.qiblafinder.truenorthcompass.R;

import r1.d1_2;

public final class LanguageViewHolder extends d1_2 {
    public final TextView nameView;
    public final ImageView checkView;
    public final ConstraintLayout itemLayout;
    public final TextView defaultNameView;

    public LanguageViewHolder(View view) {
        super(view);

        this.nameView = (TextView) view.findViewById(R.id.lannguageItemName);
        this.checkView = (ImageView) view.findViewById(R.id.lannguageItemCheck);
        this.itemLayout = (ConstraintLayout) view.findViewById(R.id.languageItem);
        this.defaultNameView = (TextView) view.findViewById(R.id.defultItemName);
    }
}
