/*
 * Builds the day-by-day dua cards for the current month as rows inflated into a RecyclerView
 * parent, and gives today's card distinct colors. The constructor reads the device date once and
 * derives the current day, the month name and the month length. a() uses that length to cap how
 * many stored entries appear. e() inflates a card row wrapped in a DuaViewHolder, and d() copies
 * one DailyDuaEntity into that holder. Each bound card gets a ShareClickListener that reads items,
 * context and clickLocked back from this adapter. The date fields are set only in the constructor,
 * so an adapter kept past midnight keeps the earlier day highlighted.
 */
package app.azkar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import taltadex.qiblafinder.truenorthcompass.R;

import model.DailyDuaEntity;

import logging.AppLogger;
import logging.LoggerHolder;

import r1.d1_2;
import r1.f0_2;
import androidx.core.content.ContextCompat;

public final class DuaAdapter extends f0_2 {
    @Override
    public final int a() {
        // Day count of the current month (28 to 31), while the stored duas cover that many days.
        return Math.min(this.daysInMonth, this.items.size());
    }

    @Override
    public final void d(d1_2 holder, int position) {
        DuaViewHolder viewHolder = (DuaViewHolder)holder;
        // The day number shown is the entity's own position field; it is not derived from the
        // adapter position.
        viewHolder.dateView.setText(String.valueOf(((DailyDuaEntity) items.get(position)).position));
        // Every card shows the same month name, taken from the date read in the constructor.
        viewHolder.monthView.setText(this.monthName);
        viewHolder.titleView.setText(((DailyDuaEntity) items.get(position)).title);
        viewHolder.zikarView.setText(((DailyDuaEntity) items.get(position)).zikar);
        viewHolder.urduView.setText(((DailyDuaEntity) items.get(position)).urduTrans);
        viewHolder.engView.setText(((DailyDuaEntity) items.get(position)).engTrans);
        viewHolder.refView.setText(((DailyDuaEntity) items.get(position)).ref);
        // A new listener is attached on each bind, so a reused holder shares the entry now at this
        // position rather than the one it showed before.
        viewHolder.a.setOnClickListener(new ShareClickListener(this, position));
        // These calls only log the zero-based month and the bound position; nothing on the card
        // depends on them.
        AppLogger logger = LoggerHolder.instance;
        logger.tag("currentdate--month");
        logger.log(String.valueOf(currentMonth - 1));
        logger.tag("currentdate--pos");
        logger.log(String.valueOf(position));
        // Highlight the card of today's date.
        if (position == (this.currentDay - 1)) {
            // currentDay is 1-based and positions are 0-based: on the 15th of a month, position 14
            // gets the selected colors.
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_Card1));
            viewHolder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_Card));
        } else {
            // Both views are reset here because holders are reused; without this branch a card
            // recycled from today's row would keep the highlight.
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_title));
            viewHolder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundCard));
        }

    }

    @Override
    public final d1_2 e(RecyclerView parent) {
        // attachToRoot is false because the parent attaches the returned row itself; passing the
        // parent only supplies layout parameters.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.singlerow_dua, parent, false);
        return new DuaViewHolder(inflate);
    }

    /**
     * items is a raw list that d() and ShareClickListener cast to DailyDuaEntity by index. Fields
     * start at -1 or an empty name, and the date logic below replaces them.
     */
    public DuaAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.daysInMonth = -1;
        this.monthName = "";
        this.currentMonth = -1;
        this.currentDay = -1;
        // One Date is formatted three times, so day, month and year all describe the same moment.
        DateFormat dateFormat = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat yearFormat = new SimpleDateFormat("yy", Locale.getDefault());
        Date date = new Date();
        String formatMonth = monthFormat.format(date);
        this.currentMonth = Integer.parseInt(formatMonth);
        String formatDay = dateFormat.format(date);
        this.currentDay = Integer.parseInt(formatDay);
        String formatYear = yearFormat.format(date);
        // parse holds only the two-digit year, for example 24 for 2024.
        int parse = Integer.parseInt(formatYear);
        AppLogger logger = LoggerHolder.instance;
        logger.tag("datecheck");
        logger.log(String.valueOf(this.currentMonth));
        logger.tag("datecheck");
        logger.log(String.valueOf(parse));
        // The MM pattern yields 1 to 12, so one case sets both monthName and daysInMonth and
        // replaces the -1 start value.
        switch(this.currentMonth) {
            case 1:
                this.monthName = "January";
                this.daysInMonth = 31;
                break;
            case 2:
                // The leap test runs on the two-digit year. For 24, 24 % 4 == 0 and 24 % 100 != 0,
                // so February gets 29 days. For 23, it gets 28.
                if (parse % 4 == 0 && (parse % 100 != 0 || parse % 400 == 0)) {
                    this.monthName = "February";
                    this.daysInMonth = 29;
                } else {
                    this.monthName = "February";
                    this.daysInMonth = 28;
                }
                break;
            case 3:
                this.monthName = "March";
                this.daysInMonth = 31;
                break;
            case 4:
                this.monthName = "April";
                this.daysInMonth = 30;
                break;
            case 5:
                this.monthName = "May";
                this.daysInMonth = 31;
                break;
            case 6:
                this.monthName = "June";
                this.daysInMonth = 30;
                break;
            case 7:
                this.monthName = "July";
                this.daysInMonth = 31;
                break;
            case 8:
                this.monthName = "August";
                this.daysInMonth = 31;
                break;
            case 9:
                this.monthName = "September";
                this.daysInMonth = 30;
                break;
            case 10:
                this.monthName = "October";
                this.daysInMonth = 31;
                break;
            case 11:
                this.monthName = "November";
                this.daysInMonth = 30;
                break;
            case 12:
                this.monthName = "December";
                this.daysInMonth = 31;
        }

        logger.tag("datecheck--11");
        logger.log(String.valueOf(this.daysInMonth));
    }

    public final Context context;
    public final ArrayList items;
    /**
     * Upper bound used by a(); it is 28 to 31 once the constructor finishes.
     */
    public int daysInMonth;
    public String monthName;
    public int currentMonth;
    public int currentDay;
    /**
     * ShareClickListener sets this to true on a share tap, and that listener ignores taps while it
     * is true.
     */
    public boolean clickLocked;


}
