package com.r2.diablo.sdk.tracker;

import androidx.annotation.NonNull;

import com.r2.diablo.sdk.tracker.TrackItem;

/**
 * 数据层接口
 *
 */
public interface TrackObservable {

    /**
     * 不能为空
     */
    @NonNull
    TrackItem getTrackItem();

}
