/*
 * Asks for the current user's total bonus points by sending a parameterless request through a
 * bonus-points API proxy held by the single enum constant.
 */
package com.zalbemex.ping.mine.api.service.ping_server.bonuspoints;

import com.zalbemex.ping.mine.api.model.ping_server.bonuspoints.user.GetTotalBonusPointsRequest;
import com.zalbemex.ping.mine.api.model.ping_server.bonuspoints.user.GetTotalBonusPointsResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import bonuspoints.BonusPointsApi;

/**
 * 服务于用户的积分相关数据
 */

public enum UserServiceImpl {
    INSTANCE;
    /**
     * Created once at enum initialisation and shared by all callers.
     */
    private BonusPointsApi delegate = DiablobaseData.getInstance().createMasoXInterface(BonusPointsApi.class);

    public NGCall<GetTotalBonusPointsResponse> getTotalBonusPoints(){
        GetTotalBonusPointsRequest request = new GetTotalBonusPointsRequest();
        // The call is returned as-is; this method adds no handling of its result.
        return delegate.getTotalBonusPoints(request);
        }
}
