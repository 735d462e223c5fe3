/*
 * Hook the application implements to record framework statistics events by action name.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import java.util.HashMap;

/**
 * 框架埋点接口，由应用在启动时通过 FrameworkFacade.setStat 设置
 */
public interface IStatDelegate {

    void addStat(String action, HashMap<String, String> params);
}
