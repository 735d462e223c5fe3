package com.r2.diablo.arch.component.msgbroker;

/**
 * 一个已登记的模块：加载状态（0 未加载，1 加载中，2 已加载），按 id 加载控制器，销毁
 */
public interface IModuleEntry {

    int getLoadState();

    IController loadController(String controllerId);

    void destroy();
}
