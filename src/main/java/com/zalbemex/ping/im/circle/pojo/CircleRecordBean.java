package com.zalbemex.ping.im.circle.pojo;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetResponse;

/**
 * The standings card of a circle tab: the circle, the user's standings in its game, and whether
 * the card has been reported as shown.
 */
public class CircleRecordBean {
    public long circleId;
    public GetResponse.ResponseStandings standings;
    public boolean shown;

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public void setStandings(GetResponse.ResponseStandings standings) {
        this.standings = standings;
    }
}
