// Stand-in for AppCompat's Toolbar: its menu host, its click listener and its overflow state.
package androidx.appcompat.widget;

public class Toolbar {
    public MenuHost U = new MenuHost();
    public s3_2 W;
    public boolean overflowShowing;

    public boolean p() {
        return overflowShowing;
    }

    public static class MenuHost {
        // Set while an expanded action view takes the clicks.
        public boolean consuming;

        public boolean a() {
            return consuming;
        }
    }
}
