/*
 * A ViewHelper that carries the HelperOptions passed at construction.
 */
package app.bridge;

public class DefaultViewHelper extends ViewHelper {
    public HelperOptions options;

    public DefaultViewHelper(HelperOptions options) {
        this.options = options;
    }
}
