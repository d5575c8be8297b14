/*
 * A UiState whose rank is set by its constructor.
 */
package uistate;

public class RankedState extends UiState {
    public RankedState(int rank) {
        this.rank = rank;
    }
}
