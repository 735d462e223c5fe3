/*
 * Holds a game's image info list, created empty in the constructor so it starts non-null.
 */
package com.zalbemex.ping.gamedetail.pojo;

import com.zalbemex.ping.mvp.base.list.ListDataModel;

public class ImageItemData {
    // 图片信息列表
    public ListDataModel<GameImageInfo> photoInfoList;

    public ImageItemData() {
        this.photoInfoList = new ListDataModel<>();
    }
}
