/*
 * Three fetch outcomes, each with an int level from 0 to 2.
 */
package bridge;

public enum FetchStatus {
    Fail(0),
    CompleteNoChange(1),
    Complete(2);

    public final int level;

    FetchStatus(int level) {
        this.level = level;
    }
}
