/*
 * Returns a string for a key, or the given default.
 */
package app.component;

public interface StringProvider {
    String getString(String key, String defaultValue);
}
