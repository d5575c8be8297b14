// Stand-in for the Mobile Ads JSON-writable request part.
package h4;

import android.util.JsonWriter;

import java.io.IOException;

public interface e_2 {
    void j(JsonWriter writer) throws IOException;
}
