// Stand-in for Sentry's JSON reader array entry.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class e1_2 implements d1_2 {
    public List a = new ArrayList();

    @Override
    public Object getValue() {
        return a;
    }
}
