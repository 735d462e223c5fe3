package requestcache;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.CacheType;

/**
 * How one MTOP call's answer is cached: whether at all (cacheType), under which key, and for how
 * long (maxAge, seconds).
 */
public class CacheSpec {
    public CacheType cacheType;
    public String cacheKey;
    public long maxAge;
}
