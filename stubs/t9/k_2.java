// Stand-in for Firebase's auth-holder: the app name and an optional tenant id.
package t9;

public class k_2 {
    public Object a;
    public String b;

    public k_2(Object appName, String tenantId) {
        this.a = appName;
        this.b = tenantId;
    }
}
