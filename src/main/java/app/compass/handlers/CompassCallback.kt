/*
 * Dispatches single-argument callbacks by the integer kind fixed at construction, casting the
 * stored target and the argument to the types that kind expects. Heading readings (kinds 12, 14
 * and any unlisted kind) go through updateHeading, which drives the digital compass's
 * covered-angle tracking, a text label or the Qibla arrow. Failure kinds go through handleFailure.
 * Other kinds filter transition views, format collection elements, cut substrings, rebuild
 * exceptions, react to sensor availability, store a loaded native ad or refill the azkar list. A
 * target or argument of the wrong type for the kind fails with a cast exception.
 */
package app.compass.handlers

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import extra.blue.line.adsmanager.NativeAdPair


import kotlin.coroutines.resume
import kotlin.math.abs

import kotlinx.coroutines.CancellableContinuation

import ads.LoadedAd
import app.qibla.compass.QiblaArrowFragment
import app.compass.CoordinateFormatter
import app.compass.ZikrEntry
import app.lansalor.db.LansalorEntity
import lansalor.DailyAzkarFragment
import listeners.LocationUpdateListener
import helpers.qiblaStatus
import logging.AppLogger
import taltadex.qiblafinder.truenorthcompass.CompassApp
import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.AccuracyActivity
import taltadex.qiblafinder.truenorthcompass.activities.CompassActivity
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity
import taltadex.qiblafinder.truenorthcompass.activities.SplashActivity
import compass.ui.DigitalCompassFragment
import flags.AdFlags
import app.maps.helpers.MapUtils
import zikr.ZikrRow

/**
 * kind never changes, so each instance always takes the same branch, and target must be whatever
 * object that branch casts it to.
 */
class CompassCallback(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 12 updates the digital compass, kind 14 writes to a TextView, and every other kind
     * treats target as a QiblaArrowFragment; heading must be non-null on every path that reads it.
     */
    fun updateHeading(heading: Float?) {
        when (kind) {
            12 -> {
                val fragment = target as DigitalCompassFragment
                val azimuth = heading!!
                val activity = fragment.activity as CompassActivity
                if (activity.trackingEnabled) {
                    val current = fragment.activity as CompassActivity
                    // A change counts only if it is under 185 degrees: lastAzimuth 100 and azimuth
                    // 90 subtract 10, while a step from 350 to 10 passes neither test and leaves
                    // coveredAngle unchanged.
                    if (current.lastAzimuth > azimuth && current.lastAzimuth - azimuth < 185.0f) {
                        val started = fragment.activity as CompassActivity
                        started.coveredAngle = started.coveredAngle - (started.lastAzimuth - azimuth)
                    } else {
                        val latest = fragment.activity as CompassActivity
                        if (latest.lastAzimuth < azimuth && azimuth - latest.lastAzimuth < 185.0f) {
                            val next = fragment.activity as CompassActivity
                            next.coveredAngle = azimuth - next.lastAzimuth + next.coveredAngle
                        }
                    }

                    // Keep the covered angle within -180..180 degrees.
                    val removedOffset = fragment.activity as CompassActivity
                    // For example, 190 becomes -(360 - 190) = -170, and -200 becomes 160.
                    if (removedOffset.coveredAngle > 0.0f && removedOffset.coveredAngle > 180.0f) {
                        val offset = fragment.activity as CompassActivity
                        offset.coveredAngle = -(360 - offset.coveredAngle)
                    } else {
                        val shiftState = fragment.activity as CompassActivity
                        if (shiftState.coveredAngle < 0.0f && shiftState.coveredAngle < -180.0f) {
                            val coveredState = fragment.activity as CompassActivity
                            coveredState.coveredAngle = coveredState.coveredAngle + 360
                        }
                    }
                }

                // lastAzimuth is stored even when tracking is off, so turning tracking on measures
                // from the latest reading.
                val host = fragment.activity as CompassActivity
                host.lastAzimuth = azimuth
                val digitalCompass = host.digitalCompViewID
                digitalCompass.setCoveredAngle(host.coveredAngle)
                digitalCompass.getSensorValue()?.azimuth = azimuth
                val label = fragment.activity as CompassActivity
                // While tracking, the label shows the absolute covered angle without a compass
                // point, so -45 shows as 45°.
                if (!label.trackingEnabled) {
                    val labelView = label.azimuthValueID
                    labelView.text = "${azimuth.toInt()}\u00b0 ${CoordinateFormatter.getCompassPoint(azimuth)}"
                } else {
                    val labelView = label.azimuthValueID
                    labelView.text = "${abs(label.coveredAngle.toInt())}\u00b0 "
                }
            }

            14 -> {
                val view = target as TextView?
                if (view != null) {
                    val azimuth = heading!!.toInt()
                    view.text = "${azimuth}\u00b0 ${CoordinateFormatter.getCompassPoint(heading)}"
                }
            }

            else -> {
                val fragment = target as QiblaArrowFragment
                val arrow = fragment.arrowQiblaID
                // Rotation is the Qibla bearing minus the heading, so heading 30 with qiblaDegree
                // 120 gives 90; a null qiblaDegree counts as 0 here.
                arrow.rotation =
                    -heading!! + ((fragment.activity as QiblaActivity).qiblaDegree.value ?: 0f)

                val title = fragment.activity as QiblaActivity
                // The alignment check runs only when qiblaStatus reports ready, and it is the only
                // path that force-unwraps qiblaDegree.
                if (qiblaStatus(title).isReady()) {
                    val value = heading
                    val string = fragment.activity as QiblaActivity
                    // The window is asymmetric: with qiblaDegree 120, headings from 119 up to but
                    // not including 122 count as aligned.
                    if (value >= string.qiblaDegree.value!! - 1 &&
                        value < (fragment.activity as QiblaActivity).qiblaDegree.value!! + 2
                    ) {
                        // arrowAligned makes the vibration and green arrow fire once on entering
                        // the window, not on every reading inside it.
                        if (!fragment.arrowAligned) {
                            val evt = fragment.activity as QiblaActivity
                            val button = evt.vibrationButton
                            // Vibration depends on the toggle, but the flag and the green arrow
                            // are set either way.
                            if (button.isChecked) {
                                fragment.activity?.let { MapUtils.vibrate(it) }
                            }
                            fragment.arrowAligned = true

                            val update = fragment.arrowQiblaID
                            val provider = fragment.requireContext()
                            update.setImageDrawable(
                                ContextCompat.getDrawable(
                                    provider,
                                    R.drawable.img_arrow_qibla_green_png
                                )
                            )
                        }
                    } else if (fragment.arrowAligned) {
                        // Leaving the window restores the yellow arrow and clears the flag, so the
                        // next entry fires again.
                        fragment.arrowAligned = false
                        val state = fragment.arrowQiblaID
                        val context = fragment.requireContext()
                        state.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.img_arrow_qibla_yel_png
                            )
                        )
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleFailure(throwable: Throwable?) {
        // The throwable is ignored: kind 6 resumes the stored continuation with Unit and kind 8
        // notifies the stored listener. Every other kind, including 0 and 2 that route here from
        // invoke, does nothing.
        when (kind) {
            6 -> (target as CancellableContinuation<Unit>).resume(Unit)

            8 -> (target as LocationUpdateListener).onHandled()

            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                handleFailure(p1 as Throwable?)
                Unit
            }

            1 -> {
                // Works as a predicate over map entries: true when the entry's view has a
                // transition name found in target.
                val entry = p1 as Map.Entry<*, *>
                val names = target as Collection<*>
                val view = entry.value as View
                names.contains(ViewCompat.getTransitionName(view))
            }

            2 -> {
                handleFailure(p1 as Throwable?)
                Unit
            }

            // Guards against a collection that contains itself; a null element becomes "null".
            3 -> if (p1 === target) "(this Collection)" else p1.toString()

            // Returns the characters of target covered by the range, with both ends included.
            5 -> (target as CharSequence).substring(p1 as IntRange)

            6 -> {
                handleFailure(p1 as Throwable?)
                Unit
            }

            7 -> {
                val error = p1 as Throwable
                val factory = target as (Throwable) -> Throwable
                // Keep the recreated exception only if it carries the original message.
                runCatching {
                    val recreated = factory(error)
                    // The recreated exception is also kept when its message equals
                    // error.toString(). A mismatch yields null, and so does any exception thrown
                    // by the factory, caught by runCatching.
                    if (error.message != recreated.message && recreated.message != error.toString()) {
                        null
                    } else {
                        recreated
                    }
                }.getOrNull()
            }

            8 -> {
                handleFailure(p1 as Throwable?)
                Unit
            }

            10 -> {
                // A false argument shows the sensor-not-found sheet on the AccuracyActivity; true
                // does nothing.
                if (!(p1 as Boolean)) {
                    MapUtils.showSensorNotFoundSheet(target as AccuracyActivity)
                }
                Unit
            }

            11 -> {
                val ad = p1 as LoadedAd
                // If the application is not a CompassApp, as? gives null and the ad is not stored,
                // but the log lines still run.
                val app = (target as SplashActivity).applicationContext as? CompassApp
                app?.nativeAd = NativeAdPair(ad)
                val logger = AppLogger.instance
                logger.tag("NativeAd--home")
                logger.debug("Native Ad Loaded")
                Unit
            }

            12 -> {
                updateHeading(p1 as Float?)
                Unit
            }

            13 -> {
                val list = p1 as List<LansalorEntity>?
                val entries = ZikrEntry.values()
                val rows = ArrayList<ZikrRow>(entries.size)
                // Builds one row per ZikrEntry in declaration order. A saved entity with the same
                // key supplies the count and target; without one, the count is 0 and the target
                // 50. Both lookups return the same first match.
                for (entry in entries) {
                    val saved = list!!.firstOrNull { it.key == entry.key }
                    val count = saved?.count ?: 0
                    val goal = list.firstOrNull { it.key == entry.key }
                    val targetCount = goal?.target ?: 50
                    rows.add(
                        ZikrRow(
                            entry.id,
                            entry.name,
                            entry.text,
                            entry.translation,
                            entry.key,
                            entry.reference,
                            entry.subtitle,
                            count,
                            targetCount
                        )
                    )
                }
                val rowList = rows.toList()
                val fragment = target as DailyAzkarFragment
                val recyclerView = fragment.zikarRecyclerView
                recyclerView.scrollToPosition(AdFlags.lansalorRequiredMax)
                val adapter = fragment.zikarAdapter
                // The adapter receives a fresh ArrayList copy and then a full refresh, because
                // notifyDataSetChanged does not say which rows changed.
                val items = ArrayList<ZikrRow>()
                items.addAll(rowList)
                adapter.items = items
                adapter.notifyDataSetChanged()
                Unit
            }

            14 -> {
                updateHeading(p1 as Float?)
                Unit
            }

            else -> {
                // Kinds not listed above, such as 4 or 9, reach the Qibla branch of updateHeading.
                updateHeading(p1 as Float?)
                Unit
            }
        }
    }
}
