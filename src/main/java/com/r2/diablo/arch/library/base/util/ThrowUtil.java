/*
 * Follows a throwable's cause chain to its deepest throwable and reports that throwable's message,
 * or its class and message. Both reporting methods rely on getRootCause, and each maps null input
 * to a fixed string instead of throwing.
 */
package com.r2.diablo.arch.library.base.util;

/**
 * 错误工具类
 */
public class ThrowUtil {

    /**
     * 寻找Throwable的根本错误
     * @param e
     * @return
     */
    public static Throwable getRootCause(Throwable e) {
        Throwable cause = e;

        // Stops at the first throwable with no cause. A null input returns null.
        while (cause != null && cause.getCause() != null)
            cause = cause.getCause();

        return cause;
    }

    /**
     * 寻找Throwable的根本抛出原因
     * @param e
     * @return
     */
    public static String getRootMessage(Throwable e) {
        Throwable cause = getRootCause(e);
        // Both a null throwable and a null message become "".
        String message = cause == null ? "" : cause.getMessage();
        message = message == null ? "" : message;
        return message;
    }

    /**
     * 寻找Throwable的根本类型和抛出原因
     * @param e
     * @return
     */
    public static String getRootClassAndMessage(Throwable e) {
        Throwable cause = getRootCause(e);

        // Null input gives "null error". Otherwise Class.toString yields text like "class
        // java.io.IOException", and the message part may print as "null".
        if (cause == null)
            return "null error";
        else
            return cause.getClass() + ", " + cause.getMessage();
    }
}
