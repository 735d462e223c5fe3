package com.zalbemex.ping.game.image.domain;

import com.zalbemex.ping.image.model.pojo.GameImage;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.List;

import rx.Observable;

/**
 * 游戏相册的持久化操作。
 */
public interface GameImageRepository extends MvpModel {

    /**
     * 点赞/取消点赞一张图片
     *
     * @param gameId   游戏ID
     * @param imageId  图片ID
     * @param operate 点赞操作
     */
    Observable<Boolean> like(int gameId, String imageId, int operate);

    /**
     * 获取一张图片的点赞详情
     *
     * @param gameId  游戏ID
     * @param imageId 图片ID
     * @return 点赞详情
     */
    Observable<GameImageAttitude> getUserAttitude(int gameId, String imageId);

    /**
     * 获取一张图片的详情
     *
     * @param gameId  游戏ID
     * @param imageId 图片ID
     */
    Observable<GameImage> getDetail(int gameId, String imageId);

    /**
     * 发布图片
     * @return 发布成功的图片列表
     */
    Observable<List<GameImage>> publish(int gameId, List<GameImage> list);

    /**
     * 删除图片
     */
    Observable<Boolean> delete(int gameId, String imageId);
}
