package mtopsdk.mtop.global;

/**
 * Stand-in for the MTOP SDK's global settings (mtopsdk.mtop.global.SDKConfig, not served by any
 * registry): keeps the global ttid (install channel id) that a caller sets; null until then.
 */
public class SDKConfig {
    private static final SDKConfig INSTANCE = new SDKConfig();

    private volatile String globalTtid;

    public static SDKConfig getInstance() {
        return INSTANCE;
    }

    public String getGlobalTtid() {
        return globalTtid;
    }

    public void setGlobalTtid(String ttid) {
        this.globalTtid = ttid;
    }
}
