package reflect.access;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
  // Chooses the accessor implementation by the running Java major version
  public static final ReflectionAccessor INSTANCE = JavaVersion.getMajorJavaVersion() < 9 ? new PreJava9ReflectionAccessor() : new Java9ReflectionAccessor();

  public static ReflectionAccessor getInstance() {
    return INSTANCE;
  }

  /**
   * Implementations decide how access is granted; which one is used is fixed once, when the class
   * is loaded.
   */
  public abstract void makeAccessible(AccessibleObject accessibleObject);
}
