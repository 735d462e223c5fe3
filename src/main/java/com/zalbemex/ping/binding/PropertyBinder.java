package com.zalbemex.ping.binding;

/**
 * 属性设置器
 */
public interface PropertyBinder<VIEW, RESULT, PARAM> {

    /**
     * 设置数据显示
     */
    void setProperty(VIEW view, RESULT result);

    /**
     * 设置默认数据显示（数据未拉取到之前）
     */
    void setDefaultProperty(VIEW view, Object defaultValue);
}
