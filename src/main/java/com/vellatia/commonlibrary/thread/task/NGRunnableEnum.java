package com.vellatia.commonlibrary.thread.task;

/**
 * The kind of work a runnable does.
 */
public enum NGRunnableEnum {
    UI, IO, NETWORK, OTHER;

    public static String toString(NGRunnableEnum type) {
        return type == null ? "" : type.name();
    }
}
