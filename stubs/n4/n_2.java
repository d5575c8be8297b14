// Stand-in for the Mobile Ads signal generator.
package n4;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class n_2 {
    public Object y;
    // The retries so far.
    public AtomicInteger Q = new AtomicInteger();
    // Whether the generator is initialized.
    public AtomicBoolean P = new AtomicBoolean();
    public int attempts;

    public n_2(Object y) {
        this.y = y;
    }

    // Starts a new initialisation attempt.
    public void s() {
        attempts++;
    }
}
