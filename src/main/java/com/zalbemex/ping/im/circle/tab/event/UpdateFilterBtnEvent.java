/*
 * Event-bus message naming the circle whose filter button should update and the sort type now in
 * effect.
 */
package com.zalbemex.ping.im.circle.tab.event;

import com.vellatia.commonlibrary.util.rxbus.RxEvent;

public class UpdateFilterBtnEvent extends RxEvent {
    public long circleId;
    // 更新成的最新排序值
    public int sortType;

    public UpdateFilterBtnEvent(long circleId, int sortType) {
        this.circleId = circleId;
        this.sortType = sortType;
    }
}
