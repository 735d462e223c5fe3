package com.zalbemex.ping.binding;

/**
 * 数据拉取器
 */
public interface DataFetcher<PARAM, RESULT> {

    /**
     * 同步：从内存缓存中获取数据
     * @param param 参数
     * @param conductor 数据指挥者
     * @return 结果，用于设置到 View 控件
     */
    RESULT fetchMemoryCache(PARAM param, BindingConductor<PARAM, RESULT> conductor);

    /**
     * 将数据缓存到内存
     */
    void cacheToMemory(PARAM param, RESULT result, BindingConductor<PARAM, RESULT> conductor);

    /**
     * 异步：执行数据拉取
     * @param param 参数
     * @param conductor 数据指挥者
     */
    void fetch(PARAM param, BindingConductor<PARAM, RESULT> conductor);
}
