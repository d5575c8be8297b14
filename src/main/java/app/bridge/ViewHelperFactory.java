/*
 * A single-method factory returning a ViewHelper for an int argument.
 */
package app.bridge;

public interface ViewHelperFactory {
    ViewHelper createViewHelper(int pad);
}
