package cn.gardero.netadapter.host;

import android.net.Uri;

import java.util.Map;

/**
 * Maps each NGEnv to a host string. The no-argument getters answer for the environment chosen by
 * setEnv. NGRequest.setHost(Host) copies getHost() once, at the time of that call.
 */
public interface Host {

    /**
     * 根据环境返回host
     *
     * @return
     */
    public String getHost(NGEnv env);

    /**
     * 添加host
     *
     * @param env
     * @param host
     */
    public void put(NGEnv env, String host);

    /**
     * 获取配置
     *
     * @return
     */
    public Map<NGEnv, String> getConfig();

    /**
     * 返回当前环境host
     *
     * @return
     */
    public String getHost();

    /**
     * 返回当前环境host的uri
     *
     * @return
     */
    public Uri getHostUri();

    /**
     * 获取host名称
     *
     * @return
     */
    public String getName();

    /**
     * 是否为测试环境
     *
     * @return
     */
    public boolean isTest();

    /**
     * 设置主机环境
     *
     * @param env
     */
    public void setEnv(NGEnv env);

    /**
     * 获取当前环境
     *
     * @return
     */
    public NGEnv getEnv();

}
