// Stand-in for the Realtime Database's Utilities.
package h5;

import java.util.List;

public class a_2 {
    public static void V(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static String q0(List segments) {
        StringBuilder path = new StringBuilder();
        for (Object segment : segments) {
            path.append('/').append(segment);
        }
        return path.length() == 0 ? "/" : path.toString();
    }
}
