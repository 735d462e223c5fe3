/*
 * Represents one installed plugin version: its name, its APK, and the dex-cache and native-library
 * directories derived under its version directory. It lazily builds and caches a class loader for
 * that APK. compareStringVersion orders dotted version names numerically segment by segment, and
 * compareTo reverses that order so higher versions sort first.
 */
package com.norrirel.dynamicloader;


import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.math.BigInteger;
import java.util.regex.Pattern;

public class VersionInfo implements Comparable<VersionInfo> {

    public final String versionName;
    public final File apkFile;
    public final File dexCacheDir;
    public final File soDir;
    public final File versionDir;

    private ClassLoader mClassLoader;

    public VersionInfo(String versionName, File versionDir, VersionPath versionPath) {
        this(versionName, versionDir, new File(versionDir, versionPath.apkName()), versionPath);
    }

    public VersionInfo(String versionName, File versionDir, File apkFile, VersionPath versionPath) {
        this.versionName = versionName;
        this.versionDir = versionDir;
        this.apkFile = apkFile;
        this.dexCacheDir = new File(versionDir, versionPath.dexCacheDirName());
        // The "64" suffix keeps 32-bit and 64-bit extractions apart; for example soDirName "lib"
        // becomes "lib64" in a 64-bit process.
        this.soDir = new File(versionDir, versionPath.soDirName() + (DynamicLoadUtil.is64BitProcess() ? "64" : ""));
    }

    public ClassLoader getClassLoader() {
        return mClassLoader;
    }

    /**
     * Checks only whether the directory exists, not its contents, so a directory that already
     * exists is never re-extracted here.
     */
    public void checkSoFiles() throws Throwable {
        if (!soDir.exists()) {
            L.d("CheckSoFiles, soDir does not exist, re-extract into " + soDir);
            DynamicLoadUtil.extractSoFiles(apkFile, soDir);
        }
    }

    /**
     * The loader is built once and reused, with the system class loader as parent; getClassLoader
     * returns null until this runs. The returned milliseconds are near zero on repeated calls.
     */
    public long loadClassLoader() throws Throwable {
        long startTime = SystemClock.elapsedRealtime();
        if (mClassLoader == null) {
            mClassLoader = ClassLoaderFactory.newInstance(ClassLoader.getSystemClassLoader(),
                    apkFile.getAbsolutePath(),
                    dexCacheDir.getAbsolutePath(),
                    soDir.getAbsolutePath());
        }
        return SystemClock.elapsedRealtime() - startTime;
    }

    @Override
    public String toString() {
        return "VersionInfo{" +
                "versionName='" + versionName + '\'' +
                ", apkFile=" + apkFile +
                ", soDir=" + soDir +
                '}';
    }

    /**
     * Null or empty names sort below any non-empty name. Missing and non-numeric segments count as
     * 0, so "1.2" equals "1.2.0" and "1.a" equals "1.0". BigInteger avoids overflow on long
     * segments, and "1.10" beats "1.9" because 10 > 9.
     */
    public static final int compareStringVersion(String a, String b) {
        if (TextUtils.isEmpty(a) && TextUtils.isEmpty(b)) {
            return 0;
        } else if (!TextUtils.isEmpty(a) && TextUtils.isEmpty(b)) {
            return 1;
        } else if (TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)) {
            return -1;
        }

        String[] splitArrA = a.split(Pattern.quote("."));
        String[] splitArrB = b.split(Pattern.quote("."));
        int len = Math.max(splitArrA.length, splitArrB.length);
        BigInteger[] codeArrA = new BigInteger[len];
        BigInteger[] codeArrB = new BigInteger[len];

        for (int i = 0; i < len; i++) {
            String splitStrA = splitArrA.length > i ? splitArrA[i] : "0";
            if (!TextUtils.isEmpty(splitStrA) && TextUtils.isDigitsOnly(splitStrA)) {
                codeArrA[i] = new BigInteger(splitStrA);
            } else {
                codeArrA[i] = BigInteger.ZERO;
            }
            String splitStrB = splitArrB.length > i ? splitArrB[i] : "0";
            if (!TextUtils.isEmpty(splitStrB) && TextUtils.isDigitsOnly(splitStrB)) {
                codeArrB[i] = new BigInteger(splitStrB);
            } else {
                codeArrB[i] = BigInteger.ZERO;
            }
        }

        for (int i = 0; i < len; i++) {
            BigInteger codea = codeArrA[i];
            BigInteger codeb = codeArrB[i];
            if (codea.compareTo(codeb) > 0) {
                return 1;
            } else if (codea.compareTo(codeb) < 0) {
                return -1;
            }
        }

        return 0;
    }

    @Override
    public int compareTo(VersionInfo vi) {
        if (vi == null) {
            return -1;
        }
        // Negated so that sorting puts the highest version first; a null argument returns -1, so
        // nulls sort last.
        return -compareStringVersion(versionName, vi.versionName);
    }
}
