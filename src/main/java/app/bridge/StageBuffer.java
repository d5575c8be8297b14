/*
 * An empty class referenced by BaseStage's buffer field.
 */
package app.bridge;

public class StageBuffer {
}
