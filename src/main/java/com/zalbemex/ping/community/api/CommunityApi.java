/*
 * Declares the community module's contract as an axis point that callers obtain through the axis
 * mechanism. Checks and moment searches report their results asynchronously through callbacks.
 */
package com.zalbemex.ping.community.api;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.r2.diablo.arch.componnent.axis.IAxis;

import java.util.ArrayList;

import kotlin.Pair;

import callback.ResultCallback2;
import login2.ResultCallback;

public interface CommunityApi extends IAxis {

    void preLoadIndexData();

    void check(ResultCallback<Boolean> callback);

    void setGameZoneInfo(GameInfo gameZoneInfo);

    void scrollToTopAndRefreshHome();

    void scrollUpAndDownEvent(final int type);

    /**
     * The callback receives a pair of a long and the list of moments found for the query.
     */
    void searchMoments(long gameId, String query,
                       ResultCallback2<Pair<Long, ArrayList<MomentSimpleInfo>>> callback);
}
