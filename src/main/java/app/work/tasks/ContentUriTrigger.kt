/*
 * Value type pairing a Uri with a flag, equal only when both match. Its hashCode mixes the Uri
 * hash with the 1231/1237 constants of Boolean.hashCode.
 */
package app.work.tasks

import android.net.Uri

class ContentUriTrigger(val b: Boolean, val a: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // The exact class check means subclass instances never compare equal.
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as ContentUriTrigger

        if (a != other.a) {
            return false
        }

        return b == other.b
    }

    override fun hashCode(): Int {
        return 31 * a.hashCode() + if (b) 1231 else 1237
    }
}
