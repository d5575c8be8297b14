/*
 * An empty class passed to TrackListener's item methods.
 */
package list;

public class ItemHolder {
}
