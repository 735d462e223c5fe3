package com.zalbemex.ping.gamelibrary.pojo;

import com.zalbemex.ping.ad.service.magarpc.dto.AdInfoDTO;

import java.util.List;

/**
 * The ads shown as a banner above a category's games.
 */
public class AdvertisingInfo {
    private List<AdInfoDTO> list;

    public List<AdInfoDTO> getList() {
        return list;
    }

    public void setList(List<AdInfoDTO> list) {
        this.list = list;
    }
}
