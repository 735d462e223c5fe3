package com.zalbemex.ping.relation;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

/**
 * Lets Axis find the implementation of RelationApi (Axis looks this class up by the interface's name).
 */
public final class RelationApi$$AxisBinder implements AxisProvider<RelationApi> {

    @Override
    public RelationApi buildAxisPoint(Class<RelationApi> axisClass) {
        return new com.zalbemex.ping.relation.RelationApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.relation.RelationApiImpl";
    }
}
