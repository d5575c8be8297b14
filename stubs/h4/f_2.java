// Stand-in for the Mobile Ads network log state.
package h4;

public class f_2 {
    public static Object b = new Object();
}
