package app.component;

/**
 * Handed back by {@link ConfigSource#decryptComponent()}.
 */
public interface ConfigResolver {
    String resolve(String key, String defaultValue);
}
