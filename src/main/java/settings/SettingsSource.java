/*
 * Holds an int version given at construction.
 */
package settings;

public class SettingsSource {
    public int version;

    public SettingsSource(int version) {
        this.version = version;
    }
}
