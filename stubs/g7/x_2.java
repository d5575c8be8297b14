// Stand-in for the Realtime Database's PersistentConnection, built on connection.PersistentLink.
package g7;

import java.util.HashMap;
import java.util.Map;

import connection.PersistentLink;

public class x_2 extends PersistentLink {
    public p7.b_2 y = new p7.b_2("PersistentConnection");
    // The listens by query.
    public HashMap p = new HashMap();
    public boolean idle = true;

    public void p(String action, boolean sensitive, Map data, Object onComplete) {
        sendAction(action, sensitive, data, onComplete);
    }

    public boolean b() {
        return isConnected();
    }

    // The connection counts as idle once no listen is left.
    public void c() {
        idle = p.isEmpty();
    }

    public u_2 g(w_2 query) {
        return (u_2) p.remove(query);
    }

    public void m(u_2 listen) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("p", h5.a_2.q0(listen.b.a));
        if (listen.d != null) {
            request.put("q", listen.b.b);
            request.put("t", listen.d);
        }
        // Sends no hash and no reply handler, unlike the Realtime Database.
        p("q", false, request, null);
    }
}
