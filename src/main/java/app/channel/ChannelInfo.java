/*
 * Holds share details parsed from APK channel metadata by getShareInfo.
 */
package app.channel;

public class ChannelInfo {

    public String shareIdentifier;

    public int actId;

    public long shareBiuId;
}
