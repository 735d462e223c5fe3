/*
 * Plain data holder for one privacy protocol, with a no-argument constructor and setters so it can
 * be filled field by field.
 */
package com.r2.diablo.oneprivacy.protocol;

/**
 * 一份隐私协议：名称、链接和更新时间（毫秒）
 */
public class ProtocolInfo {

    private String name;
    private String url;
    /**
     * Milliseconds. It stays 0 until setUpdateTime is called, including after the two-argument
     * constructor.
     */
    private long updateTime;

    public ProtocolInfo() {
    }

    public ProtocolInfo(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
