package app.compass

import android.content.Context
import android.net.ConnectivityManager
import logging.AppLogger2
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

object CoordinateFormatter {
        // Define a function to format latitude in the desired format
        @JvmStatic
        fun formatLatitude(latitude: Double): String {
            // Zero counts as north here, and as east for longitude.
            val direction = if (latitude < 0) "S " else "N "
            return direction + formatDegreesMinutes(latitude)
        }

        // Define a function to format longitude in the desired format
        @JvmStatic
        fun formatLongitude(longitude: Double): String {
            val direction = if (longitude < 0) "W " else "E "
            return direction+ formatDegreesMinutes(longitude)
        }

        // Helper function to format degrees, minutes, and seconds
        private fun formatDegreesMinutes(degrees: Double): String {
            // The place is rounded to whole hundredths of a second first, so a rounding carries
            // into the minutes and degrees. The sign is dropped: the caller writes N/S or E/W.
            // For example, -33.5 shows as 33°30'0.0".
            val hundredths = Math.round(abs(degrees) * 360000)
            val degrees2 = hundredths / 360000
            val minutes = hundredths / 6000 % 60
            val splitVal = hundredths % 6000 / 100.0
            val symbols = decimalFormatSymbols
            // Forces '.' as the separator so the formatted text always parses back with toFloat,
            // whatever the default locale.
            symbols.decimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            return (abs(degrees2).toString() +
                    "°" +
                    abs(minutes) +
                    "'" +
                    abs(decimalFormat.format(splitVal).toFloat()) +
                    "\" ").apply {
                AppLogger2.log(message = "flow 111->$degrees2--$minutes---$splitVal----->$this")
            }
        }

    /**
     * Rounds to two decimals, so 18.456 becomes "18.46".
     */
    private val decimalFormat=DecimalFormat("0.00")
    private val decimalFormatSymbols=DecimalFormatSymbols(Locale.US)

        fun getCompassPoint(degrees: Float): String {
            return when {
                // Eight 45 degree sectors, each centred on its point, with north wrapping around
                // 0. Anything from 337.5, including values over 360, returns N. Negative input
                // returns an empty string.
                degrees >= 0 && degrees < 22.5 || degrees >= 360 - 22.5 -> "N" // North range
                degrees >= 22.5 && degrees < 3 * 22.5 -> "NE" // Northeast range
                degrees >= 3 * 22.5 && degrees < 5 * 22.5 -> "E" // East range
                degrees >= 5 * 22.5 && degrees < 7 * 22.5 -> "SE" // Southeast range
                degrees >= 7 * 22.5 && degrees < 9 * 22.5 -> "S" // South range
                degrees >= 9 * 22.5 && degrees < 11 * 22.5 -> "SW" // Southwest range
                degrees >= 11 * 22.5 && degrees < 13 * 22.5 -> "W" // West range
                degrees >= 13 * 22.5 && degrees < 15 * 22.5 -> "NW" // Northwest range
                else -> ""
            }

        }

        // Define a function to check if the network is available.
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // A null active network counts as unavailable.
            return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
        }

}
