/*
 * A plain holder of mutable public fields, all null until a caller assigns them; most are typed
 * View, so callers cast, for example to TextView, before reading or setting text.
 */
package views;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the header of activity_main: dates, place, next prayer and its countdown, day buttons. */
public final class TimerViewHolder {
   public ConstraintLayout root;
   public View gregorianDate;
   public View islamicDate;
   public View location;
   public View dateContainer;
   public View nextDay;
   public View prayerName;
   public View previousDay;
   public View progressBar;
   public View remainingTime;
}
