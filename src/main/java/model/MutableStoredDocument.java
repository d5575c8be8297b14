/*
 * Holds the RecordKey given at construction in a mutable field.
 */
package model;

public class MutableStoredDocument {
    public RecordKey key;

    public MutableStoredDocument(RecordKey key) {
        this.key = key;
    }
}
