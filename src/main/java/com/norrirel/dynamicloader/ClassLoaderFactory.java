/*
 * Creates a class loader for an APK or dex path, choosing how it is built by API level. On
 * Lollipop and later it makes sure the optimized and native library directories exist and returns
 * a DexClassLoader. Below that it returns a PathClassLoader subclass built with an empty dex path.
 * That subclass then appends the given path to the internal path list of BaseDexClassLoader by
 * reflection, using the hidden method or element constructor the running version provides.
 */
package com.norrirel.dynamicloader;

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

/**
 * 根据系统版本创建加载apk的ClassLoader
 */
/*package*/ class ClassLoaderFactory {

    /**
     * parent is the delegation parent; both directories are created on the Lollipop path, while
     * the older path creates only the optimized directory.
     */
    public static ClassLoader newInstance(ClassLoader parent,
                                          String dexPath, String optimizedDirectory, String librarySearchPath) throws Throwable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            File optimizedDir = new File(optimizedDirectory);
            optimizedDir.mkdirs();
            File librarySearch = new File(librarySearchPath);
            librarySearch.mkdirs();
            return new DexClassLoader(dexPath, optimizedDirectory, librarySearchPath, parent);
        } else {
            // ICS(4.0) - KTK(4.4)
            return new ApkPathClassLoader(dexPath, optimizedDirectory, librarySearchPath, parent);
        }
    }

    /**
     * PathClassLoader whose dex elements are appended after construction, so the dex path can be
     * given an optimized directory, which PathClassLoader's own constructor does not accept.
     */
    private static class ApkPathClassLoader extends PathClassLoader {

        private final File mOptimizedDir;
        /**
         * The pathList object of BaseDexClassLoader, read by reflection; every addDexPath branch
         * calls its methods or replaces its array fields.
         */
        private final Object mDexList;

        private ApkPathClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader parent) throws Throwable {
            // An empty dex path yields a loader with no dex elements yet, while the native library
            // path is set up normally.
            super("", librarySearchPath, parent);
            mOptimizedDir = new File(optimizedDirectory);
            mOptimizedDir.mkdirs();
            Field pathList = BaseDexClassLoader.class.getDeclaredField("pathList");
            pathList.setAccessible(true);
            mDexList = pathList.get(this);
            addDexPath_2(dexPath);
        }

        /**
         * Adds the path using the optimized directory given at construction.
         */
        private void addDexPath_2(String dexPath) throws Throwable {
            addDexPath(dexPath, mOptimizedDir);
        }

        private void addDexPath(String dexPath, File optimizedDir) throws Throwable {
            // On N and later the path list has its own addDexPath(String, File), which builds and
            // appends the elements itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Method addDexPath = mDexList.getClass()
                        .getDeclaredMethod("addDexPath", String.class, File.class);
                addDexPath.setAccessible(true);
                addDexPath.invoke(mDexList, dexPath, optimizedDir);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Method makePaths;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // M and later expose makePathElements(List, File, List); Lollipop exposes
                    // makeDexElements with ArrayList parameters, and getDeclaredMethod needs the
                    // exact parameter types.
                    makePaths = mDexList.getClass().getDeclaredMethod("makePathElements", List.class, File.class, List.class);
                } else {
                    makePaths = mDexList.getClass().getDeclaredMethod("makeDexElements", ArrayList.class, File.class, ArrayList.class);
                }
                makePaths.setAccessible(true);
                ArrayList<IOException> suppressedExceptions = new ArrayList<>();
                ArrayList<File> files = new ArrayList<>();
                files.add(new File(dexPath));
                // The builder gets a one-file list and fills suppressedExceptions with files it
                // could not open. The new elements are appended after the existing ones, so
                // entries already on the list are searched first.
                Object[] elements = (Object[]) makePaths.invoke(mDexList, files, optimizedDir, suppressedExceptions);
                expandFieldArray(mDexList, "dexElements", elements);
                if (suppressedExceptions.size() > 0) {
                    // Open errors are added to the suppressed-exception array only when there were
                    // any.
                    expandFieldArray(mDexList, "dexElementsSuppressedExceptions",
                            suppressedExceptions.toArray(new IOException[suppressedExceptions.size()]));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                Method loadDexFile = mDexList.getClass()
                        .getDeclaredMethod("loadDexFile", File.class, File.class);
                loadDexFile.setAccessible(true);
                File file = new File(dexPath);
                // Before Lollipop the element is built by hand: the dex file is loaded into
                // optimizedDir, then the nested Element class is constructed reflectively.
                DexFile dexFile = (DexFile) loadDexFile.invoke(mDexList, file, optimizedDir);
                Class elementClass = Class.forName(mDexList.getClass().getName() + "$Element");
                // The first declared constructor is taken, and its parameter count and types
                // select the argument list.
                Constructor constructor = elementClass.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                Class[] paramsTypes = constructor.getParameterTypes();
                Object element;
                // Four parameters: file, a boolean, the zip source and the dex file. A path ending
                // in .dex has no zip, so null is passed; otherwise the file itself is passed.
                if (paramsTypes.length == 4) {
                    element = constructor.newInstance(
                            file,
                            false,
                            dexPath.endsWith(".dex") ? null : file,
                            dexFile);
                } else {
                    boolean containsZipFile = false;
                    for (Class paramsType : paramsTypes) {
                        if (paramsType == ZipFile.class) {
                            containsZipFile = true;
                            break;
                        }
                    }
                    // Three parameters: if one of them is ZipFile, an opened ZipFile is passed for
                    // non-.dex paths, otherwise the File is passed.
                    if (containsZipFile) {
                        element = constructor.newInstance(
                                file,
                                dexPath.endsWith(".dex") ? null : new ZipFile(file),
                                dexFile);
                    } else {
                        element = constructor.newInstance(
                                file,
                                dexPath.endsWith(".dex") ? null : file,
                                dexFile);
                    }
                }
                // The array is created with the Element class rather than Object, because
                // expandFieldArray builds its result from this array's component type and stores
                // it into a field typed as an Element array.
                Object[] elements = (Object[]) Array.newInstance(elementClass, 1);
                elements[0] = element;
                expandFieldArray(mDexList, "dexElements", elements);
            } else {
                // Below ICE_CREAM_SANDWICH no path list layout is handled, so construction fails.
                throw new IllegalArgumentException("Only support api >= 14, current is " + Build.VERSION.SDK_INT);
            }
        }

        /**
         * Replaces an array field with a new array holding the old entries followed by
         * extraElements, and a null field counts as empty. For example, 2 existing plus 1 extra
         * gives a length-3 array with the extra at index 2. The component type comes from
         * extraElements, so it must be assignable to the field.
         */
        private static void expandFieldArray(Object instance, String fieldName, Object[] extraElements)
                throws IllegalAccessException, NoSuchFieldException {
            Field jlrField = instance.getClass().getDeclaredField(fieldName);
            jlrField.setAccessible(true);

            Object[] original = (Object[]) jlrField.get(instance);
            int origSize;
            if (original == null) {
                origSize = 0;
            } else {
                origSize = original.length;
            }

            Object[] combined = (Object[]) Array.newInstance(
                    extraElements.getClass().getComponentType(), origSize + extraElements.length);
            if (original != null) {
                System.arraycopy(original, 0, combined, 0, origSize);
            }
            System.arraycopy(extraElements, 0, combined, origSize, extraElements.length);

            jlrField.set(instance, combined);
        }

    }

}
