package com.valvotra.dynamicloader;

/**
 * Where a dynamically loaded module lives: its base directory, apk, native library and the
 * directories its dex and so files are kept in.
 */
public interface VersionPath {
    /** The native library the module needs, or null when it has none. */
    String libSoName();

    String baseDirName();

    String apkName();

    String soDirName();

    String dexCacheDirName();
}
