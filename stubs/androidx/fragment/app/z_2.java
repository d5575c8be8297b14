// Stand-in for the exception AndroidX throws on an unexpected state.
package androidx.fragment.app;

public class z_2 extends RuntimeException {
}
