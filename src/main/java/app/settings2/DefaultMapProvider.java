/*
 * Returns a new empty HashMap for every call, ignoring the type argument.
 */
package app.settings2;

import java.util.HashMap;
import java.util.Map;

public class DefaultMapProvider implements MapProvider {
    @Override
    public Map<String, String> getMap(String type) {
        return new HashMap<>();
    }
}
