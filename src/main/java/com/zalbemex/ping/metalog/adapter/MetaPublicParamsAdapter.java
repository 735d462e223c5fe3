/*
 * Supplies the common parameters that the metalog SDK's AbstractMetaPublicParams asks for, reading
 * each from the app's own helpers. These cover device identifiers, channel, logged-in user,
 * foreground state, process, ROM and app version. Each getter works out its value on every call,
 * except channel and MAC, which are cached in fields. The Context is read from PingCore when the
 * adapter is constructed, so PingCore must already hold the application by then. Otherwise every
 * getter that needs the context returns an empty string.
 */
package com.zalbemex.ping.metalog.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.r2.diablo.base.security.DiablobaseSecurity;
import com.r2.diablo.sdk.metalog.adapter.AbstractMetaPublicParams;
import com.ut.device.UTDevice;

import app.util.DeviceInfo;

import core.AppInfo;
import core.PingCore;

import app.channel.AppChannelHelper;

import process.ForegroundMonitor;

import account.login.LoginHelper;

public class MetaPublicParamsAdapter extends AbstractMetaPublicParams {

    public static final String SPM_A = "boom";

    /**
     * Captured once per instance, so a later change to PingCore's application is not seen by this
     * adapter.
     */
    private final Context mContext = PingCore.getInstance().getApplication();

    /**
     * An empty string means not yet resolved; a lookup that returns empty leaves the field empty,
     * so the next call tries again.
     */
    private String mChannel = "";
    private String mMac = "";

    @Override
    public String getUmid() {
        return "";
    }

    @Override
    public String getUmidToken() {
        return DiablobaseSecurity.getInstance().getUmidToken();
    }

    @Override
    public String getUtdid() {
        return mContext == null ? "" : UTDevice.getUtdid(mContext);
    }

    @Override
    public String getChannel() {
        if (TextUtils.isEmpty(mChannel) && null != mContext) {
            mChannel = AppChannelHelper.getPresetChannel(mContext);
        }
        return mChannel;
    }

    @Override
    public String getOaid() {
        String oaid = "";
        if (mContext != null) {
            // The OAID is filled from the device identifier only when PingCore reports restricted
            // mode; otherwise it stays empty even when a context exists.
            if (PingCore.getInstance().isRestricted()) {
                oaid = DeviceInfo.getDeviceIdentifier(mContext);
            }
        }
        return oaid;
    }

    @Override
    public String getUserId() {
        return String.valueOf(LoginHelper.getUserId());
    }

    @Override
    public String getEntryType() {
        return "";
    }

    @Override
    public String getEntrySubtype() {
        return "";
    }

    @Override
    public String getForeground() {
        return String.valueOf(ForegroundMonitor.isForeground());
    }

    @Override
    public String getProcess() {
        return PingCore.getInstance().getProcessName();
    }

    @Override
    public String getAndroidId() {
        return null == mContext ? "" : DeviceInfo.getAndroidId(mContext);
    }

    @Override
    public String getRom() {
        // Build.DISPLAY is a framework constant, so unlike the other device getters this needs no
        // context.
        return Build.DISPLAY;
    }

    @Override
    public String getMac() {
        if (TextUtils.isEmpty(mMac) && null != mContext) {
            mMac = DeviceInfo.getMacAddress(mContext);
        }
        return mMac;
    }

    @Override
    public String getVersion() {
        return AppInfo.getVersionName();
    }

    @Override
    public String getBuild() {
        // Reports the app id from AppInfo rather than a build number.
        return AppInfo.getAppId();
    }

    @Override
    public String getPackageName() {
        return null == mContext ? "" : AppInfo.getPackageName(mContext);
    }
}
