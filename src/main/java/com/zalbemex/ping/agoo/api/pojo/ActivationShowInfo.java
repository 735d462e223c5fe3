package com.zalbemex.ping.agoo.api.pojo;

import androidx.annotation.Keep;

/**
 * A stored activation message, as AgooMsg.toActivationJson writes it: shown (lock screen or
 * float window) while the time is between startTime and endTime.
 */
@Keep
public class ActivationShowInfo {
    public String action;
    public long startTime;
    public long endTime;
    public String img;
    public int pushType;
    public String url;
    public String title;
    public String text;
    public long msgId;
    public String sourceId;
}
