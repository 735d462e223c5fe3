/*
 * Immutable notification passed through NotificationCenter: observers are matched on messageName,
 * and bundleData carries the optional payload. The make factories just call the constructors.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.os.Bundle;

/**
 * 框架内广播的通知：通知名和附带的数据
 */
public class GundamEvent {

    public final String messageName;

    /**
     * Null when the event is built from the name alone.
     */
    public final Bundle bundleData;

    public GundamEvent(String messageName) {
        this(messageName, null);
    }

    public GundamEvent(String messageName, Bundle bundleData) {
        this.messageName = messageName;
        this.bundleData = bundleData;
    }

    public static GundamEvent make(String messageName) {
        return new GundamEvent(messageName);
    }

    public static GundamEvent make(String messageName, Bundle bundleData) {
        return new GundamEvent(messageName, bundleData);
    }

    @Override
    public String toString() {
        // For logging only; a missing payload prints as "null".
        return "GundamEvent{" + messageName + ", " + bundleData + "}";
    }
}
