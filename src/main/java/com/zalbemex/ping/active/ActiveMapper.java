/*
 * Converts the share-detail server response into the ActiveInfo and ActivePrize objects the
 * screens use. mapToActiveInfo copies the nested activity fields and the top-level install counts
 * and URL, then turns each prize entry into an ActivePrize through mapToActivePrize. The prizes
 * are appended to the info's prize list in response order.
 */
package com.zalbemex.ping.active;

import com.zalbemex.ping.active.api.model.ping_server.active.share.DetailResponse;
import com.zalbemex.ping.active.pojo.ActiveInfo;
import com.zalbemex.ping.active.pojo.ActivePrize;

public class ActiveMapper {

    /**
     * The response itself must be non-null; only its activeInfo and activePrize parts are checked.
     * When activeInfo is null, the id, status, times and title keep whatever ActiveInfo starts
     * with.
     */
    public static ActiveInfo mapToActiveInfo(DetailResponse.ResponseValue response) {
        ActiveInfo activeInfo = new ActiveInfo();
        if (response.activeInfo != null) {
            activeInfo.id = response.activeInfo.id;
            activeInfo.status = response.activeInfo.activeStatus;
            activeInfo.startTime = response.activeInfo.startTime;
            activeInfo.endTime = response.activeInfo.endTime;
            activeInfo.title = response.activeInfo.title;
        }
        if (response.activePrize != null) {
            for (DetailResponse.ResponseValueActiveprize prize : response.activePrize) {
                // A null entry in the prize array still adds an ActivePrize, because
                // mapToActivePrize returns an unfilled object for null.
                activeInfo.activePrizeList.add(mapToActivePrize(prize));
            }
        }
        activeInfo.installCount = response.installCount;
        activeInfo.myInstallCount = response.myInstallCount;
        activeInfo.introduceUrl = response.introduceUrl;
        activeInfo.myInstallVal = response.myInstallVal;
        return activeInfo;
    }

    public static ActivePrize mapToActivePrize(DetailResponse.ResponseValueActiveprize response) {
        ActivePrize activePrize = new ActivePrize();
        if (response != null) {
            activePrize.condition = response.condition;
            activePrize.conditionDesc = response.conditionDesc;
            // The prize image is taken from the server's small image URL.
            activePrize.imgUrl = response.smallImgUrl;
            activePrize.remark = response.remark;
            activePrize.dayGrantLimit = response.dayGrantLimit;
            activePrize.dayHadGrantCount = response.dayHadGrantCount;
        }
        return activePrize;
    }


}
