/*
 * Bonus-points service contract extending IAxis: fetch messages, query one task type with the
 * result delivered through a callback, and report a user action.
 */
package com.zalbemex.ping.bonuspoints.api;

import com.zalbemex.ping.bonuspoints.api.pojo.IntegrationTask;
import com.r2.diablo.arch.componnent.axis.IAxis;

import callback.ResultCallback;

public interface BonusApi extends IAxis {

    public void getAllMsg();

    public void queryTask(int taskType, ResultCallback<IntegrationTask> callback);

    public void uploadAction(int actionType, String actionEx);
}
