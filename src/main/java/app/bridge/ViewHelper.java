/*
 * An empty base class that DefaultViewHelper extends.
 */
package app.bridge;

public class ViewHelper {
}
