package com.r2.diablo.arch.component.maso.core.base;

/** The gateway layer's step log: one debug line under the tag. */
public class NGLog {

    public static void log(String tag, String message) {
        MasoLogHelper.d(tag, message);
    }
}
