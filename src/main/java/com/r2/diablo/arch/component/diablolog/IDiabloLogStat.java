/*
 * Supplies the millisecond intervals that pace log sending and flushing.
 */
package com.r2.diablo.arch.component.diablolog;

/**
 * 日志上报节奏（毫秒）：高 / 低优先级的发送间隔，以及落盘（入队）间隔
 */
public interface IDiabloLogStat {

    int highPrioritySendInterval();

    int lowPrioritySendInterval();

    int logFlushInterval();
}
