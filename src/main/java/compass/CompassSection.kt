/*
 * Home-screen entries, each with string, drawable and colour resources, a routeId and an enabled
 * flag. As declared, title and subtitle name the same string, every entry uses the splash_logo
 * drawable and is enabled, and routeId equals the ordinal, from 0 to 9.
 */
package compass

import taltadex.qiblafinder.truenorthcompass.R

/** The home screen's feature cards, in their default order (the splash shuffles them monthly). */
enum class CompassSection(
    val title: Int,
    val subtitle: Int,
    val iconRes: Int,
    val colorRes: Int,
    val routeId: Int,
    val enabled: Boolean,
) {
    /**
     * Colour groups: tile_qibla for the three Qibla entries, tile_compass for the three compasses,
     * and tile_azkar for the last four.
     */
    QIBLA_COMPASS(R.string.qibla_compass, R.string.qibla_compass, R.drawable.splash_logo, R.color.tile_qibla, 0, true),
    QIBLA_ARROW(R.string.qibla_arrow, R.string.qibla_arrow, R.drawable.splash_logo, R.color.tile_qibla, 1, true),
    QIBLA_MAP(R.string.qibla_map, R.string.qibla_map, R.drawable.splash_logo, R.color.tile_qibla, 2, true),
    SIMPLE_COMPASS(R.string.simple_compass, R.string.simple_compass, R.drawable.splash_logo, R.color.tile_compass, 3, true),
    DIGITAL_COMPASS(R.string.digital_compass, R.string.digital_compass, R.drawable.splash_logo, R.color.tile_compass, 4, true),
    MAP_COMPASS(R.string.map_compass, R.string.map_compass, R.drawable.splash_logo, R.color.tile_compass, 5, true),
    DAILY_AZKAR(R.string.daily_azkar, R.string.daily_azkar, R.drawable.splash_logo, R.color.tile_azkar, 6, true),
    DAILY_DUA(R.string.daily_dua, R.string.daily_dua, R.drawable.splash_logo, R.color.tile_azkar, 7, true),
    DIGITAL_TASBEEH(R.string.digital_tasbeeh, R.string.digital_tasbeeh, R.drawable.splash_logo, R.color.tile_azkar, 8, true),
    NAMES_OF_ALLAH(R.string.names_of_allah, R.string.names_of_allah, R.drawable.splash_logo, R.color.tile_azkar, 9, true),
}
