package cn.selberix.ucc.util;

import java.util.UUID;

public final class TraceIdUtil {

    private TraceIdUtil() {
    }

    /** A new id for one publish, unique within the process. */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
