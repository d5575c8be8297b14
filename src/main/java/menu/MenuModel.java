/*
 * A menu built on k.o_2 from a Context, passing null as the second argument.
 */
package menu;

import android.content.Context;

public class MenuModel extends k.o_2 {
    public MenuModel(Context context) {
        super(context, null);
    }
}
