// Stand-in for the Mobile Ads client singleton and its exception reporter.
package d4;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public static k_2 C = new k_2();

    public Reporter g = new Reporter();

    public static class Reporter {
        public final List<Pair<Throwable, String>> reported = new ArrayList<>();

        public void zzw(Throwable throwable, String where) {
            reported.add(new Pair<>(throwable, where));
        }
    }
}
