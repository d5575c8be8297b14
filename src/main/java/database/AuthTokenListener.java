/*
 * A listener notified with the new auth token string.
 */
package database;

public interface AuthTokenListener {
    void onAuthTokenChanged(String token);
}
