/*
 * Turns two image views for a compass display from a heading bearing and the activity's qibla
 * degree. A task built with the four-argument public form runs in mode 0 and only posts a second
 * task to the first view's queue, with the two views swapped. That posted task runs in mode 1 and
 * does the rotating.
 */
package app.qibla.compass

import android.widget.ImageView
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity
import timber.log.Timber

class CompassRotationTask private constructor(
    val mode: Int,
    val arrowView: ImageView,
    val dialView: ImageView,
    val bearing: Float?,
    val fragment: QiblaCompassFragment
) : Runnable {

    constructor(
        arrowView: ImageView,
        dialView: ImageView,
        bearing: Float?,
        fragment: QiblaCompassFragment
    ) : this(0, arrowView, dialView, bearing, fragment)

    // Constructor for the posted task, which runs with the two views swapped
    constructor(
        arrowView: ImageView,
        bearing: Float?,
        fragment: QiblaCompassFragment,
        dialView: ImageView
    ) : this(1, arrowView, dialView, bearing, fragment)

    override fun run() {
        when (mode) {
            0 -> {
                // Mode 0: post a mode-1 task with the two views swapped
                arrowView.post(
                    CompassRotationTask(
                        dialView,
                        bearing,
                        fragment,
                        arrowView
                    )
                )
            }

            else -> {
                // Mode 1: rotate both views, ignoring any failure
                try {
                    // A null bearing throws here and the catch swallows it, so neither view turns.
                    arrowView.rotation = -bearing!!

                    Timber.d("flow11--->$bearing---${(fragment.activity as QiblaActivity).qiblaDegree.value}")

                    // A bearing of 30 and a qibla degree of 120 give 90, and a null qibla degree
                    // counts as 0.
                    val toDegrees =
                        (-(bearing!!) + ((fragment.activity as QiblaActivity).qiblaDegree.value ?: 0f))

                    dialView.rotation = toDegrees
                } catch (e: Throwable) {
                    // Ignore
                }
            }
        }
    }
}
