// Stand-in for the Taobao ANet network SDK, which no registry serves: only what the app calls.
package anetwork.network.cache;

import java.util.List;
import java.util.Map;

public class RpcCache {
    public enum CacheStatus { FRESH, NEED_UPDATE, TIMEOUT }

    public byte[] body;
    public Map<String, List<String>> header;
    public String version;
    public long cacheCreateTime;
    public CacheStatus cacheStatus;
    public long maxAge;
    public String lastModified;
}
