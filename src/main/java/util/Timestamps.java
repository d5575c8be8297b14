/*
 * Formats a Date as an ISO-8601 UTC string with milliseconds, building a new formatter on each
 * call since SimpleDateFormat is not thread-safe. For example, epoch millisecond 0 gives
 * 1970-01-01T00:00:00.000Z.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Timestamps {
    public static String formatIsoTimestamp(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
