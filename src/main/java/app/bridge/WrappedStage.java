/*
 * Holds the FieldStage passed at construction in a public field.
 */
package app.bridge;

public class WrappedStage {
    public FieldStage stage;

    public WrappedStage(FieldStage stage) {
        this.stage = stage;
    }
}
