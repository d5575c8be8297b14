/*
 * Wraps an int code; toString prints it, as FetchResult{code=3} for 3.
 */
package bridge;

public class FetchResult {
    public int code;

    public FetchResult(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "FetchResult{code=" + code + "}";
    }
}
