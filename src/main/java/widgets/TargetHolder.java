/*
 * Implements androidx.appcompat.widget.o_2 and keeps one target object.
 */
package widgets;

public class TargetHolder implements androidx.appcompat.widget.o_2 {
    public Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
