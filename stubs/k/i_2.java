// Stand-in for AppCompat's CascadingMenuPopup: its handler and the menus it shows.
package k;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public Handler u = new Handler(Looper.getMainLooper());
    public List w = new ArrayList();
}
