package com.zalbemex.ping.mvp.base;

/**
 * 标记接口，用于标记哪些类是模型
 *
 */
public interface MvpModel {
}
