package app.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Scopes match by name, since ValueScope equality compares names only.
 */
public class Snapshot {
    // The option values of each scope, by name.
    public Map<ValueScope, Map<String, OptionValue>> valuesByView = new HashMap<>();
}
