// Stand-in for the Mobile Ads pinging reporter: it keeps each report it is given.
package q8;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public static final List<Object[]> reports = new ArrayList<>();

    public static void H0(Object target, String action, Pair... pairs) {
        reports.add(new Object[]{target, action, pairs});
    }
}
