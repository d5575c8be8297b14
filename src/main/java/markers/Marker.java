/*
 * An empty class whose instances serve only as unique identities.
 */
package markers;

public class Marker {
}
