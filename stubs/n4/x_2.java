// Stand-in for the Mobile Ads initialisation result.
package n4;

public class x_2 {
}
