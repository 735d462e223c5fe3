package com.zalbemex.ping.biugame.service.magarpc.dto;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

/**
 * One category of the game library's classification page: id, name and picture.
 */
@TypeKeepRef
public class MenuTagDTO {
    public int menuId;

    public String menuName;

    public String menuImgUrl;
}
