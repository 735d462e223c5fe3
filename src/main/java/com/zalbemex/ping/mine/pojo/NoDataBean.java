/*
 * Placeholder list row holding a hint text and a caller-set type, and it reports MINE_NO_DATA as
 * its view type.
 */
package com.zalbemex.ping.mine.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalbemex.ping.mine.ItemType;

/**
 * @Description 当前模块无数据的提示
 */

public class NoDataBean implements MultiItemEntity {

    private String text;
    /**
     * Stored for the caller only, because getItemType ignores it and returns MINE_NO_DATA.
     */
    private int type;

    public int getType(){
        return type;
    }


    public String getText() {
        return text;
    }

    public NoDataBean(String text, int type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return ItemType.MINE_NO_DATA;
    }

}
