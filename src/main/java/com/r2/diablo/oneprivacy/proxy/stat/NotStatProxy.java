/*
 * Implements the privacy-call counter as a no-op that drops every reported section.
 */
package com.r2.diablo.oneprivacy.proxy.stat;

/**
 * 不做统计的默认实现
 */
public class NotStatProxy implements IPrivacyStat {

    @Override
    public void statDirectlyInvokeCountPerSection(long section) {
    }
}
