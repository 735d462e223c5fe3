package com.norrirel.videoplayer.stub.aliyun;

import android.content.Context;

/**
 * The engine for the "live_shift" type (a live stream that can be watched behind its live
 * point). Without the Aliyun SDK it plays the stream's url through android.media.MediaPlayer like
 * AliyunPlayerStub.
 */
public class LiveShiftPlayerStub extends AliyunPlayerStub {
    public LiveShiftPlayerStub(Context context) {
        super(context);
    }
}
