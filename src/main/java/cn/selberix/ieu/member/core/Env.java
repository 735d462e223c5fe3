package cn.selberix.ieu.member.core;

import android.app.Application;

import cn.selberix.ieu.member.core.export.constants.EnvType;

/**
 * The member SDK's process-wide settings: what MemberSdk.Builder was given, and the third-party
 * app ids the host sets.
 */
public class Env {

    private static final Env INSTANCE = new Env();

    public Application app;
    public EnvType envType = EnvType.PROD;
    public String mTopAppKey;
    public String bizId;
    public String deviceId;
    public String utdid;
    public String channel;
    public String version;
    public String alipayAppId = "";
    public String qqAppId = "";
    public String wechatAppId = "";

    public static Env getInstance() {
        return INSTANCE;
    }
}
