/*
 * The four kinds of change a document entry can carry.
 */
package view;

public enum ChangeType {
    ADDED,
    MODIFIED,
    REMOVED,
    METADATA
}
