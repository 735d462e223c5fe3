/*
 * Converts a fastjson object into a typed configuration value.
 */
package com.r2.diablo.arch.library.base.config;

import com.alibaba.fastjson.JSONObject;

/**
 * 自行解析配置值（JSON）的配置类型
 */
public interface IConfigParser<T> {

    T parse(JSONObject json);
}
