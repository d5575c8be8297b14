// Stand-in for the Realtime Database's ListenProvider.
package i7;

public interface j0_2 {
    void a(n7.g_2 spec, l0_2 tag, j_2 hashFunction, j_2 callback);

    void n(n7.g_2 spec);
}
