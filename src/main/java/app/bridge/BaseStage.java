/*
 * Stage record; the constructor sets only input, leaving the rest null or false.
 */
package app.bridge;

public class BaseStage {
    public Object input;
    public Object output;
    public boolean active;
    public StageBuffer buffer;

    public BaseStage(Object input) {
        this.input = input;
    }
}
