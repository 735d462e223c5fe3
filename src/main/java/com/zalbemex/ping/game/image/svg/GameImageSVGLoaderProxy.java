/*
 * Plugs the game-image SVGLoader into the SVG adapter proxy as its loader implementation, reported
 * under the loader name "GameImage".
 */
package com.zalbemex.ping.game.image.svg;

import cn.elravo.svg.adapter.SVGLoaderProxy;

import com.zalbemex.ping.game.image.SVGLoader;

public class GameImageSVGLoaderProxy extends SVGLoaderProxy {

    public GameImageSVGLoaderProxy() {
        mLoaderImpl = new SVGLoader();
    }

    @Override
    protected String getLoaderName() {
        return "GameImage";
    }
}
