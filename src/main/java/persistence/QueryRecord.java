/*
 * A mutable record of one query: its id, the query object, the last-use time, and the complete and
 * active flags, all set by the constructor in that order.
 */
package persistence;

public class QueryRecord {
    public long id;
    public Object query;
    public long lastUse;
    public boolean complete;
    public boolean active;

    public QueryRecord(long id, Object query, long lastUse, boolean complete, boolean active) {
        this.id = id;
        this.query = query;
        this.lastUse = lastUse;
        this.complete = complete;
        this.active = active;
    }
}
