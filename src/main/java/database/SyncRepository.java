/*
 * Pairs a PersistentLink, given at construction, with a Logger tagged Repo.
 */
package database;

import connection.PersistentLink;

public class SyncRepository {
    public PersistentLink.Logger logger = new PersistentLink.Logger("Repo");
    public PersistentLink connection;

    public SyncRepository(PersistentLink connection) {
        this.connection = connection;
    }
}
