package com.zalbemex.ping.video.api;

import com.r2.diablo.arch.componnent.axis.IAxis;

/**
 * The video module's service: the home screen calls initVideo once, when it is created.
 */
public interface VideoApi extends IAxis {

    void initVideo();
}
