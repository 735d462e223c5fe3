package com.zalbemex.ping.gamelibrary.arealist.pojo;

import java.util.List;

/**
 * The banner above an area's game list: a background picture and the games it features.
 */
public class BannerInfo {
    public String bannerUrl;
    public List<BannerItem> bannerInfoList;
}
