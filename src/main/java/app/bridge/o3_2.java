/*
 * An empty class; n3_2 extends it and p3_2 returns it.
 */
package app.bridge;

public class o3_2 {
}
