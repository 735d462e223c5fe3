package com.r2.diablo.arch.component.mtopretrofit.retrofit2;

import com.alibaba.fastjson.JSON;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.MtopRequestFactory;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.body.RequestBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Applies one argument of a service call to the request settings of its method, by the
 * parameter's annotation.
 */
public abstract class ParameterHandler<T> {

    public abstract void apply(MtopRequestFactory factory, T value);

    /** @RequestDo: the data object's fields, as JSON, are the request's data. */
    public static final class IMTOPDataObject<T> extends ParameterHandler<T> {
        @Override
        public void apply(MtopRequestFactory factory, T value) {
            if (value != null) {
                factory.setData(JSON.toJSONString(value));
            }
        }
    }

    /** @Data: a String is the request's data as it stands; a Map is sent as its JSON. */
    public static final class Data<T> extends ParameterHandler<T> {
        @Override
        public void apply(MtopRequestFactory factory, T value) {
            if (value != null) {
                factory.setData(value instanceof String ? (String) value : JSON.toJSONString(value));
            }
        }
    }

    /** @Body: the RequestBody's JSON, client parameters included, is the request's data. */
    public static final class Body<T> extends ParameterHandler<T> {
        @Override
        public void apply(MtopRequestFactory factory, T value) {
            if (value != null) {
                factory.setData(((RequestBody) value).toJSONString());
            }
        }
    }

    /** @Headers: each entry is added to the request's headers. */
    public static final class Headers<T> extends ParameterHandler<T> {
        @Override
        public void apply(MtopRequestFactory factory, T value) {
            if (value == null) {
                return;
            }
            HashMap<String, String> headers = factory.getHeaders() == null ? new HashMap<>() : factory.getHeaders();
            putAll(headers, (Map<?, ?>) value);
            factory.setHeaders(headers);
        }
    }

    /** @Querys: each entry is added to the request URL's query. */
    public static final class Querys<T> extends ParameterHandler<T> {
        @Override
        public void apply(MtopRequestFactory factory, T value) {
            if (value == null) {
                return;
            }
            HashMap<String, String> query = factory.getHttpQueryParameters() == null
                    ? new HashMap<>() : factory.getHttpQueryParameters();
            putAll(query, (Map<?, ?>) value);
            factory.setHttpQueryParameters(query);
        }
    }

    static void putAll(Map<String, String> target, Map<?, ?> entries) {
        for (Map.Entry<?, ?> entry : entries.entrySet()) {
            if (entry.getValue() != null) {
                target.put((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }
}
