package com.r2.diablo.oneprivacy.proxy.stat;

/**
 * 隐私接口调用的统计
 */
public interface IPrivacyStat {

    /**
     * 统计一个时段内直接调用的次数（用户同意隐私协议时以 -1 调用）
     */
    void statDirectlyInvokeCountPerSection(long section);
}
