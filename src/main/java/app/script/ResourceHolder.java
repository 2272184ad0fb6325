/*
 * Keeps one key-value store reference, set once at construction.
 */
package app.script;

public final class ResourceHolder {
    public final r.KeyValueStore resource;

    public ResourceHolder(r.KeyValueStore resourceHolder) {
        this.resource = resourceHolder;
    }
}
