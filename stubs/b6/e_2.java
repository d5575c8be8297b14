// Stand-in for Guava's BaseEncoding.base64().
package b6;

import java.util.Base64;

public class e_2 {
    public static e_2 c = new e_2();

    public String c(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
