package com.vellatia.commonlibrary.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class to make reflection easier.
 *
 */
public final class ReflectionUtils {
  private static final boolean DEBUG = false;

  /**
   * Static helpers only; the private constructor blocks instantiation.
   */
  private ReflectionUtils() {
    // do nothing
  }

  /**
   * getField
   *
   * @param object the target object, which require the field
   * @param name   field name
   * @return the field instance, {@code null} if not found or failed
   */
  public static Object getField(final Object object, final String name) {
    // getField finds only public fields, inherited ones included. Any lookup or access failure is
    // caught and gives null, so null also stands for a field whose value is null.
    if (object == null) {
      return null;
    }
    if (name == null) {
      return null;
    }

    Object result = null;

    try {

      // get the field
      final Field field = object.getClass().getField(name);

      // get value of the field
      result = field.get(object);

    } catch (final Exception e) {
      logMessage("getField", "Exception on getField [" + name + "] on " + object);
      logException(e);
    }

    return result;
  }

  /**
   * getField
   *
   * @param object     the target object, which require the field
   * @param name       field name
   * @param fieldClazz the expected field type
   * @return the field instance, {@code null} if not found or failed
   */
  public static <T> T getField(final Object object, final String name, final Class<T> fieldClazz) {
    // A null value and a value of the wrong type both give null, and a null fieldClazz gives null
    // for every value.
    final Object result = getField(object, name);
    if (result == null) {
      return null;
    }
    if (fieldClazz != null && fieldClazz.isInstance(result)) {
      return (T) result;
    } else {
      logMessage("getField", "return value [" + result + "] not match the type!");
      return null;
    }
  }

  /**
   * get the field if the field may not be public
   *
   * @param object the target object, which require the field
   * @param name   field name
   * @return the field instance, {@code null} if not found or failed
   */
  public static Object getDeclaredField(final Object object, final String name) {
    // getDeclaredField sees fields of any visibility, but only those declared on the object's
    // runtime class itself, not inherited ones.
    if (object == null) {
      return null;
    }

    if (name == null) {
      return null;
    }

    Object result = null;

    try {
      Field field;
      field = object.getClass().getDeclaredField(name);
      // Needed to read private or protected fields; without it field.get throws
      // IllegalAccessException and null is returned.
      field.setAccessible(true);
      result = field.get(object);
    } catch (final Exception e) {
      logMessage("getDeclaredField", "Exception on getDeclaredField [" + name + "] on " + object);
      logException(e);
    }

    return result;
  }

  /**
   * get the field if the field may not be public
   *
   * @param object     the target object, which require the field
   * @param name       field name
   * @param fieldClazz the expected field type
   * @return the field instance, {@code null} if not found or failed
   */
  public static <T> T getDeclaredField(final Object object, final String name, final Class<T> fieldClazz) {
    // Same type check as getField: a null value, a mismatched type or a null fieldClazz all give
    // null.
    final Object result = getDeclaredField(object, name);
    if (result == null) {
      return null;
    }
    if (fieldClazz != null && fieldClazz.isInstance(result)) {
      return (T) result;
    } else {
      logMessage("getDeclaredField", "return value [" + result + "] not match the type!");
      return null;
    }
  }

  /**
   * Class.forName loads and initializes the class; an unknown name gives null.
   */
  public static Object getStaticField(final String className, final String name) {
    if (className == null) {
      return null;
    }
    final Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (final ClassNotFoundException e) {
      logException(e);
      return null;
    }

    return getStaticField(clazz, name);
  }

  /**
   * get the field of the specify class
   *
   * @param clazz the target class, which require the field
   * @param name  field name
   * @return the field instance, {@code null} if not found or failed
   */
  public static Object getStaticField(final Class<?> clazz, final String name) {
    if (clazz == null) {
      return null;
    }

    if (name == null) {
      return null;
    }

    Object result = null;

    try {

      // get the field
      final Field field = clazz.getField(name);

      // get the value of the field
      result = field.get(null);

    } catch (final Exception e) {
      logMessage("getStaticField", "Exception on getField [" + name + "] on " + clazz);
      logException(e);
    }

    return result;
  }

  /**
   * fileClazz is the expected value type; a mismatch or a null value gives null.
   */
  public static <T> T getStaticField(final Class<?> clazz, final String name, final Class<T> fileClazz) {
    final Object result = getStaticField(clazz, name);
    if (result == null) {
      return null;
    }
    if (fileClazz != null && fileClazz.isInstance(result)) {
      return (T) result;
    } else {
      logMessage("getStaticField", "return value [" + result + "] not match the type!");
      return null;
    }
  }

  /**
   * forceAccess is false here, so only methods accessible from this class can be invoked.
   */
  public static Object invokeMethod(Object object, final String name,
                                    Class<?>[] paramClasses, Object[] params) {
    return invokeMethod(object, name, false, paramClasses, params);
  }

  /**
   * invokeMethod
   *
   * @param object       the target object, which require the method
   * @param name         method name
   * @param forceAccess  make the method accessible
   * @param paramClasses param types
   * @param params       parameters
   * @return the method execute result, {@code null} if not found or failed
   */
  public static Object invokeMethod(Object object, final String name, boolean forceAccess,
                                    Class<?>[] paramClasses, Object[] params) {
    if (object == null) {
      return null;
    }

    if (name == null) {
      return null;
    }

    Object result = null;
    try {
      // Only methods declared on the runtime class itself are found, not inherited ones.
      // Exceptions thrown by the target are caught as well, so null cannot tell a failure from a
      // null or void result.
      final Method method = object.getClass().getDeclaredMethod(name, paramClasses);
      if (forceAccess) {
        // Required for non-public methods; without it invoke throws IllegalAccessException.
        method.setAccessible(true);
      }
      result = method.invoke(object, params);
    } catch (final Exception e) {
      logException(e);
    }
    return result;
  }

  public static Object invokeStaticMethod(final String className, final String name,
                                          Class<?>[] paramClasses, Object[] params) {
    return invokeStaticMethod(className, name, false, paramClasses, params);
  }

  /**
   * invokeMethod
   *
   * @param className    the name of target class, which require the method
   * @param name         method name
   * @param forceAccess  make the method accessible
   * @param paramClasses param types
   * @param params       parameters
   * @return the method execute result, {@code null} if not found or failed
   */
  public static Object invokeStaticMethod(final String className, final String name, boolean forceAccess,
                                          Class<?>[] paramClasses, Object[] params) {
    if (className == null) {
      return null;
    }
    final Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (final ClassNotFoundException e) {
      logException(e);
      return null;
    }

    return invokeStaticMethod(clazz, name, forceAccess, paramClasses, params);
  }

  public static Object invokeStaticMethod(final Class<?> clazz, final String name,
                                          Class<?>[] paramClasses, Object[] params) {
    return invokeStaticMethod(clazz, name, false, paramClasses, params);
  }

  /**
   * invokeMethod
   *
   * @param clazz        the target class, which require the method
   * @param name         method name
   * @param forceAccess  make the method accessible
   * @param paramClasses param types
   * @param params       parameters
   * @return the method execute result, {@code null} if not found or failed
   */
  public static Object invokeStaticMethod(final Class<?> clazz, final String name, boolean forceAccess,
                                          Class<?>[] paramClasses, Object[] params) {

    if (clazz == null) {
      return null;
    }

    if (name == null) {
      return null;
    }

    Object result = null;
    try {
      // The method must be declared on clazz itself; the call has a null receiver, so an instance
      // method fails and gives null.
      final Method method = clazz.getDeclaredMethod(name, paramClasses);
      if (forceAccess) {
        method.setAccessible(true);
      }
      result = method.invoke(null, params);
    } catch (final Exception e) {
      logException(e);
    }
    return result;
  }

  public static <T> T newInstance(String className) {
    return newInstance(className, null, null);
  }

  public static <T> T newInstance(String className, Class<?>[] paramClasses, Object[] params) {
    if (className == null) {
      return null;
    }

    final Class<? extends T> clazz;
    try {
      // Unchecked cast: a wrong T is not caught here and surfaces as a ClassCastException at the
      // caller's assignment.
      clazz = (Class<? extends T>) Class.forName(className);
    } catch (final ClassNotFoundException e) {
      logException(e);
      return null;
    }

    return newInstance(clazz, paramClasses, params);
  }

  /**
   * @param clazz        the class to instantiate
   * @param paramClasses constructor param types, the no-arg constructor is used if empty
   * @param params       constructor parameters
   * @return The instance of desired class. Or {@code null} if failed.
   */
  public static <T> T newInstance(Class<? extends T> clazz, Class<?>[] paramClasses, Object[] params) {
    if (clazz == null) {
      return null;
    }

    try {
      // With null or empty paramClasses the no-arg constructor is used and params is ignored.
      // Otherwise a declared constructor of any visibility is looked up, but it is not made
      // accessible, so only constructors accessible from this class succeed.
      if (paramClasses != null && paramClasses.length > 0) {
        final Constructor<? extends T> constructor = clazz.getDeclaredConstructor(paramClasses);
        return constructor.newInstance(params);
      } else {
        return clazz.newInstance();
      }
    } catch (final Exception e) {
      logException(e);
      return null;
    }
  }

  /**
   * Names that fail to load or instantiate are skipped, so the result can be shorter than the
   * input. A null or empty input returns the immutable empty list.
   */
  public static <T> List<T> newInstanceList(final List<String> classNameList) {
    if (classNameList == null || classNameList.isEmpty()) {
      return Collections.emptyList();
    }

    final List<T> resultList = new ArrayList<T>(classNameList.size());
    for (final String className : classNameList) {
      final T instance = ReflectionUtils.<T>newInstance(className);
      if (instance != null) {
        resultList.add(instance);
      }
    }

    return resultList;
  }


  private static void logMessage(final String method, final String message) {
  }

  private static void logException(final Exception e) {
  }
}
