// Stand-in for Sentry's JSON reader object entry.
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public class f1_2 implements d1_2 {
    public Map a = new LinkedHashMap();

    @Override
    public Object getValue() {
        return a;
    }
}
