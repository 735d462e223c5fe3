/*
 * Plugs this module's SVGLoader into the SVG adapter under the loader name "main".
 */
package com.zalbemex.ping.uikit.svg;

import cn.elravo.svg.adapter.SVGLoaderProxy;

public class MainSVGLoaderProxy extends SVGLoaderProxy {

    public MainSVGLoaderProxy() {
        // Each proxy instance builds its own SVGLoader, so each proxy keeps a separate code cache.
        mLoaderImpl = new SVGLoader();
    }

    @Override
    protected String getLoaderName() {
        return "main";
    }
}
