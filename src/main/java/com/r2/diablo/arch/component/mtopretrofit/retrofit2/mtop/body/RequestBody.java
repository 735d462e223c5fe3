/*
 * Collects request parameters into one JSON object through a chained builder and turns them into a
 * JSON string. Builder puts go straight into that object, and nested arrays, objects and lists are
 * stored as strings that are already serialized. Two static maps hold parameters shared by every
 * body: fixed strings and factories. Each toJSONString call writes both maps into the body's
 * object, fixed values first and factory values second. They therefore overwrite any builder value
 * with the same key, and they stay in the object after the call.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.body;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestBody {
    /**
     * This is the same object the builder filled, not a copy, so puts made on the builder after
     * build() still show up here.
     */
    final JSONObject mParams;
    private static Map<String, String> mClientParamsMap;
    /**
     * Both static maps are shared by every RequestBody and stay null until the first add call
     * creates them.
     */
    private static Map<String, IPublicParamFactory> mClientParamFactoryMap;

    private RequestBody(RequestBodyBuilder builder) {
        this.mParams = builder.mParams;
    }

    // constant params
    public static void addClientParams(String key, String val) {
        if (mClientParamsMap == null) {
            mClientParamsMap = new HashMap<>(2);
        }
        mClientParamsMap.put(key, val);
    }

    // Dynamic parameters, created each time the body is serialized
    @Deprecated
    public static void addClientParamsFactory(String key, IPublicParamFactory factory) {
        // A null factory is ignored rather than stored, and a repeated key replaces the earlier
        // factory.
        if (factory != null) {
            if (mClientParamFactoryMap == null) {
                mClientParamFactoryMap = new HashMap<>(2);
            }
            mClientParamFactoryMap.put(key, factory);
        }
    }

    public static RequestBodyBuilder createBuilder() {
        return new RequestBodyBuilder();
    }

    public int getParamsHashCode() {
        // The hash covers whatever the object holds now, so it can change once toJSONString has
        // merged in the client parameters.
        return mParams == null ? 0 : mParams.hashCode();
    }

    public String toJSONString() {
        if (mClientParamsMap != null && !mClientParamsMap.isEmpty()) {
            for (Map.Entry<String, String> entry : mClientParamsMap.entrySet()) {
                mParams.put(entry.getKey(), entry.getValue());
            }
        }

        if (mClientParamFactoryMap != null && !mClientParamFactoryMap.isEmpty()) {
            for (Map.Entry<String, IPublicParamFactory> entry : mClientParamFactoryMap.entrySet()) {
                // The factory is called on every serialization, so each call can produce a fresh
                // value.
                mParams.put(entry.getKey(), entry.getValue().createPublicParam());
            }
        }

        return mParams.toJSONString();
    }

    public static class RequestBodyBuilder {
        final JSONObject mParams = new JSONObject();

        private RequestBodyBuilder() {

        }

        public RequestBodyBuilder put(String key, String value) {
            mParams.put(key, value);
            return this;
        }

        public RequestBodyBuilder put(String key, Integer value) {
            mParams.put(key, value);
            return this;
        }

        public RequestBodyBuilder put(String key, Boolean value) {
            mParams.put(key, value);
            return this;
        }

        public RequestBodyBuilder put(String key, Float value) {
            mParams.put(key, value);
            return this;
        }

        public RequestBodyBuilder put(String key, Double value) {
            mParams.put(key, value);
            return this;
        }

        public RequestBodyBuilder put(String key, Long value) {
            mParams.put(key, value);
            return this;
        }

        /**
         * 嵌套的json值以fastjson序列化后的字符串形式放入
         */
        public RequestBodyBuilder put(String key, JSONArray jArray) {
            mParams.put(key, JSON.toJSONString(jArray));
            return this;
        }

        public RequestBodyBuilder put(String key, JSONObject jsonObject) {
            mParams.put(key, JSON.toJSONString(jsonObject));
            return this;
        }

        public RequestBodyBuilder put(String key, List listObject) {
            mParams.put(key, JSON.toJSONString(listObject));
            return this;
        }

        /**
         * A null or empty map adds nothing, and each entry overwrites any value already stored
         * under its key.
         */
        public RequestBodyBuilder put(Map<String, String> map) {
            if (map != null && !map.isEmpty()) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    mParams.put(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }


        public RequestBody build() {
            return new RequestBody(this);
        }

    }
}
