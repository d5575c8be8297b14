/*
 * A scope key compared by name alone, so separately built scopes with equal names hit the same map
 * entry. The name must be non-null because equals and hashCode read it.
 */
package app.bridge;

public class ValueScope {
    public final String name;

    public ValueScope(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueScope && name.equals(((ValueScope) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
