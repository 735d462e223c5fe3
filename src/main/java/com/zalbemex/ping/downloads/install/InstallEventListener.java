package com.zalbemex.ping.downloads.install;

import com.common.had.external.IEventStatInterface;
import com.common.had.vo.Identity;

import logging.LogUtil;

/**
 * 安装事件监听器。
 * HadCore SDK 的 IEventStatInterface 回调实现。
 */
public class InstallEventListener implements IEventStatInterface {

    /**
     * Returning null offers HadCore no finish activity.
     */
    @Override
    public Class<?> offerInstallFinishActivity() {
        return null;
    }

    @Override
    public void onLocalIdentityFetch(com.common.had.vo.InstallInfo info, Identity id) {
        // The event callbacks only build a debug string when debug logging is on. None of them
        // alter the install flow or send stats.
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("install_sdk_fetch:").append(info.toString()).append("\n").append(id);
        }
    }

    @Override
    public void onProgramAttach(com.common.had.vo.InstallInfo info) {
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("install_sdk_attach:").append(info.toString());
        }
    }

    @Override
    public int offerGuideLayout() {
        // -1 is returned in place of a layout resource id for the guide.
        return -1;
    }

    @Override
    public void onFirewallEvent(int event, String info) {
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("install_sdk_firewall_event: ").append(event).append("\n").append(info);
        }
    }

    @Override
    public void onInstallStart(com.common.had.vo.InstallInfo info, Identity id) {
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("install_sdk_start:").append(info.toString()).append("\n").append(id);
        }
    }

    @Override
    public void onInstallSuccess(com.common.had.vo.InstallInfo info, Identity id) {
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("install_sdk_success:").append(info.toString()).append("\n").append(id);
        }
    }
}
