/*
 * Shares one daily dua as plain text through the system chooser when its card's share control is
 * tapped. It reads the entry from the DuaAdapter's list at the position captured when the card was
 * bound. It also sets the adapter's clickLocked flag and posts an UnlockRunnable to the main
 * looper 1500 ms later.
 */
package app.azkar;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import common.UnlockRunnable;

import model.DailyDuaEntity;

import java.util.ArrayList;

import taltadex.qiblafinder.truenorthcompass.R;

public final class ShareClickListener implements View.OnClickListener {
    public ShareClickListener(DuaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        DuaAdapter adapter = this.adapter;
        if (!adapter.clickLocked) {
            // Further taps are ignored until the delayed task runs.
            adapter.clickLocked = true;
            new Handler(Looper.getMainLooper()).postDelayed(new UnlockRunnable(adapter, 24), 1500L);
            ArrayList items = adapter.items;
            // The text runs: title, blank line, zikar, blank line, Urdu and English translations
            // on consecutive lines, the reference, then the store link.
            String shareText = ((DailyDuaEntity) items.get(position)).title + "\n\n" + ((DailyDuaEntity) items.get(position)).zikar + "\n\n" + ((DailyDuaEntity) items.get(position)).urduTrans + "\n" + ((DailyDuaEntity) items.get(position)).engTrans + "\nReference: " + ((DailyDuaEntity) items.get(position)).ref + "\n\nApp Link: " + "https://play.google.com/store/apps/details?id=taltadex.qiblafinder.truenorthcompass";
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Daily Azkar");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            // resolveActivity returns null when no installed activity accepts this text/plain SEND
            // intent. Starting it then would throw ActivityNotFoundException, so a toast is shown
            // instead.
            if (intent.resolveActivity(adapter.context.getPackageManager()) != null) {
                Context context = adapter.context;
                String shareVia = adapter.context.getString(R.string.share);
                context.startActivity(Intent.createChooser(intent, shareVia));
            } else {
                Toast.makeText(adapter.context, "No app found to share", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final DuaAdapter adapter;
    public final int position;

}
