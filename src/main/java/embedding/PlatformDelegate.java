/*
 * An empty marker interface that HostFragment implements.
 */
package embedding;

public interface PlatformDelegate {
}
