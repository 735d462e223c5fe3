/*
 * Declares the IM component's contract as an IAxis, so it can be resolved through an axis binder
 * such as IMApi$$AxisBinder. Circle lists come either through an IResultListener callback or as an
 * rx Observable. The upload video post methods use a listener or a post id.
 */
package com.zalbemex.ping.community.expire.api;

import com.zalbemex.ping.im.service.magarpc.dto.CircleDTO;
import com.r2.diablo.arch.componnent.axis.IAxis;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import java.util.List;

import rx.Observable;

public interface IMApi extends IAxis {

    /**
     * Constant "im" exposed to implementers and callers of this interface.
     */
    String IM_CT = "im";

    /**
     * 查询剔除游戏圈子之后的圈子列表，无法用于查询指定游戏的动态圈。
     */
    void loadNonGameCircle(IResultListener resultListener);

    /**
     * 获取剔除游戏圈子列表接口的Observable
     */
    Observable<List<CircleDTO>> getNonGameCircleObservable();

    void getUploadVideoPost(IResultListener resultListener);

    /**
     * postId selects which uploaded video post to act on.
     */
    void retryUploadVideoPost(long postId);

    void deleteUploadVideoPost(long postId);

    /**
     * 提醒近期上传失败的视频动态。
     */
    void remindRecentUploadVideoPostFail();

}
