/*
 * Flipper plugin type declaring IUserTrack, a callback that receives one user-track event as a
 * string map.
 */
package com.r2.diablo.flipper.plugins;

import com.facebook.flipper.core.FlipperPlugin;

import java.util.Map;

public class DiabloUserTrackPlugin implements FlipperPlugin {

    public interface IUserTrack {
        void record(Map<String, String> mapData);
    }
}
