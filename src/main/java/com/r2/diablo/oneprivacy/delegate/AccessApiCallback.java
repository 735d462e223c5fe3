/*
 * Defines the hooks a privacy controller uses to reach a guarded API: calling it, caching its
 * result by method name, giving a mock value from a rule, naming the permissions it needs, and
 * checking the access type. SimpleAccessApiCallback is a String-typed version that calls the
 * target by reflection and keeps results in a map.
 */
package com.r2.diablo.oneprivacy.delegate;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

import org.joor.Reflect;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 隐私 API 实现回调
 */
public interface AccessApiCallback<T> {

    /**
     * 访问受保护的 api
     */
    T invokeApi(Object target, String methodName, Object... params);

    /**
     * 缓存 API 访问的返回值
     */
    void cacheApiRet(String methodName, T object);

    /**
     * 获取缓存的 api 返回值
     */
    T getApiRetCache(String methodName);

    /**
     * 过滤模式，返回模拟值，开发者可以选择模拟某个 key
     */
    T getApiReturnMockValue(PrivacyRule rule);

    String[] getDependencePermission();

    boolean checkAccessType(Object target, String methodName, PrivacyRule rule);

    class SimpleAccessApiCallback implements AccessApiCallback<String> {
        /**
         * Keyed by method name only, so every target shares one cached value per name;
         * ConcurrentHashMap throws NullPointerException for a null name or value.
         */
        public Map<String, String> mCacheValueMap = new ConcurrentHashMap<>(4);

        @Override
        public String invokeApi(Object target, String methodName, Object... params) {
            return Reflect.on(target).call(methodName, params).get();
        }

        @Override
        public void cacheApiRet(String methodName, String object) {
            mCacheValueMap.put(methodName, object);
        }

        @Override
        public String getApiRetCache(String methodName) {
            return mCacheValueMap.get(methodName);
        }

        @Override
        public String getApiReturnMockValue(PrivacyRule rule) {
            // With no rule there is nothing to mock, so null is returned.
            if (rule != null) {
                return rule.getMockValue();
            }
            return null;
        }

        @Override
        public String[] getDependencePermission() {
            return null;
        }

        @Override
        public boolean checkAccessType(Object target, String methodName, PrivacyRule rule) {
            return true;
        }
    }
}
