package com.vellatia.commonlibrary.util;

/**
 * The uri schemes an image can be loaded from; wrap puts the scheme in front of a path or id.
 */
public enum Schemes {
    FILE("file://"),
    DRAWABLE("drawable://");

    private final String mPrefix;

    Schemes(String prefix) {
        mPrefix = prefix;
    }

    public String wrap(String path) {
        return path == null ? null : (path.startsWith(mPrefix) ? path : mPrefix + path);
    }
}
