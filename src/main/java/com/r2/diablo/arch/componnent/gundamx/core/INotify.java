/*
 * Callback for named notifications, delivered by NotificationCenter on the main thread.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

/**
 * 通知观察者：按通知名注册到 NotificationCenter，在主线程收到通知
 */
public interface INotify {

    void onNotify(GundamEvent notification);
}
