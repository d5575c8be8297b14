// Stand-in for AndroidX core's font provider query.
package k0;

import android.database.Cursor;
import android.net.Uri;

public interface c_2 {
    Cursor g(Uri uri, String[] projection, String[] selection);

    void close();
}
