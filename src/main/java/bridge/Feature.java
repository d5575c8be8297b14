/*
 * Each constructed Feature registers itself by name in a shared static map; a later one with the
 * same name replaces the earlier entry.
 */
package bridge;

import java.util.HashMap;
import java.util.Map;

public class Feature {
    // The known features, by name.
    public static Map registry = new HashMap();

    public final String name;

    public Feature(String name) {
        this.name = name;
        registry.put(name, this);
    }
}
