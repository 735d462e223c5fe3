package com.norrirel.videoplayer.api;

/**
 * One track of the playing stream (a definition of the video, an audio or a subtitle track), in
 * the player's own terms; TrackUtil fills it from the engine's track.
 */
public class TrackInfo {
    public int index;
    public String description;
    public int videoBitrate;
    public int videoWidth;
    public int videoHeight;
    public String audioLang;
    public int audioChannels;
    public int audioSampleRate;
    public int audioSampleFormat;
    public String subtitleLang;
    public String vodDefinition;
    public long vodFileSize;
    public String vodPlayUrl;
    public String vodWaterMarkPlayUrl;
    public String vodFormat;

    @Override
    public String toString() {
        return "TrackInfo{index=" + index + ", " + videoWidth + "x" + videoHeight + ", bitrate=" + videoBitrate + "}";
    }
}
