/*
 * Stores records by id; saving a record with an existing id replaces the old one.
 */
package persistence;

import java.util.HashMap;

public class QueryRecordStore {
    public final HashMap<Long, QueryRecord> records = new HashMap<>();

    public void save(QueryRecord record) {
        records.put(record.id, record);
    }
}
