package com.r2.diablo.arch.component.msgbroker;

/**
 * 模块加载的监听者，由 ModuleCenter 持有
 */
public interface ILoadModuleListener {
}
