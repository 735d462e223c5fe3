package com.zalbemex.ping.mine.more.pojo;

import com.zalbemex.ping.mine.api.model.ping_server.app.menu.mypage.MoreListResponse;

/**
 * One row of the "more" menu: what it shows (icon, name, description), where it leads
 * (redirectUrl) and how it is drawn (bizType).
 */
public class MoreItemData {
    public long id;
    public String name;
    public String desc;
    public String iconUrl;
    public String redirectUrl;
    public int bizType;

    public static MoreItemData fromResponseList(MoreListResponse.ResponseList responseList) {
        MoreItemData data = new MoreItemData();
        data.id = responseList.id;
        data.name = responseList.name;
        data.desc = responseList.desc;
        data.iconUrl = responseList.iconUrl;
        data.redirectUrl = responseList.redirectUrl;
        data.bizType = responseList.bizType;
        return data;
    }
}
