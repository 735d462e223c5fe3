/*
 * Base for operations that carry an integer key and a loading flag that is off by default;
 * subclasses can derive the key from a string by its CRC16.
 */
package com.r2.diablo.arch.componnent.gundamx.core.operation;

import com.r2.diablo.arch.componnent.gundamx.core.tools.CRC16;

import java.math.BigInteger;

/**
 * 操作的定义，每一具体的操作都需要继承该类
 */
public abstract class Operation {
    /**
     * 是否需要显示Loading状态, true表示需要, false不需要, 默认不需要
     */
    private boolean mNeedShowLoading = false;

    public boolean isNeedShowLoading() {
        return mNeedShowLoading;
    }

    /**
     * 设置在操作执行过程中是否需要显示Loading界面.
     * 为true的时候表示需要显示Loading,如果为false将不显示.默认为false.
     *
     * @param mNeedShowLoading
     */
    void setNeedShowLoading(boolean mNeedShowLoading) {
        this.mNeedShowLoading = mNeedShowLoading;
    }

    /**
     * 获取Operation的key，主要用来区分Operation
     *
     * @return
     */
    public abstract int getOperationKey();

    protected int generateOpKey(String value) {
        int crc = CRC16.calcCrc16(value.getBytes());
        // The format puts zeros before the CRC written in hex, so parsing gives back the CRC
        // itself: for a CRC of 0x1a2b the string is 00001a2b and the key is 6699.
        return new BigInteger(String.format("%02d00%04x", 0, crc),
                16).intValue();
    }
}
