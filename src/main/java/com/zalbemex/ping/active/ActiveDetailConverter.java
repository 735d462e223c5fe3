/*
 * Maps the server's active-detail response onto the app's ActiveInfo and ActivePrize objects,
 * copying fields one to one; toActiveInfo calls toActivePrize for each prize.
 */
package com.zalbemex.ping.active;

import androidx.annotation.NonNull;

import com.zalbemex.ping.active.api.model.ping_server.active.share.DetailResponse;
import com.zalbemex.ping.active.pojo.ActiveInfo;
import com.zalbemex.ping.active.pojo.ActivePrize;

public class ActiveDetailConverter {
    public static ActiveInfo toActiveInfo(@NonNull DetailResponse.ResponseValue responseValue) {
        ActiveInfo activeInfo = new ActiveInfo();
        // The nested info block is optional. Without it, id, status, times and title keep
        // ActiveInfo's defaults, while the install counts and URL below are still copied.
        if (responseValue.activeInfo != null) {
            activeInfo.id = responseValue.activeInfo.id;
            activeInfo.activeStatus = responseValue.activeInfo.activeStatus;
            activeInfo.startTime = responseValue.activeInfo.startTime;
            activeInfo.endTime = responseValue.activeInfo.endTime;
            activeInfo.title = responseValue.activeInfo.title;
        }
        if (responseValue.activePrize != null) {
            // Prizes are appended in the order the response lists them.
            for (DetailResponse.ResponseValueActiveprize prize : responseValue.activePrize) {
                activeInfo.activePrizes.add(toActivePrize(prize));
            }
        }
        activeInfo.installCount = responseValue.installCount;
        activeInfo.myInstallCount = responseValue.myInstallCount;
        activeInfo.introduceUrl = responseValue.introduceUrl;
        activeInfo.myInstallVal = responseValue.myInstallVal;

        return activeInfo;
    }

    /**
     * A null response prize still yields an empty ActivePrize, so toActiveInfo adds one non-null
     * entry per response entry.
     */
    public static ActivePrize toActivePrize(DetailResponse.ResponseValueActiveprize responsePrize) {
        ActivePrize activePrize = new ActivePrize();
        if (responsePrize != null) {
            activePrize.condition = responsePrize.condition;
            activePrize.conditionDesc = responsePrize.conditionDesc;
            activePrize.smallImgUrl = responsePrize.smallImgUrl;
            activePrize.remark = responsePrize.remark;
            activePrize.dayGrantLimit = responsePrize.dayGrantLimit;
            activePrize.dayHadGrantCount = responsePrize.dayHadGrantCount;
        }
        return activePrize;
    }
}
