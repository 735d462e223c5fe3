/*
 * Service contract with one entry point that sets up the game-detail module.
 */
package com.zalbemex.ping.gamedetail.api;

import com.r2.diablo.arch.componnent.axis.IAxis;

public interface GameDetailApi extends IAxis {

    void initGameDetail();
}
