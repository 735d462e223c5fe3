/*
 * Proxy whose constructor installs an SVGLoader as mLoaderImpl and which reports Video as its
 * loader name.
 */
package com.zalbemex.ping.video.svg;

import cn.elravo.svg.adapter.SVGLoaderProxy;

import com.zalbemex.ping.video.SVGLoader;

public class VideoSVGLoaderProxy extends SVGLoaderProxy {

    public VideoSVGLoaderProxy() {
        mLoaderImpl = new SVGLoader();
    }

    @Override
    protected String getLoaderName() {
        return "Video";
    }
}
