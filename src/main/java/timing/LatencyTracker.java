/*
 * Owns one Reporter whose two methods append reports to a list in call order, so the latest report
 * is last. Codes and times are boxed into Object arrays without any check.
 */
package timing;

import java.util.ArrayList;
import java.util.List;

public class LatencyTracker {
    public Reporter reporter = new Reporter();

    // Keeps each report as code, elapsed milliseconds and message.
    public static class Reporter {
        public final List<Object[]> reports = new ArrayList<>();

        public void zzd(int code, long elapsedMillis) {
            // The message slot stays null so both methods produce arrays of the same three-element
            // shape.
            reports.add(new Object[]{code, elapsedMillis, null});
        }

        public void zze(int code, long elapsedMillis, String message) {
            reports.add(new Object[]{code, elapsedMillis, message});
        }
    }
}
