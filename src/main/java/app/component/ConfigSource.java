/*
 * Supplies string values by key with a fallback, and a resolver.
 */
package app.component;

public interface ConfigSource {
    String lookup(String key, String fallback);

    ConfigResolver decryptComponent();
}
