package com.norrirel.videoplayer.api;

import java.util.ArrayList;
import java.util.List;

/**
 * What the player knows of the media once it is prepared: its tracks (definitions).
 */
public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
