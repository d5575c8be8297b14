/*
 * Pairs a ChangeType with the changed document object.
 */
package view;

public class ChangeEntry {
    public ChangeType type;
    public Object document;

    public ChangeEntry(ChangeType type, Object document) {
        this.type = type;
        this.document = document;
    }
}
