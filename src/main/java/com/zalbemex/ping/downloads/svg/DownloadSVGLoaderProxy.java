/*
 * Supplies an SVGLoaderProxy that loads through a new SVGLoader under the loader name "download".
 */
package com.zalbemex.ping.downloads.svg;

import cn.elravo.svg.adapter.SVGLoaderProxy;

import com.zalbemex.ping.downloads.SVGLoader;

public class DownloadSVGLoaderProxy extends SVGLoaderProxy {

    public DownloadSVGLoaderProxy() {
        mLoaderImpl = new SVGLoader();
    }

    @Override
    protected String getLoaderName() {
        return "download";
    }
}
