/*
 * Builds a class loader for an APK or dex file. On Lollipop and later it creates the
 * optimized-output and native-library directories and returns a plain DexClassLoader. Below that
 * it returns an ApkPathClassLoader, which starts as a PathClassLoader with an empty dex path. That
 * loader then takes its internal DexPathList from the pathList field and appends the APK's
 * elements to the list's dexElements array, using whichever hidden API matches the running SDK
 * level.
 */
package com.valvotra.dynamicloader;

import android.os.Build;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexClassLoader;
import dalvik.system.DexFile;
import dalvik.system.PathClassLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

class ClassLoaderFactory {

    /**
     * On Lollipop and later, optimizedDirectory and librarySearchPath must not be null, because
     * new File(null) throws NullPointerException. mkdirs results are ignored, so a directory that
     * already exists is fine.
     */
    public static ClassLoader newInstance(ClassLoader parent, String dexPath,
                                          String optimizedDirectory, String librarySearchPath) throws Throwable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // >= 5.0
            File parentFile = new File(optimizedDirectory);
            parentFile.mkdirs();

            parentFile = new File(librarySearchPath);
            parentFile.mkdirs();
            return new DexClassLoader(dexPath, optimizedDirectory, librarySearchPath, parent);
        }

        return new ApkPathClassLoader(dexPath, optimizedDirectory, librarySearchPath, parent);
    }

    /**
     * 作用：实现插入dexPath，在<5.0的机型上实现多个Apk加载
     */
    private static class ApkPathClassLoader extends PathClassLoader {
        /**
         * Holds the hidden DexPathList owned by BaseDexClassLoader, typed Object because its class
         * cannot be named; each addition mutates it in place.
         */
        private final Object mDexList;
        private final File mOptimizedDir;

        private ApkPathClassLoader(String apkPath, String optimizedDir, String libDir, ClassLoader parent) throws Throwable {
            // The empty dex path means the super constructor registers no dex files, so the APK
            // added below becomes the list's only element, while libDir still sets the native
            // library search path.
            super("", libDir, parent);
            mOptimizedDir = new File(optimizedDir);
            mOptimizedDir.mkdirs();

            // pathList is declared on BaseDexClassLoader, so it is looked up there rather than on
            // this subclass.
            Field dexListField = BaseDexClassLoader.class.getDeclaredField("pathList");
            dexListField.setAccessible(true);
            mDexList = dexListField.get(this);

            addDexPath_2(apkPath);
        }

        private void addDexPath_2(String dexPath) throws Throwable {
            addDexPath(dexPath, mOptimizedDir);
        }

        /**
         * refer {@link PathClassLoader}
         */
        private void addDexPath(String dexPath, File optimizedDirectory)
                throws Throwable {
            // From N, DexPathList has its own addDexPath, which builds the elements and appends
            // them itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // >= 7.0
                Method addDexPathMethod = mDexList.getClass().getDeclaredMethod("addDexPath", String.class, File.class);
                addDexPathMethod.setAccessible(true);
                addDexPathMethod.invoke(mDexList, dexPath, optimizedDirectory);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// >=5.0 <7.0
                Method makeDexElementsMethod;
                // On M the hidden method is makePathElements and takes List parameters, while
                // earlier releases use makeDexElements with ArrayList; getDeclaredMethod needs the
                // exact signature.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // >=6.0 && <7.0
                    makeDexElementsMethod = mDexList.getClass()
                            .getDeclaredMethod("makePathElements", List.class, File.class, List.class);
                } else {
                    makeDexElementsMethod = mDexList.getClass()
                            .getDeclaredMethod("makeDexElements", ArrayList.class, File.class, ArrayList.class);
                }
                makeDexElementsMethod.setAccessible(true);

                // makeDexElements records IOExceptions for each file in this list instead of
                // throwing. They are appended to dexElementsSuppressedExceptions only when some
                // occurred; otherwise that field keeps its existing value.
                ArrayList<IOException> suppressedExceptions = new ArrayList<>();
                ArrayList<File> legacySearchPath = new ArrayList<>();
                legacySearchPath.add(new File(dexPath));
                Object[] additionElements = (Object[]) makeDexElementsMethod
                        .invoke(mDexList, legacySearchPath, optimizedDirectory, suppressedExceptions);
                expandFieldArray(mDexList, "dexElements", additionElements);
                if (suppressedExceptions.size() > 0) {
                    expandFieldArray(mDexList, "dexElementsSuppressedExceptions",
                            suppressedExceptions.toArray(new IOException[suppressedExceptions.size()]));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) { // >= 4.0
                Method loadDexFileMethod = mDexList.getClass().getDeclaredMethod("loadDexFile", File.class, File.class);
                loadDexFileMethod.setAccessible(true);

                File localDexFile = new File(dexPath);
                DexFile dex = (DexFile) loadDexFileMethod.invoke(mDexList, localDexFile, optimizedDirectory);

                // Element is a nested class of DexPathList, so its binary name uses the $
                // separator.
                Class<?> elementClass = Class.forName(mDexList.getClass().getName() + "$Element");
                // The first declared constructor is taken and its parameter types decide the
                // argument layout, because the Element constructor differs across 4.x releases.
                Constructor<?> constructor = elementClass.getDeclaredConstructors()[0];
                constructor.setAccessible(true);

                Object instance;
                Class<?>[] parameterTypes = constructor.getParameterTypes();
                // [class java.io.File, boolean, class java.io.File, class dalvik.system.DexFile]
                if (parameterTypes.length == 4) {
                    instance = constructor.newInstance(
                            localDexFile,
                            false,
                            dexPath.endsWith(".dex") ? null : localDexFile,
                            dex);
                } else {
                    boolean hasZipFileType = false;
                    for (Class<?> type : parameterTypes) {
                        if (type == ZipFile.class) {
                            hasZipFileType = true;
                            break;
                        }
                    }

                    // When the constructor takes a ZipFile, the archive is opened here and that
                    // handle is passed to the new element.
                    if (hasZipFileType) {
                        // [class java.io.File, class java.util.zip.ZipFile, class dalvik.system.DexFile]
                        instance = constructor.newInstance(
                                localDexFile,
                                dexPath.endsWith(".dex") ? null : new ZipFile(localDexFile),
                                dex);
                    } else {
                        // [class java.io.File, class java.io.File, class dalvik.system.DexFile]
                        instance = constructor.newInstance(
                                localDexFile,
                                dexPath.endsWith(".dex") ? null : localDexFile,
                                dex);
                    }
                }

                // The single element is wrapped in an Element-typed array so that expandFieldArray
                // builds a combined array whose component type matches the field.
                Object[] additionElements = (Object[]) Array.newInstance(elementClass, 1);
                additionElements[0] = instance;

                expandFieldArray(mDexList, "dexElements", additionElements);
            } else {
                throw new IllegalArgumentException("Only support api >= 14, current is " + Build.VERSION.SDK_INT);
            }
        }

        /**
         * Appends extraElements to the array stored in the named field of instance.
         */
        private static void expandFieldArray(Object instance, String fieldName,
                                             Object[] extraElements) throws IllegalAccessException, NoSuchFieldException {
            // getDeclaredField only finds a field declared on the instance's runtime class, not
            // one it inherits.
            Field jlrField = instance.getClass().getDeclaredField(fieldName);
            jlrField.setAccessible(true);
            Object[] original = (Object[]) jlrField.get(instance);
            int originSize = original == null ? 0 : original.length;
            // The component type comes from extraElements, so the result is an Element[] or
            // IOException[]. For example, two existing elements plus one extra give a length-3
            // array with the new element at index 2, after the existing ones; a null original
            // counts as empty.
            Object[] combined = (Object[]) Array.newInstance(extraElements.getClass().getComponentType(),
                    originSize + extraElements.length);
            if (original != null) {
                System.arraycopy(original, 0, combined, 0, originSize);
            }
            System.arraycopy(extraElements, 0, combined, originSize, extraElements.length);
            jlrField.set(instance, combined);
        }
    }
}
