/*
 * Share identifier, activity id and share id read from APK channel values.
 */
package com.zalbemex.ping.gpms;

public class ShareActiveInfo {

    public String shareIdentifie;
    public int actId;
    public long shareBiuId;

}
