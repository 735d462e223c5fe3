// Stand-in for the Taobao ANet network SDK, which no registry serves: only what the app calls.
package anet.channel.statist;

public class RequestStatistic {
    public String url;
    public String msg;
    public String bizId;
    public int ret;
    public int statusCode;

    @Override
    public String toString() {
        return "RequestStatistic[url=" + url + ", ret=" + ret + ", statusCode=" + statusCode + ", bizId=" + bizId + ", msg=" + msg + "]";
    }
}
