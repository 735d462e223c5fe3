package cu;

/** What one gateway request cost and how it ended, for the request stats report. */
public class RequestStats {
    public boolean useCache;
    public String cacheControl;
    public long contentLength;
    public long requestCostMs;
    public long callCostMs;
    public long netCostMs;
    public long totalCostMs;
    public String traceId;
    public String eagleeyeTraceId;
    public String host;
    public String apiPath;
    public int httpCode;
    public long bodySize;
    public long responseTime;
    public boolean success;
    public int resultCode;
}
