package com.r2.diablo.arch.component.msgbroker;

/**
 * 动态下发的模块。本应用不下载模块包，其类同样从应用的 ClassLoader 加载
 */
public class ModuleEntryDynamic extends ModuleEntryLocal {
}
