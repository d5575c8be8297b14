// Stand-in for Firebase Auth's shared recaptcha state.
package a7;

public class e0_2 {
}
