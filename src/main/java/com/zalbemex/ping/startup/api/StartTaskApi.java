package com.zalbemex.ping.startup.api;

import android.app.Activity;

import com.zalbemex.ping.startup.api.data.AppActivateReqDTO;
import com.r2.diablo.arch.componnent.axis.IAxis;

/**
 * Startup service looked up through the axis framework. StartTaskApiImpl is registered as its
 * implementation. activate and register return at once and do not wait for the network reply.
 */
public interface  StartTaskApi extends IAxis {
    /**
     * Greeting sound states. Zero is the state where the user has made no choice yet, so keep it
     * apart from the open and close values.
     */
    int GREETING_SOUND_USER_NOT_OPERATED = 0;
    int GREETING_SOUND_OPEN = 1;
    int GREETING_SOUND_CLOSE = 2;

    /**
     * 退出APP
     * @param activity
     */
    void quit(Activity activity);

    /**
     * 记录第一个可见页面创建时间
     * @param clazzName
     */
    void recordFirstVisiblePageCreateTime(String clazzName);

    /**
     * 记录获取安装游戏接口时间
     * @param cost
     */
    void recordGetInstallGameCost(long cost);

    /**
     * 记录首页创建时间
     */
    void recordHomePageCreateTime();

    /**
     * 记录首页数据加载开始时间
     */
    void recordIndexLoadStartTime();

    /**
     * 记录首页数据加载结束时间
     *
     * @param cache 是否使用缓存数据
     */
    void recordIndexLoadEndTime(boolean cache);

    /**
     * 记录首页创建时间
     * @param clazzName
     */
    void recordIndexPageCreateTime(String clazzName);

    /**
     * 记录转化广告游戏时间
     * @param cost
     */
    void recordTransformAdGameCost(long cost);

    /**
     * 记录转化安装游戏时间
     * @param cost
     */
    void recordTransformInstallGameCost(long cost);

    /**
     * 记录ViewPager时间
     * @param cost
     */
    void recordViewPagerCost(long cost);

    /**
     * 记录展示内容时间
     */
    void recordShowContentTime();

    /**
     * 记录开屏超时时间
     */
    void recordSplashTimeout();

    /**
     * activate
     */
    void activate();

    /**
     * register
     */
    void register();

    /**
     * 获取参数值
     */
    public AppActivateReqDTO getAppActivateReqDTO();

    /**
     * 检查隐私条款更新
     *
     * @param activity
     * @param versionName
     * @param versionCode
     * @param pingChannel
     */
    void checkPrivacyUpgrade(Activity activity, String versionName, String versionCode, String pingChannel);
}
