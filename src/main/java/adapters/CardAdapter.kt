/*
 * Each card shows its item's title on its colour background and, when tapped, routes by the item's
 * routeId. Qibla and compass go through their screens' launchers. Every other route starts an
 * activity for result under request code 666.
 */
package adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import db.LansalorEntry
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.DailyAzkarActivity
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.DigiTasbihAllahNamesActivity
import taltadex.qiblafinder.truenorthcompass.activities.islamicActivities.DuaAndAzkarActivity

/**
 * The newer home screen's feature cards. A card opens its route: 0-2 the Qibla tabs, 3-5 the
 * compass tabs, 6 daily azkar, 7 dua and azkar, 8 the tasbih list, 9 the names of Allah.
 */
class CardAdapter(val activity: Activity, val items: List<LansalorEntry>) : RecyclerView.Adapter<CardAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.cardTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_card, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.setText(item.title)
        holder.title.setBackgroundResource(item.colorRes)
        // The lambda captures this item, so a rebound holder gets a new listener for its new item.
        holder.itemView.setOnClickListener { open(item.routeId) }
    }

    fun open(routeId: Int) {
        // Any id outside 0-7 falls to the last branch, which sends routeId minus 7 as
        // positionfordiscover: 8 gives 1 and 9 gives 2.
        when (routeId) {
            // Ids 0-2 pass through unchanged as the Qibla tab.
            0, 1, 2 -> QiblaActivity.launcher.start(activity, routeId)
            // Compass tabs start at 0, so route 4 opens tab 1.
            3, 4, 5 -> CompassActivity.launcher.start(activity, routeId - 3)
            6 -> activity.startActivityForResult(Intent(activity, DailyAzkarActivity::class.java), 666)
            7 -> activity.startActivityForResult(Intent(activity, DuaAndAzkarActivity::class.java), 666)
            else -> activity.startActivityForResult(
                Intent(activity, DigiTasbihAllahNamesActivity::class.java).putExtra("positionfordiscover", routeId - 7), 666
            )
        }
    }
}
