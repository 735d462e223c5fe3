/*
 * The provider for VideoApi: each buildAxisPoint call returns a new VideoApiImpl, and
 * getAxisPointName gives that class's full name as a string.
 */
package com.zalbemex.ping.video.api;

import com.zalbemex.ping.video.VideoApiImpl;
import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class VideoApi$$AxisBinder implements AxisProvider<VideoApi> {

    @Override
    public VideoApi buildAxisPoint(Class<VideoApi> axisClass) {
        return new VideoApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.video.VideoApiImpl";
    }
}
