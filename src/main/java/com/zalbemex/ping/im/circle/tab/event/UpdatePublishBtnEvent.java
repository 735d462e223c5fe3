/*
 * Event-bus message carrying a circle id and whether that circle's publish button should be shown.
 */
package com.zalbemex.ping.im.circle.tab.event;

import com.vellatia.commonlibrary.util.rxbus.RxEvent;

public class UpdatePublishBtnEvent extends RxEvent {
    public long circleId;
    public boolean show;

    public UpdatePublishBtnEvent(long circleId, boolean show) {
        this.circleId = circleId;
        this.show = show;
    }
}
