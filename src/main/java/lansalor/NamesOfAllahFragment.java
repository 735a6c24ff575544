/*
 * Shows a list built by NamesAdapter and gives the toolbar a single visible action, share. It
 * inflates the same menu resource as the counter screen but hides the sound, vibrate and mute
 * items. The share item goes to a MenuClickListener in mode 0, which opens the share chooser and
 * briefly disables the item.
 */
package lansalor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.azkar.NamesAdapter;
import taltadex.qiblafinder.truenorthcompass.R;

public final class NamesOfAllahFragment extends e1.y_2 {

    public RecyclerView recyclerView;
    public NamesAdapter namesAdapter;


    @Override
    public void J(Menu menu, MenuInflater inflater) {
        h6.f_2.m(menu, "menu");
        h6.f_2.m(inflater, "inflater");
        inflater.inflate(R.menu.menu_for_counter, menu);
        // These names do not follow the menu order: item2 is share, item1 is sound, item3 is
        // vibrate and item4 is mute.
        MenuItem item2 = menu.findItem(R.id.share1);
        MenuItem item1 = menu.findItem(R.id.sound1);
        MenuItem item3 = menu.findItem(R.id.vibrate);
        MenuItem item4 = menu.findItem(R.id.mute);
        item2.setVisible(true);
        item1.setVisible(false);
        item4.setVisible(false);
        item3.setVisible(false);

        // The listener keeps both this fragment and the item, so it can disable the item on click
        // and re-enable it after a delay.
        item2.setOnMenuItemClickListener(new MenuClickListener(this, item2));
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h6.f_2.m(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_names_of_allah, container, false);
    }

    @Override
    public void W(View view) {
        h6.f_2.m(view, "view");
        e0();
        View v = view.findViewById(R.id.recyclerview_names);
        h6.f_2.l(v, "findViewById(...)");
        recyclerView = (RecyclerView) v;
        // No list data is passed in; the adapter is built from the context alone.
        namesAdapter = new NamesAdapter(a0());
        a0();
        recyclerView.setLayoutManager(new LinearLayoutManager(a0()));
        RecyclerView recycler = recyclerView;
        NamesAdapter recyclerAdapter = namesAdapter;
        // namesAdapter was assigned just above, so this branch is not reached here.
        if (recyclerAdapter == null) {
            h6.f_2.O("recyclerAdapter");
            throw null;
        }
        recycler.setAdapter(recyclerAdapter);
    }

}
