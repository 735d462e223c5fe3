/*
 * Immutable payload naming where a remote configuration update came from.
 */
package com.r2.diablo.base.config;

/**
 * 远程配置更新事件
 */
public class ConfigUpdateEvent {

    private final String source;

    public ConfigUpdateEvent(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
