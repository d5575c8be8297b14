// Stand-in for the Realtime Database's listen callback and hash.
package i7;

public class j_2 {
}
