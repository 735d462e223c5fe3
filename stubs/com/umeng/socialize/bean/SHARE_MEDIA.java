package com.umeng.socialize.bean;

/**
 * Stand-in for U-Share's SHARE_MEDIA (Umeng share-core): the platforms the app names, each with
 * the package of its app.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    SINA("com.sina.weibo"),
    DROPBOX("com.dropbox.android"),
    VKONTAKTE("com.vkontakte.android");

    public final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }
}
