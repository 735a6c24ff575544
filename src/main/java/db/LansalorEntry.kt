/*
 * position lies outside the primary constructor, so equals, hashCode and copy ignore it, and a
 * copy starts again at 0.
 */
package db

/** One home feature card, built from a [compass.CompassSection]; [position] is its 1-based place. */
data class LansalorEntry(
    val title: Int,
    val subtitle: Int,
    val iconRes: Int,
    val colorRes: Int,
    val routeId: Int,
    val enabled: Boolean,
) {
    var position: Int = 0
}
