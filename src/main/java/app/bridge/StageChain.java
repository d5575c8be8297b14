/*
 * Holds a WrappedStage and a raw collectors list that starts as null.
 */
package app.bridge;

import java.util.ArrayList;

public class StageChain {
    public WrappedStage stage;
    public ArrayList collectors;

    public StageChain(WrappedStage stage) {
        this.stage = stage;
    }
}
