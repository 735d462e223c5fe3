/*
 * Registers itself as the BonusApi service and forwards each call unchanged to a static helper.
 * getAllMsg goes to the message fetcher, queryTask goes to the special-task loader along with its
 * callback, and uploadAction goes to the action reporter; nothing is stored here.
 */
package com.zalbemex.ping.bonuspoints;

import app.bonuspoints.BonusActionReporter;
import app.bonuspoints.BonusMessageFetcher;
import app.bonuspoints.SpecialTaskLoader;

import com.zalbemex.ping.bonuspoints.api.BonusApi;
import com.zalbemex.ping.bonuspoints.api.pojo.IntegrationTask;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;

import callback.ResultCallback;

@ServiceRegister(BonusApi.class)
public class BonusApiImpl implements BonusApi {
    @Override
    public void getAllMsg() {
        BonusMessageFetcher.fetchMessages();
    }

    @Override
    public void queryTask(int taskType, ResultCallback<IntegrationTask> callback) {
        SpecialTaskLoader.loadSpecialTask(taskType, callback);
    }

    @Override
    public void uploadAction(int actionType, String actionEx) {
        BonusActionReporter.reportBonusAction(actionType, actionEx);
    }
}
