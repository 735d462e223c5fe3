/*
 * Lets the Axis lookup build AgooApi: each buildAxisPoint call returns a new AgooApiImpl, whose
 * full class name getAxisPointName reports.
 */
package com.zalbemex.ping.agoo.api;

import com.zalbemex.ping.agoo.AgooApiImpl;
import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class AgooApi$$AxisBinder implements AxisProvider<AgooApi> {

    @Override
    public AgooApi buildAxisPoint(Class<AgooApi> axisClass) {
        return new AgooApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.agoo.AgooApiImpl";
    }
}
