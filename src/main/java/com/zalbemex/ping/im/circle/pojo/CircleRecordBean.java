package com.zalbemex.ping.im.circle.pojo;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetResponse;

/**
 * The standings card of a circle tab: the circle and the user's standings in its game.
 */
public class CircleRecordBean {
    public long circleId;
    public GetResponse.ResponseStandings standings;

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public void setStandings(GetResponse.ResponseStandings standings) {
        this.standings = standings;
    }
}
