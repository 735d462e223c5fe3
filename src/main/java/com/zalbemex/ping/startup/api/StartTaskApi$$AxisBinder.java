/*
 * Gives Axis a new StartTaskApiImpl from this package on each build call and reports that class's
 * fully qualified name as the point name.
 */
package com.zalbemex.ping.startup.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class StartTaskApi$$AxisBinder implements AxisProvider<StartTaskApi> {

    @Override
    public StartTaskApi buildAxisPoint(Class<StartTaskApi> axisClass) {
        return new StartTaskApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.startup.api.StartTaskApiImpl";
    }
}
