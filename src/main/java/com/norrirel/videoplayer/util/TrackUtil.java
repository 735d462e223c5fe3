/*
 * Copies a track description from the Aliyun player's native TrackInfo into the app's own api
 * TrackInfo, one field at a time.
 */
package com.norrirel.videoplayer.util;

import com.norrirel.videoplayer.api.TrackInfo;

public class TrackUtil {
    public static TrackInfo mapTrackInfo(com.aliyun.player.nativeclass.TrackInfo aliTrackInfo) {
        // A null input maps to a null result, so callers must check the result before use.
        if (aliTrackInfo == null) {
            return null;
        }

        // Each call builds a new object, and the string fields are shared by reference with the
        // native track.
        TrackInfo trackInfo = new TrackInfo();
        trackInfo.index = aliTrackInfo.index;
        trackInfo.description = aliTrackInfo.description;
        trackInfo.videoBitrate = aliTrackInfo.videoBitrate;
        trackInfo.videoWidth = aliTrackInfo.videoWidth;
        trackInfo.videoHeight = aliTrackInfo.videoHeight;
        trackInfo.audioLang = aliTrackInfo.audioLang;
        trackInfo.audioChannels = aliTrackInfo.audioChannels;
        trackInfo.audioSampleRate = aliTrackInfo.audioSampleRate;
        trackInfo.audioSampleFormat = aliTrackInfo.audioSampleFormat;
        trackInfo.subtitleLang = aliTrackInfo.subtitleLang;
        //点播VidPlayer下参数
        trackInfo.vodDefinition = aliTrackInfo.vodDefinition;
        trackInfo.vodFileSize = aliTrackInfo.vodFileSize;
        trackInfo.vodPlayUrl = aliTrackInfo.vodPlayUrl;
        trackInfo.vodWaterMarkPlayUrl = aliTrackInfo.vodWaterMarkPlayUrl;
        trackInfo.vodFormat = aliTrackInfo.vodFormat;

        return trackInfo;
    }
}
