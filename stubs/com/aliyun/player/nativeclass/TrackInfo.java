// Stand-in for the Aliyun player SDK, which no registry serves: only what the app calls.
package com.aliyun.player.nativeclass;

/** One track of a stream, as the player describes it. */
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
}
