/*
 * Holds an email string given at construction, in a mutable field.
 */
package auth;

public class ActionCodeResult {
    public String email;

    public ActionCodeResult(String email) {
        this.email = email;
    }
}
