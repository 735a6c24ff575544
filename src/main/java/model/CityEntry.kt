/*
 * City list entries parsed from a string-array resource.
 */
package model

import android.content.Context
import taltadex.qiblafinder.truenorthcompass.R

/** A city of the set-location list; coordinates are kept as the list's text. */
data class CityEntry(val city: String, val country: String, val latitude: String, val longitude: String) {
    companion object {
        /** The list in res/values/arrays_qibla.xml, one "City|Country|latitude|longitude" a line. */
        fun load(context: Context): List<CityEntry> = context.resources.getStringArray(R.array.cities).map {
            // Destructuring needs at least four parts: fewer throw IndexOutOfBoundsException,
            // parts past the fourth are dropped, and coordinates stay unparsed text.
            val (city, country, latitude, longitude) = it.split("|")
            CityEntry(city, country, latitude, longitude)
        }
    }
}
