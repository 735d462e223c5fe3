/*
 * Controllers get their Environment through setEnvironment and are started through onInit.
 */
package com.r2.diablo.arch.component.msgbroker;

import com.r2.diablo.arch.componnent.gundamx.core.Environment;

/**
 * 模块里的控制器：首次用到时由模块加载，先设置环境再 onInit
 */
public interface IController extends IMessageHandler {

    void setEnvironment(Environment environment);

    void onInit();
}
