/*
 * A UiState subclass that adds nothing; its rank stays zero.
 */
package uistate;

public class TerminalState extends UiState {
}
