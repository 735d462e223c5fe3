package reflection;

import java.lang.reflect.Field;

/**
 * Field look-up by reflection for fields that no API exposes.
 */
public final class ReflectionHelper {

    private ReflectionHelper() {
    }

    /**
     * The field of that name declared by the instance's class or one of its superclasses, made
     * accessible.
     */
    public static Field findField(Object instance, String name) throws NoSuchFieldException {
        for (Class<?> clazz = instance.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignore) {
            }
        }
        throw new NoSuchFieldException("Field " + name + " not found in " + instance.getClass());
    }
}
