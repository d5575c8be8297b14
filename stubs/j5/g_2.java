// Stand-in for the Mobile Ads Base64 helper.
package j5;

import java.util.Base64;

public class g_2 {
    public static String m(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
