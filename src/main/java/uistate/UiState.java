/*
 * The base of the UI states, holding an int rank that defaults to zero.
 */
package uistate;

public abstract class UiState {
    public int rank;
}
