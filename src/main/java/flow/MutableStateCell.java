/*
 * An empty marker interface that StateCell implements.
 */
package flow;

public interface MutableStateCell {
}
