/*
 * Declares a lookup that returns a string-to-string map for a type string.
 */
package app.settings2;

import java.util.Map;

public interface MapProvider {
    Map<String, String> getMap(String type);
}
