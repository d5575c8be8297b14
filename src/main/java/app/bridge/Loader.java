/*
 * An empty class; ServiceCore.prepare creates one when none is set.
 */
package app.bridge;

public class Loader {
}
