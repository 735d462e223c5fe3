/*
 * File and process helpers for versioned plugin APKs kept under the app's files directory. fetch
 * lists each subdirectory of a VersionPath's base directory as a VersionInfo, optionally keeping
 * only those that hold the APK, and returns them sorted; getBaseDir creates that base directory.
 * extractSoFiles copies native libraries out of an APK for the first supported ABI that has any,
 * using the cached is64BitProcess result to drop 64-bit ABIs. The remaining helpers close streams
 * quietly, delete recursively and copy one file.
 */
package com.valvotra.dynamicloader;


import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import dalvik.system.BaseDexClassLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DynamicLoadUtil {

    /**
     * Boxed so that null means not yet computed; it is written once, under the class lock, by
     * is64BitProcess.
     */
    private static Boolean s64BitProcess;

    /**
     * Returns an empty list, never null, when the directory is missing or cannot be listed. Plain
     * files are skipped, and the order comes from VersionInfo's natural ordering.
     */
    static List<VersionInfo> fetch(Context context, VersionPath path, boolean withApk) {
        List<VersionInfo> versions = new ArrayList<>();
        File baseDir = getBaseDir(context, path);
        if (!baseDir.exists()) {
            return versions;
        }

        File[] files = baseDir.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    if (withApk) {
                        // With withApk set, directories that lack path.apkName() are left out.
                        File apk = new File(child, path.apkName());
                        if (!apk.exists()) {
                            continue;
                        }
                    }

                    String name = child.getName();
                    VersionInfo version = new VersionInfo(name, child, path);
                    versions.add(version);
                }
            }
        }

        if (versions.size() > 1) {
            Collections.sort(versions);
        }
        return versions;
    }

    static File getBaseDir(Context context, VersionPath path) {
        File file = new File(context.getFilesDir(), path.baseDirName());
        file.mkdirs();
        return file;
    }

    /**
     * Returns null when the file is missing, cannot be parsed, or the lookup throws; flags 0
     * request only basic package info.
     */
    public static String getVersionNameFromApk(Context context, File apkFile) {
        try {
            if (apkFile.exists()) {
                PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
                if (info != null) {
                    return info.versionName;
                }
            }
        } catch (Exception e) {
            L.w(e);
        }
        return null;
    }

    /**
     * Checks where this process resolves the runtime's own art library, or the android library as
     * a fallback, and treats a path containing lib64 as 64-bit. If neither library is found, the
     * result is false.
     */
    public static boolean is64BitProcess() {
        if (s64BitProcess == null) {
            synchronized (DynamicLoadUtil.class) {
                if (s64BitProcess == null) {
                    // Assumes this class was loaded by a BaseDexClassLoader; otherwise the cast
                    // throws ClassCastException.
                    BaseDexClassLoader loader = (BaseDexClassLoader) DynamicLoadUtil.class.getClassLoader();
                    String path = loader.findLibrary("art");
                    if (TextUtils.isEmpty(path)) {
                        path = loader.findLibrary("android");
                    }
                    s64BitProcess = path != null && path.contains("lib64");
                }
            }
        }
        return s64BitProcess;
    }

    public static void extractSoFiles(File apk, File nativeLibDir) throws Exception {
        nativeLibDir.mkdirs();
        ZipFile zipFile = new ZipFile(apk);
        try {
            List<String> abiList = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                abiList.addAll(Arrays.asList(Build.SUPPORTED_ABIS));
            } else {
                abiList.add(Build.CPU_ABI);
                abiList.add(Build.CPU_ABI2);
            }

            L.d("extractSoFiles abiList=" + abiList);

            if (!is64BitProcess()) {
                // A 32-bit process cannot load 64-bit libraries, so those ABIs are never chosen.
                abiList.remove("arm64-v8a");
                abiList.remove("x86_64");
                L.d("extractSoFiles abiList after remove 64bit, " + abiList);
            }

            // Extract the libraries of the first ABI that has any
            for (String abi : abiList) {
                boolean abiFound = false;
                String prefixName = "lib/" + abi + "/";
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry zipEntry = entries.nextElement();
                    if (zipEntry.isDirectory()) {
                        continue;
                    }
                    String innerName = zipEntry.getName();
                    if (innerName.startsWith(prefixName) && innerName.endsWith(".so")) {
                        abiFound = true;
                        L.d("extractSoFiles " + zipEntry);

                        // Android's File.separator is "/", the same as the zip separator, so only
                        // the bare file name is kept and any subfolders under the ABI folder are
                        // flattened into nativeLibDir.
                        String name = innerName.substring(innerName.lastIndexOf(File.separator) + 1);
                        InputStream is = zipFile.getInputStream(zipEntry);
                        BufferedOutputStream bos = null;

                        try {
                            File soFile = new File(nativeLibDir, name);
                            // An existing library with the same name is removed before the new
                            // copy is written.
                            soFile.delete();
                            bos = new BufferedOutputStream(new FileOutputStream(soFile));
                            int read = 0;
                            byte[] buffer = new byte[8192];
                            read = is.read(buffer);
                            while (read != -1) {
                                bos.write(buffer, 0, read);
                                read = is.read(buffer);
                            }
                            bos.flush();

                        } catch (Exception e) {
                            // Rethrowing aborts the whole extraction on the first failed copy, and
                            // the finally block still closes both streams.
                            throw e;
                        } finally {
                            DynamicLoadUtil.safeClose(is);
                            DynamicLoadUtil.safeClose(bos);
                        }
                    }
                }

                if (abiFound) {
                    break;
                }
            }
        } finally {
            safeClose(zipFile);
        }
    }

    /**
     * A null argument does nothing; an IOException on close is printed, not thrown.
     */
    public static void safeClose(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean delete(String file) {
        return delete(new File(file));
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. The result
     * reflects only the top-level file, and a missing file or any exception yields false.
     */
    public static boolean delete(File file) {
        boolean isDeleted = false;
        try {
            if (file != null && file.exists()) {
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            delete(child);
                        }
                    }
                }
                isDeleted = file.delete();
            }
        } catch (Exception e) {
        }
        return isDeleted;
    }

    /**
     * dest is deleted first, recursively even if it is a directory. The output is opened before
     * the input, so if src cannot be opened, dest is left as an empty file.
     */
    public static void copy(File src, File dest) throws Exception {
        delete(dest);

        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;

        try {
            bos = new BufferedOutputStream(new FileOutputStream(dest));
            bis = new BufferedInputStream(new FileInputStream(src));
            int read = 0;
            byte[] buffer = new byte[8192];
            read = bis.read(buffer);
            while (read != -1) {
                bos.write(buffer, 0, read);
                read = bis.read(buffer);
            }
            bos.flush();
        } finally {
            safeClose(bos);
            safeClose(bis);
        }
    }
}
