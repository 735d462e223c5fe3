/*
 * Describes one module for registration: its type, Application class name, info and controllers.
 */
package com.r2.diablo.arch.component.msgbroker;

/**
 * 模块清单：类型（1 本地，2 动态）、模块的 Application 类名、模块信息和它的控制器
 */
public interface IModuleManifest {

    int getModuleType();

    String getModuleApplication();

    ModuleInfo getModuleInfo();

    ControllerData[] getControllerDatas();
}
