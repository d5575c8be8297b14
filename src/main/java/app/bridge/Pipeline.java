/*
 * Holds the StageChain given at construction in a public field.
 */
package app.bridge;

public class Pipeline {
    public StageChain chain;

    public Pipeline(StageChain chain) {
        this.chain = chain;
    }
}
