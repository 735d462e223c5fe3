/*
 * Static helpers for versions of a dynamically loaded APK kept under the app's files directory.
 * They list version directories, read an APK's version name, extract native libraries, and delete
 * or copy files. fetch scans the base directory named by a VersionPath and returns one VersionInfo
 * per subdirectory, in VersionInfo's natural order. extractSoFiles picks the first ABI for which
 * the APK has libraries, among those the device supports and the process can load, and writes
 * those libraries into one flat directory. The process bitness is computed once and cached.
 */
package com.norrirel.dynamicloader;


import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

@SuppressWarnings("ResultOfMethodCallIgnored")
public class DynamicLoadUtil {

    /**
     * Cached result of is64BitProcess; null until first computed.
     */
    private static Boolean s64BitProcess;

    /**
     * Each subdirectory of the base directory is one version, named by the directory name. With
     * verifyApkFile, a directory without the file named by path.apkName() is skipped. Plain files
     * are ignored, and an unreadable directory gives an empty list.
     */
    static List<VersionInfo> fetch(Context context, VersionPath path, boolean verifyApkFile) {
        List<VersionInfo> versionList = new ArrayList<>();
        File baseDir = getBaseDir(context, path);
        if (baseDir.exists()) {
            File[] files = baseDir.listFiles();
            if (files != null) {
                for (File dir : files) {
                    if (dir.isDirectory()) {
                        if (verifyApkFile) {
                            File apkFile = new File(dir, path.apkName());
                            if (!apkFile.exists()) {
                                continue;
                            }
                        }
                        String name = dir.getName();
                        VersionInfo versionInfo = new VersionInfo(name, dir, path);
                        versionList.add(versionInfo);
                    }
                }
            }
        }
        // A list of zero or one entries needs no sort.
        if (versionList.size() > 1) {
            Collections.sort(versionList);
        }
        return versionList;
    }

    static File getBaseDir(Context context, VersionPath path) {
        // mkdirs runs on every lookup, so the directory is created on first use.
        File dir = new File(context.getFilesDir(), path.baseDirName());
        dir.mkdirs();
        return dir;
    }

    public static String getVersionNameFromApk(Context context, File file) {
        try {
            if (file.exists()) {
                PackageManager packageManager = context.getPackageManager();
                // Flags 0 request only basic package info; a missing file, an unparsable archive
                // or any exception yields null.
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(
                        file.getAbsolutePath(), 0);
                if (packageInfo != null) {
                    return packageInfo.versionName;
                }
            }
        } catch (Exception e) {
            L.w(e);
        }
        return null;
    }

    public static boolean is64BitProcess() {
        // Double-checked lazy initialization: the unlocked read skips the lock once the value is
        // set.
        if (s64BitProcess == null) {
            synchronized (DynamicLoadUtil.class) {
                if (s64BitProcess == null) {
                    BaseDexClassLoader classLoader = (BaseDexClassLoader) DynamicLoadUtil.class.getClassLoader();
                    // The class loader resolves the native path of the art or else the android
                    // library, and a path containing lib64 means a 64-bit process. If neither is
                    // found, the result is false. The cast assumes this class was loaded by a
                    // BaseDexClassLoader.
                    String lib = classLoader.findLibrary("art");
                    if (TextUtils.isEmpty(lib)) {
                        lib = classLoader.findLibrary("android");
                    }
                    s64BitProcess = lib != null && lib.contains("lib64");
                }
            }
        }
        return s64BitProcess;
    }

    /**
     * Native libraries are written flat into soFiles under their file names, e.g.
     * lib/armeabi-v7a/libfoo.so becomes soFiles/libfoo.so, replacing any file of that name. IO
     * failures propagate after the streams are closed.
     */
    public static void extractSoFiles(File apkFile, File soFiles) throws Exception {
        //noinspection ResultOfMethodCallIgnored
        soFiles.mkdirs();
        ZipFile zipFile = new ZipFile(apkFile);
        try {
        List<String> abiList = new ArrayList<>();
        // ABIs are tried in the device's preference order; before Lollipop only the primary and
        // secondary ABI are known.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] SUPPORT_ABIS = Build.SUPPORTED_ABIS;
            abiList.addAll(Arrays.asList(SUPPORT_ABIS));
        } else {
            abiList.add(Build.CPU_ABI);
            abiList.add(Build.CPU_ABI2);
        }
        L.d("extractSoFiles abiList=" + abiList);
        if (!is64BitProcess()) {
            // A 32-bit process cannot load 64-bit libraries, so those ABIs are dropped.
            abiList.remove("arm64-v8a");
            abiList.remove("x86_64");
            L.d("extractSoFiles abiList after remove 64bit, " + abiList);
        }

        // Each ABI rescans the whole zip, and the loop stops after the first ABI with at least one
        // .so, so libraries of different ABIs are not mixed. E.g. a device listing arm64-v8a then
        // armeabi-v7a, in a 32-bit process, extracts only lib/armeabi-v7a/ entries.
        for (String abi : abiList) {
            boolean found = false;
            String flag = "lib/" + abi + "/";
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    continue;
                }
                String name = entry.getName();
                if (name.startsWith(flag) && name.endsWith(".so")) {
                    found = true;
                    L.d("extractSoFiles " + entry);
                    String soName;
                    InputStream input;
                    BufferedOutputStream output = null;
                    // The part after the last separator is the library file name; File.separator
                    // is / on Android, matching zip entry names.
                    soName = name.substring(name.lastIndexOf(File.separator) + 1);
                    input = zipFile.getInputStream(entry);
                    try {
                        File soFile = new File(soFiles, soName);
                        soFile.delete();
                        output = new BufferedOutputStream(new FileOutputStream(soFile));
                        byte buffer[] = new byte[8192];
                        for (int len = input.read(buffer); len != -1; len = input.read(buffer)) {
                            output.write(buffer, 0, len);
                        }
                        output.flush();
                    } catch (Exception e) {
                        throw e;
                    } finally {
                        safeClose(input);
                        safeClose(output);
                    }
                }
            }
            if (found) {
                break;
            }
        }
        } finally {
            // The zip is closed even when extraction fails.
            safeClose(zipFile);
        }
    }

    /**
     * Closes quietly: null is ignored and an IOException is only printed.
     */
    public static void safeClose(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean delete(String file) {
        return delete(new File(file));
    }

    /**
     * Deletes recursively, children first, because a non-empty directory cannot be deleted.
     * Returns the result of deleting file itself, so false for null, a missing file or any
     * failure, even if some children were removed.
     */
    public static boolean delete(final File file) {
        boolean bool = false;
        try {
            if (file != null && file.exists()) {
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null) {
                        for (File f : files) {
                            delete(f);
                        }
                    }
                }
                bool = file.delete();
            }
        } catch (Exception e) {
            // 删除失败时返回false
        }
        return bool;
    }

    public static void copy(File sour, File dest) throws Exception {
        // The destination is removed first, which also clears a directory at that path so the
        // output stream can be opened.
        delete(dest);
        BufferedOutputStream output = null;
        BufferedInputStream input = null;
        try {
            output = new BufferedOutputStream(new FileOutputStream(dest));
            input = new BufferedInputStream(new FileInputStream(sour));

            byte buffer[] = new byte[8192];
            // Copies in 8 KB chunks; failures propagate after both streams are closed.
            for (int len = input.read(buffer); len != -1; len = input.read(buffer)) {
                output.write(buffer, 0, len);
            }
            output.flush();
        } catch (Exception e) {
            throw e;
        } finally {
            safeClose(output);
            safeClose(input);
        }
    }

}
