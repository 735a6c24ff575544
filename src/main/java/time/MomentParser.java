/*
 * Keeps only the first 19 characters, so the fraction and zone suffix are dropped and the text is
 * always read as UTC. Shorter input throws StringIndexOutOfBoundsException. Unparseable input
 * throws IllegalArgumentException carrying the text.
 */
package time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Parses an ISO-8601 UTC instant such as "2025-02-28T00:00:00.000000Z" (whole seconds). */
public final class MomentParser {
    public static Moment parse(String iso) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new Moment(format.parse(iso.substring(0, 19)).getTime());
        } catch (ParseException e) {
            throw new IllegalArgumentException(iso, e);
        }
    }
}
