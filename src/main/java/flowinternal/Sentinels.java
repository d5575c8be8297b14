/*
 * Holds NULL, a unique Marker instance used in place of null.
 */
package flowinternal;

import markers.Marker;

public class Sentinels {
    public static Marker NULL = new Marker();
}
