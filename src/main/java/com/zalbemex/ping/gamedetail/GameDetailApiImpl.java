/*
 * Registered as the GameDetailApi implementation through the ServiceRegister annotation;
 * initGameDetail installs this module's SVG loader with the SVG library.
 */
package com.zalbemex.ping.gamedetail;

import cn.elravo.svg.SVGLoaderDelegate;

import com.zalbemex.ping.gamedetail.api.GameDetailApi;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;


@ServiceRegister(GameDetailApi.class)
public class GameDetailApiImpl extends AbsAxis implements GameDetailApi {


    @Override
    public void initGameDetail() {
        // 将本模块的SVG图标工厂交给SVG库
        SVGLoaderDelegate.registerSVGLoader(new SVGLoader());
    }
}
