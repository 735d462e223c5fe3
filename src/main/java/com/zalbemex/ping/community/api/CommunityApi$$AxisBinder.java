/*
 * Binds the CommunityApi axis point to its implementation. Each buildAxisPoint call constructs a
 * fresh CommunityApiImpl, and getAxisPointName reports that implementation's fully qualified class
 * name.
 */
package com.zalbemex.ping.community.api;

import com.zalbemex.ping.community.CommunityApiImpl;
import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class CommunityApi$$AxisBinder implements AxisProvider<CommunityApi> {

    @Override
    public CommunityApi buildAxisPoint(Class<CommunityApi> axisClass) {
        return new CommunityApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.community.CommunityApiImpl";
    }
}
