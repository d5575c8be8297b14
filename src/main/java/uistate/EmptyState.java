/*
 * A shared UiState instance with no data; its rank stays zero.
 */
package uistate;

public class EmptyState extends UiState {
    public static EmptyState INSTANCE = new EmptyState();
}
