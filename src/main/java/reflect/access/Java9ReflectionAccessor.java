package reflect.access;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9 on, a module may refuse setAccessible; the member then stays as it is.
 */
final class Java9ReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(true);
        } catch (RuntimeException refused) {
            // InaccessibleObjectException (Java 9+) or SecurityException: left inaccessible
        }
    }
}
