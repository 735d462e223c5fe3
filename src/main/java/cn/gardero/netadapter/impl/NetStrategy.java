/*
 * Holds a loading type and a retention time; the one-argument constructor gives type 0 no
 * retention and any other type 30, and the setters overwrite either value without checks.
 */
package cn.gardero.netadapter.impl;

/**
 * 网络加载策略
 */
public class NetStrategy {
    public NetStrategy(int type) {
        mType = type;
        mCacheTime = type == 0 ? 0 : 30;//使用默认30s
    }

    public NetStrategy(int type, int cacheTime) {
        mType = type;
        mCacheTime = cacheTime;
    }

    private int mType;//加载类型
    private int mCacheTime;//保留时间

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getCacheTime() {
        return mCacheTime;
    }

    public void setCacheTime(int cacheTime) {
        mCacheTime = cacheTime;
    }
}
