/*
 * Clipboard formats; PLAIN_TEXT is the only constant declared.
 */
package channels;

public enum ClipboardFormat {
    PLAIN_TEXT
}
