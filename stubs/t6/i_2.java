// Stand-in for FirebaseApp: a named app, registered under its name when made.
package t6;

import java.util.HashMap;

public class i_2 {
    static final HashMap<Object, i_2> apps = new HashMap<>();

    public final String name;
    // Whether this app may use the provider-id route for facebook.com.
    public boolean facebookProviderRoute;

    public i_2(String name) {
        this.name = name;
        synchronized (apps) {
            // Reused names replace; FirebaseApp.initializeApp throws instead.
            apps.put(name, this);
        }
    }

    public static i_2 f(Object name) {
        synchronized (apps) {
            i_2 app = apps.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }
}
