/*
 * Event-bus message carrying a circle id and a show flag, with the same fields as
 * UpdatePublishBtnEvent.
 */
package com.zalbemex.ping.im.circle.tab.event;

import com.vellatia.commonlibrary.util.rxbus.RxEvent;

public class UpdatePublishBtnOutEvent extends RxEvent {
    public long circleId;
    public boolean show;

    public UpdatePublishBtnOutEvent(long circleId, boolean show) {
        this.circleId = circleId;
        this.show = show;

    }
}
