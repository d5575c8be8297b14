/*
 * An empty marker interface with no methods.
 */
package hooks;

public interface PlatformHook {
}
