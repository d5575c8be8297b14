/*
 * A callback with two methods taking an int code and a start time in milliseconds; one also takes
 * a message.
 */
package callbacks;

public interface LatencyCallback {
    void zza(int code, long startMillis);

    void zzb(int code, long startMillis, String message);
}
