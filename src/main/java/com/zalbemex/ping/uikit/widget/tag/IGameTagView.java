package com.zalbemex.ping.uikit.widget.tag;

/**
 *
 * 游戏标签view
 */

public interface IGameTagView {

    /**
     * 设置游戏类型
     * @param tag
     */
    public void setGameTag(String tag);

    /**
     * 设置特平类型
     */
    public void setSpecialTag(String tag);

    /**
     * 设置颜色
     * @param colorId  Color.color色值  eg：Color.YELLOW  or 0xFFFFFFFF
     */
    public void  setColor(Integer colorId);
}
