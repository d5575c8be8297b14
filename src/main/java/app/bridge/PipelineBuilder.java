/*
 * Holds a Pipeline in a public field that starts as null.
 */
package app.bridge;

public class PipelineBuilder {
    public Pipeline pipeline;
}
