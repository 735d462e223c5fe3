package com.zalbemex.ping.gamelibrary.pojo;

/**
 * One category of the classification page's side list.
 */
public class ClassificationTagInfo {
    public int menuId;
    public String menuName;
    public String menuImgUrl;
    public boolean isSelected;
}
