/*
 * Describes one stored version: its name, its directory, the APK, and the dex cache and native
 * library directories derived from the VersionPath, plus a class loader created on demand.
 * compareStringVersion compares dotted numeric version strings. compareTo negates that comparison,
 * so sorting puts higher versions first.
 */
package com.valvotra.dynamicloader;


import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.math.BigInteger;
import java.util.regex.Pattern;

public class VersionInfo implements Comparable<VersionInfo> {
    public final String versionName;
    public final File apkFile;
    public final File versionDir;
    public final File dexCacheDir;
    public final File soDir;
    private ClassLoader mClassLoader;

    public VersionInfo(String versionName, File versionDir, VersionPath versionPath) {
        this(versionName, versionDir, new File(versionDir, versionPath.apkName()), versionPath);
    }

    public VersionInfo(String versionName, File versionDir, File apkFile, VersionPath versionPath) {
        this.versionName = versionName;
        this.versionDir = versionDir;
        this.apkFile = apkFile;
        dexCacheDir = new File(versionDir, versionPath.dexCacheDirName());
        // Appends "64" in 64-bit processes, so 32-bit and 64-bit libraries extract to separate
        // directories. For example, soDirName "lib" becomes "lib64".
        soDir = new File(versionDir, versionPath.soDirName() + (DynamicLoadUtil.is64BitProcess() ? "64" : ""));
    }

    public ClassLoader getClassLoader() {
        return mClassLoader;
    }

    /**
     * Checks only that the directory exists, not its contents.
     */
    public void checkSoFiles() throws Throwable {
        if (!soDir.exists()) {
            L.d("CheckSoFiles, soDir does not exist, re-extract into " + soDir);
            DynamicLoadUtil.extractSoFiles(apkFile, soDir);
        }
    }

    /**
     * Creates the loader only on the first call and reuses it afterwards. Returns the milliseconds
     * spent, which is near zero when the loader already existed.
     */
    public long loadClassLoader() throws Throwable {
        long t = SystemClock.elapsedRealtime();
        if (mClassLoader == null) {
            mClassLoader = ClassLoaderFactory.newInstance(ClassLoader.getSystemClassLoader(),
                    apkFile.getAbsolutePath(), dexCacheDir.getAbsolutePath(), soDir.getAbsolutePath());
        }
        return SystemClock.elapsedRealtime() - t;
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
     * An empty string ranks below any non-empty one, and two empty strings are equal. Missing
     * trailing parts count as 0, as do parts with any non-digit character. BigInteger avoids
     * overflow on long numeric parts. Example: "1.10" vs "1.9.5" becomes [1,10,0] vs [1,9,5] and
     * returns 1 at the second part. "1.2-beta" equals "1.0", because "2-beta" counts as 0.
     */
    public static final int compareStringVersion(String versionA, String versionB) {
        if (TextUtils.isEmpty(versionA) && TextUtils.isEmpty(versionB)) {
            return 0;
        }

        if (!TextUtils.isEmpty(versionA) && TextUtils.isEmpty(versionB)) {
            return 1;
        }

        if (TextUtils.isEmpty(versionA) && !TextUtils.isEmpty(versionB)) {
            return -1;
        }

        // String.split takes a regex, so the dot is quoted. Without quoting it would match every
        // character.
        String[] sa = versionA.split(Pattern.quote("."));
        String[] sb = versionB.split(Pattern.quote("."));
        int maxLen = Math.max(sa.length, sb.length);
        BigInteger[] ia = new BigInteger[maxLen];
        BigInteger[] ib = new BigInteger[maxLen];
        for (int i = 0; i < maxLen; i++) {
            String subA = "0";
            String subB = "0";
            if (sa.length > i) {
                subA = sa[i];
            }
            if (sb.length > i) {
                subB = sb[i];
            }

            if (TextUtils.isEmpty(subA) || !TextUtils.isDigitsOnly(subA)) {
                ia[i] = BigInteger.ZERO;
            } else {
                ia[i] = new BigInteger(subA);
            }

            if (TextUtils.isEmpty(subB) || !TextUtils.isDigitsOnly(subB)) {
                ib[i] = BigInteger.ZERO;
            } else {
                ib[i] = new BigInteger(subB);
            }
        }

        int value = 0;
        for (int i = 0; i < maxLen; i++) {
            BigInteger a = ia[i];
            BigInteger b = ib[i];
            if (a.compareTo(b) > 0) {
                value = 1;
                break;
            } else if (a.compareTo(b) < 0) {
                value = -1;
                break;
            }
        }
        return value;
    }

    @Override
    public int compareTo(VersionInfo another) {
        if (another == null) {
            return -1;
        }

        // The negation orders higher versions before lower ones when a list of VersionInfo is
        // sorted.
        return -compareStringVersion(versionName, another.versionName);
    }
}
