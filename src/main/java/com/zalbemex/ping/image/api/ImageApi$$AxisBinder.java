/*
 * Binds the ImageApi interface to ImageApiImpl: each buildAxisPoint call returns a new
 * ImageApiImpl, and getAxisPointName gives that class's full name.
 */
package com.zalbemex.ping.image.api;

import com.zalbemex.ping.game.image.ImageApiImpl;
import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class ImageApi$$AxisBinder implements AxisProvider<ImageApi> {

    @Override
    public ImageApi buildAxisPoint(Class<ImageApi> axisClass) {
        return new ImageApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.game.image.ImageApiImpl";
    }
}
