/*
 * A mutable font record: a count and an initialized flag.
 */
package fonts;

public class FontEntry {
    public int count;
    public boolean initialized;
}
