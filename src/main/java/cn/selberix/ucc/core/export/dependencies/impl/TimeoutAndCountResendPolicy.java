/*
 * Decides whether and when to resend a packet, keeping per-packet retry state in a map of pooled
 * ResendItem objects. decideResend first enforces an overall time limit measured from the packet's
 * creation, then counts the attempt, then picks a delay by result code; it returns -1 to mean
 * stop. The map entry is dropped when the packet gives up or when onPacketFinish is called.
 */
package cn.selberix.ucc.core.export.dependencies.impl;

import android.os.SystemClock;

import cn.selberix.ucc.core.export.dependencies.IResendPolicy;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.tools.pool.ObjectFactory;
import cn.selberix.ucc.tools.pool.ObjectPool;
import cn.selberix.ucc.tools.pool.Poolable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Description: 判断是否重试的策略。 包括超时时间和重试次数
 */
public class TimeoutAndCountResendPolicy implements IResendPolicy {

    private static final int DEFAULT_TIMEOUT = 120000; // 默认超时两分钟
    private static final int DEFAULT_MAX_RETRY_TIME = 3; // 默认最大重试次数
    private final long totalTimeout;
    private final int maxRetryTime;
    private final ConcurrentHashMap<Packet, ResendItem> map = new ConcurrentHashMap<>();

    private static final long MIN_SEND_FAIL_DELAY = 1000 * 2; // 最小延时时间
    private static final long MAX_SEND_FAIL_DELAY = 1000 * 10; // 最大延时时间
    private static final long MIN_STATE_CONNECTING_DELAY = 1000 * 2; // 最小延时时间
    private static final long MAX_STATE_CONNECTING_DELAY = 1000 * 10; // 最大延时时间

    public TimeoutAndCountResendPolicy(int maxRetryTime, long totalTimeout) {
        this.maxRetryTime = maxRetryTime;
        this.totalTimeout = totalTimeout;
    }


    public TimeoutAndCountResendPolicy() {
        this(DEFAULT_MAX_RETRY_TIME, DEFAULT_TIMEOUT);
    }


    @Override
    public void onPacketFinish(Packet packet) {
        this.map.remove(packet);
    }

    @Override
    public long decideResend(int code, long createTime, Packet packet) {
        // createTime is compared against SystemClock.elapsedRealtime, so it has to come from that
        // same clock for the overall timeout to hold.
        long curTime = SystemClock.elapsedRealtime();
        // 整体超时
        if (curTime >= (createTime + totalTimeout)) {
            map.remove(packet);
            return -1;
        }
        // A new item starts its count at 1 and each later call adds one. With the default limit of
        // 3, the first two calls return a delay and the third returns -1.
        ResendItem resendItem = map.get(packet);
        if (resendItem != null) {
            resendItem.retryTime++;
        } else {
            resendItem = objectPool.acquire();
            map.put(packet, resendItem);
        }
        if (resendItem.retryTime >= this.maxRetryTime) {
            map.remove(packet);
            return -1;
        }
        switch (code) {
            // Code 1004 resends immediately, while 2001 and 1003 each use their own backoff inside
            // the item. Other codes wait 10 seconds.
            case 1004: {
                return 0;
            }
            case 2001: {
                return resendItem.getStateConnectingDelay();
            }
            case 1003: {
                return resendItem.getSendFailDelay();
            }
            default:
                return 1000 * 10L;
        }
    }

    private static class ResendItem implements Poolable {


        private long state_connecting_delay = MIN_STATE_CONNECTING_DELAY; // 当前状态是连接中的延时重发时间
        private long send_fail_delay = MIN_SEND_FAIL_DELAY; // 发送失败的重发时机

        private int retryTime = 1; // 重试次数

        /**
         * Returns the current delay and then doubles it, jumping to the 10-second cap once past 5
         * seconds: successive calls give 2000, 4000, 8000, then 10000.
         */
        public long getSendFailDelay() {
            long res = this.send_fail_delay;
            if (this.send_fail_delay > (MAX_SEND_FAIL_DELAY >>> 1)) {
                this.send_fail_delay = MAX_SEND_FAIL_DELAY;
            } else {
                this.send_fail_delay = this.send_fail_delay << 1;
            }
            return res;
        }

        public long getStateConnectingDelay() {
            long res = this.state_connecting_delay;
            if (this.state_connecting_delay > (MAX_STATE_CONNECTING_DELAY >>> 1)) {
                this.state_connecting_delay = MAX_STATE_CONNECTING_DELAY;
            } else {
                this.state_connecting_delay = this.state_connecting_delay << 1;
            }
            return res;
        }

        @Override
        public void recycle() {
            // Restores the starting count and delays so a reused item behaves like a new one.
            this.retryTime = 1;
            this.state_connecting_delay = MIN_STATE_CONNECTING_DELAY; // 当前状态是连接中的延时重发时间
            this.send_fail_delay = MIN_SEND_FAIL_DELAY;
        }
    }

    /**
     * Pool of ResendItem objects, given 8 and a factory that builds fresh items.
     */
    private final ObjectPool<ResendItem> objectPool = new ObjectPool<ResendItem>(8, new ObjectFactory<ResendItem>() {
        @Override
        public ResendItem generate() {
            return new ResendItem();
        }
    });
}
