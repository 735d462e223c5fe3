package reflect.access;

import java.lang.reflect.AccessibleObject;

/**
 * Before Java 9 there are no modules: setAccessible(true) opens any member.
 */
final class PreJava9ReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
