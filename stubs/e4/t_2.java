// Stand-in for the Mobile Ads flag store: a value set for a flag, else its default.
package e4;

import com.google.android.gms.internal.ads.zzbcc;

import java.util.HashMap;

public class t_2 {
    public static t_2 d = new t_2();

    public Flags c = new Flags();

    public static class Flags {
        public final HashMap<zzbcc, Object> values = new HashMap<>();

        public Object zza(zzbcc flag) {
            return values.containsKey(flag) ? values.get(flag) : flag.defaultValue;
        }
    }
}
