/*
 * Tells the Axis component framework how to obtain the BonusApi implementation; each
 * buildAxisPoint call returns a new BonusApiImpl.
 */
package com.zalbemex.ping.bonuspoints.api;

import com.zalbemex.ping.bonuspoints.BonusApiImpl;
import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class BonusApi$$AxisBinder implements AxisProvider<BonusApi> {

    @Override
    public BonusApi buildAxisPoint(Class<BonusApi> axisClass) {
        return new BonusApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.bonuspoints.BonusApiImpl";
    }
}
