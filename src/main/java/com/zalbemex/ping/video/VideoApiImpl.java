package com.zalbemex.ping.video;

import cn.elravo.svg.SVGLoaderDelegate;

import com.zalbemex.ping.video.api.VideoApi;
import com.zalbemex.ping.video.svg.VideoSVGLoaderProxy;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;

/**
 * The video module's service: initVideo hands the module's SVG icons to the SVG library.
 */
@ServiceRegister(VideoApi.class)
public class VideoApiImpl extends AbsAxis implements VideoApi {

    @Override
    public void initVideo() {
        SVGLoaderDelegate.registerSVGLoader(new VideoSVGLoaderProxy());
    }
}
