/*
 * Shows a five-star rating prompt as a bottom sheet and acts on the chosen score. Taps and finger
 * drags on the stars both end in onClick: onTouch finds the star under the raw screen point with
 * isPointOverView and calls performClick on it. onClick then records the rating, fills the stars
 * up to the chosen one and sets the button text. The rate button sends a feedback email for one to
 * three stars or opens the store page for four or five, stores "ratingCheck" in preferences and
 * closes the sheet. The view fields are set in onCreateView and read with !! in onClick and
 * onTouch, so those handlers need the view to have been created first.
 */
package app.compass

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import logging.AppLogger2
import extensions.getPrefs
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.SettingsActivity
import app.maps.helpers.MapUtils

class RateUsDialogFragment : BottomSheetDialogFragment(), View.OnClickListener, View.OnTouchListener {
    private var rateView: View? = null
    private var rateButton: AppCompatButton? = null
    private var rateDisableButton: AppCompatButton? = null
    private var firstStar: ImageView? = null
    private var secondStar: ImageView? = null
    private var thirdStar: ImageView? = null
    private var fourthStar: ImageView? = null
    private var fifthStar: ImageView? = null
    /**
     * Score from 1 to 5 once a star is chosen; 0 means no choice yet, and the rate button then
     * shows a toast instead of acting.
     */
    private var rating: Int? = 0
    /**
     * Kept so onResume can unregister the callback it added on the previous resume before adding a
     * new one.
     */
    private var sheetCallback: ExpandedSheetCallback? = null
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // A tap outside the sheet does not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
        rateView = inflater.inflate(R.layout.rate_us, container, true)
        rateDisableButton = rateView?.findViewById(R.id.rate_disable)
        rateButton = rateView?.findViewById(R.id.rateButtonID)
        firstStar = rateView?.findViewById(R.id.rating_first_star)
        secondStar = rateView?.findViewById(R.id.rating_second_star)
        thirdStar = rateView?.findViewById(R.id.rating_third_star)
        fourthStar = rateView?.findViewById(R.id.rating_fourth_star)
        fifthStar = rateView?.findViewById(R.id.rating_fifth_star)
        // Clicks and touches on these views all come back to this fragment, which tells them apart
        // by id in onClick and by screen position in onTouch.
        rateView?.findViewById<AppCompatButton>(R.id.rateButtonID)?.setOnClickListener(this)
        rateView?.findViewById<ImageView>(R.id.rating_first_star)?.setOnClickListener(this)
        rateView?.findViewById<ImageView>(R.id.rating_second_star)?.setOnClickListener(this)
        rateView?.findViewById<ImageView>(R.id.rating_third_star)?.setOnClickListener(this)
        rateView?.findViewById<ImageView>(R.id.rating_fourth_star)?.setOnClickListener(this)
        rateView?.findViewById<ImageView>(R.id.rating_fifth_star)?.setOnClickListener(this)
        rateView?.findViewById<ImageView>(R.id.rateTopCircleID)?.bringToFront()
        rateView?.findViewById<ImageView>(R.id.rating_first_star)?.setOnTouchListener(this)
        rateView?.findViewById<ImageView>(R.id.rating_second_star)?.setOnTouchListener(this)
        rateView?.findViewById<ImageView>(R.id.rating_third_star)?.setOnTouchListener(this)
        rateView?.findViewById<ImageView>(R.id.rating_fourth_star)?.setOnTouchListener(this)
        rateView?.findViewById<ImageView>(R.id.rating_fifth_star)?.setOnTouchListener(this)
        return rateView
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        rateView=null
    }

    override fun onResume()
    {
        super.onResume()
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            // The previous resume's callback is removed first, so only one is registered.
            sheetCallback?.let { behavior.removeBottomSheetCallback(it) }
            ExpandedSheetCallback(behavior, 2).also {
                sheetCallback = it
                behavior.addBottomSheetCallback(it)
            }
        }
        // A new key listener is set on each resume, replacing the previous one.
        dialog?.setOnKeyListener(RateDialogKeyListener(this))
    }

    override fun onStart() {
        super.onStart()
        // The parent is cast without a null check, so this needs onCreateView to have produced a
        // view that already has a parent.
        val parent = rateView?.parent as View
        BottomSheetBehavior.from(parent).state = 3
    }

    /**
     * Loads the drawable through the host activity; with no activity attached the star's image is
     * cleared rather than left as it was.
     */
    fun setStarImage(imageView: ImageView, filledDrawable: Int)
    {
        val activity = activity
        imageView.setImageDrawable(if (activity != null) ContextCompat.getDrawable(
            activity,
            filledDrawable
        ) else null)
    }

    /**
     * The star chosen last; clicking it again skips the redraw and the text change.
     */
    private var selectedStar: ImageView? = null
    /**
     * Reused by every isPointOverView call instead of allocating on each touch event.
     */
    private val hitRect = Rect()
    private val screenLocation = IntArray(2)

    /**
     * Turns the view's local drawing rectangle into screen coordinates by offsetting it with the
     * view's screen location, then tests the raw point. For example, a 48-pixel star at screen
     * (100, 600) gets the rect (100, 600)-(148, 648), so a touch at raw (120, 630) is over it,
     * while one at x 148 is not, since the right edge is exclusive.
     */
    fun isPointOverView(imageView: ImageView, rawX: Int, rawY: Int): Boolean {
        imageView.getDrawingRect(hitRect)
        imageView.getLocationOnScreen(screenLocation)
        hitRect.offset(screenLocation[0], screenLocation[1])
        return hitRect.contains(rawX, rawY)
    }


    override fun onClick(v: View?)
    {
        when(v?.id)
        {
            R.id.rating_first_star -> {
                // Stars one and two redraw only when the choice changes, but show the rate button
                // on every click.
                if (selectedStar != firstStar)
                {
                    selectedStar = firstStar
                    rateButton?.text = getString(R.string.rate_us)
                    rating = 1
                    // Every star up to and including the clicked one is filled and the rest are
                    // reset, so moving to a lower star empties the higher ones.
                    setStarImage(firstStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(secondStar!!, R.drawable.ic_rate_star_normal)
                    setStarImage(thirdStar!!, R.drawable.ic_rate_star_normal)
                    setStarImage(fourthStar!!, R.drawable.ic_rate_star_normal)
                    setStarImage(fifthStar!!, R.drawable.ic_rate_star_normal)
                }
                rateDisableButton?.visibility = View.GONE
                rateButton?.visibility = View.VISIBLE
            }
            R.id.rating_second_star -> {
                if (selectedStar != secondStar)
                {
                    selectedStar = secondStar
                    rateButton?.text = getString(R.string.rate_us)
                    rating = 2
                    setStarImage(firstStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(secondStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(thirdStar!!, R.drawable.ic_rate_star_normal)
                    setStarImage(fourthStar!!, R.drawable.ic_rate_star_normal)
                    setStarImage(fifthStar!!, R.drawable.ic_rate_star_normal)
                }
                rateDisableButton?.visibility = View.GONE
                rateButton?.visibility = View.VISIBLE
            }
            R.id.rating_third_star -> {
                // For stars three to five the first click only selects and redraws; the rate
                // button appears on a later click on the same star. A touch calls performClick
                // from onTouch on more than one event, such as ACTION_DOWN and then ACTION_UP, so
                // a plain tap reaches this else branch as well.
                if (selectedStar != thirdStar)
                {
                    selectedStar = thirdStar
                    rateButton?.text = getString(R.string.rate_us)
                    rating = 3
                    setStarImage(firstStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(secondStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(thirdStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(fourthStar!!, R.drawable.ic_rate_star_normal)
                    setStarImage(fifthStar!!, R.drawable.ic_rate_star_normal)
                } else {
                    rateDisableButton?.visibility = View.GONE
                    rateButton?.visibility = View.VISIBLE
                }
            }
            R.id.rating_fourth_star -> {
                if (selectedStar != fourthStar)
                {
                    selectedStar = fourthStar
                    // Four and five stars label the button for the store, while one to three keep
                    // the rate_us text.
                    rateButton?.text = getString(R.string.rate_on_Google_Play)
                    rating = 4
                    setStarImage(firstStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(secondStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(thirdStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(fourthStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(fifthStar!!, R.drawable.ic_rate_star_normal)
                } else {
                    rateDisableButton?.visibility = View.GONE
                    rateButton?.visibility = View.VISIBLE
                }
            }
            R.id.rating_fifth_star -> {
                if (selectedStar != fifthStar)
                {
                    selectedStar = fifthStar
                    rateButton?.text = getString(R.string.rate_on_Google_Play)
                    rating = 5
                    setStarImage(firstStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(secondStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(thirdStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(fourthStar!!, R.drawable.ic_rate_start_filled)
                    setStarImage(fifthStar!!, R.drawable.ic_rate_start_filled)
                } else {
                    rateDisableButton?.visibility = View.GONE
                    rateButton?.visibility = View.VISIBLE
                }
            }
            R.id.rateButtonID -> {
                // Zero means no star was picked, so the sheet stays open and only a toast is
                // shown.
                if (rating != 0) {
                    AppLogger2.log("     rating   $context")
                    // Ratings 1 to 3 go to a feedback email whose subject is the feedback_subject
                    // text, a space and the rating, so two stars appends " 2"; 4 and 5 open the
                    // store page.
                    val loyalRateFeedback = IntRange(1, 3)
                    try {
                        var settingsActivity: SettingsActivity? = null
                        if (rating in loyalRateFeedback) {
                            val subject = getString(R.string.feedback_subject) + " " + rating
                            activity?.let { MapUtils.sendFeedbackEmail(it, subject) }
                            // ratingCheck is stored on both paths, and a SettingsActivity host is
                            // then asked to update its rate entry through updateRateUsVisibility.
                            context?.getPrefs()?.sharedPreferences?.edit()?.putBoolean("ratingCheck", true)?.apply()
                            if (activity is SettingsActivity) {
                                settingsActivity = activity as SettingsActivity
                            }
                            settingsActivity?.updateRateUsVisibility()
                        } else {
                            activity?.let {
                                // The store address is built from this app's own package name.
                                MapUtils.openUrl(
                                    it,
                                    "https://play.google.com/store/apps/details?id=" + context?.packageName,
                                    true
                                )
                            }
                            context?.getPrefs()?.sharedPreferences?.edit()?.putBoolean("ratingCheck", true)?.apply()
                            if (activity is SettingsActivity) {
                                settingsActivity = activity as SettingsActivity
                            }
                            settingsActivity?.updateRateUsVisibility()
                        }
                    } catch (e: ActivityNotFoundException) {

                    }
                    // Runs even when starting the email or store activity throws
                    // ActivityNotFoundException, because that exception is caught above and not
                    // rethrown.
                    dismiss()
                } else {
                    Toast.makeText(context,getString(R.string.rate_us),Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Raw coordinates are screen-relative, so one listener can find the star under the finger
        // even after it has slid off the star that received ACTION_DOWN.
        val rawX = event!!.rawX.toInt()
        val rawY = event.rawY.toInt()

        // The sheet can't be cancelled while a finger is down and becomes cancelable again on
        // ACTION_UP.
        isCancelable = false

        if (event.action == MotionEvent.ACTION_UP) {
            isCancelable = true
        }
        // Stars are tested in order and only the first one under the point is clicked; a point
        // over none of them is only logged.
        if (isPointOverView(firstStar!!, rawX, rawY)) {
            AppLogger2.log(message = "onTouch rating_first_star")
            firstStar!!.performClick()
        } else if (isPointOverView(secondStar!!, rawX, rawY)) {
            AppLogger2.log(message = "onTouch rating_second_star")
            secondStar!!.performClick()
        } else if (isPointOverView(thirdStar!!, rawX, rawY)) {
            AppLogger2.log(message = "onTouch rating_third_star")
            thirdStar!!.performClick()
        } else if (isPointOverView(fourthStar!!, rawX, rawY)) {
            AppLogger2.log(message = "onTouch rating_fourth_star")
            fourthStar!!.performClick()
        } else if (isPointOverView(fifthStar!!, rawX, rawY)) {
            AppLogger2.log(message = "onTouch rating_fifth_star")
            fifthStar!!.performClick()
        } else {
            AppLogger2.log(message = "onTouch rating_no_view")
        }
        // Returning false leaves the event unconsumed, so the star's own touch handling still runs
        // and may fire its click listener as well.
        return false
    }

    companion object
    {
        // Same value that rating starts at, which onClick treats as no star chosen.
        const val DEFAULT_RATING = 0
    }
}
