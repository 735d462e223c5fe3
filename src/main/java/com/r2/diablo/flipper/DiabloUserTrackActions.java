/*
 * Static entry points for user-track events, recorded either by page and control name or as a
 * string map. Every body is empty, so nothing is stored or forwarded.
 */
package com.r2.diablo.flipper;

import com.r2.diablo.flipper.plugins.DiabloUserTrackPlugin;

import java.util.Map;

public final class DiabloUserTrackActions {

    private static DiabloUserTrackPlugin.IUserTrack sUserTrack;

    public static void setIUserTrack(DiabloUserTrackPlugin.IUserTrack userTrack) {
    }

    public static void record(String pageName, String controlName) {
    }

    public static void record(Map<String, String> mapData) {
    }
}
