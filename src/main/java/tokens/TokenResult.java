/*
 * Holds a token string in a public mutable field.
 */
package tokens;

public class TokenResult {
    public String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
