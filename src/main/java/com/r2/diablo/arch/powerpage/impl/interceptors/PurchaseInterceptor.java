/*
 * Rewrites order-build gateway requests so that the feature BigIntegerUtils.tradeFeature is
 * removed from the tradeProtocolFeatures number in exParams. intercept matches the order-build API
 * name in the URL, decodes the form body's data map, lets modifyExParams edit it, then re-encodes
 * it as a data= body and proceeds. Other requests pass through unchanged.
 */
package com.r2.diablo.arch.powerpage.impl.interceptors;

import anet.channel.request.ByteArrayEntry;

import netinterceptor.Callback;
import netinterceptor.Interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.BigIntegerUtils;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Future;

import netrequest.Request;

public class PurchaseInterceptor extends BaseInterceptor {
    /**
     * Changes the given map in place. A null parse result becomes an empty object, so exParams is
     * always written back, at least as an empty JSON object.
     */
    public static void modifyExParams(Map<String, String> data) {
        JSONObject exParamsObj = JSON.parseObject(data.get("exParams"));
        if (exParamsObj == null) {
            exParamsObj = new JSONObject();
        }

        if (exParamsObj.containsKey("tradeProtocolFeatures")) {
            String tpfStr = exParamsObj.getString("tradeProtocolFeatures");
            BigInteger tpf = null;
            try {
                // A value that is not an integer string leaves tpf null, and the original string
                // is then written back unchanged.
                tpf = new BigInteger(tpfStr);
            } catch (Exception e) {
            }

            BigInteger op = BigIntegerUtils.tradeFeature;
            // The feature is removed only if present; either way a parsed number is written back
            // as its decimal string.
            if (tpf != null && BigIntegerUtils.containsFeature(tpf, op)) {
                tpf = BigIntegerUtils.removeFeature(tpf, op);
            }

            exParamsObj.put("tradeProtocolFeatures", tpf == null ? tpfStr : tpf.toString());
        }


        data.put("exParams", exParamsObj.toJSONString());
    }

    @Override
    public Future intercept(Interceptor.Chain chain) {
        Request request = chain.request();
        Callback callback = chain.callback();
        String s = request.getHttpUrl().urlString();
        if (s.contains(api)) { // 下单
            String requestPost = URLDecoder.decode(new String(request.getBodyBytes()));
            Map<String, String> data = JSON.parseObject(requestPost.substring(5, requestPost.length()), new TypeReference<Map<String, String>>() {
            });
            modifyExParams(data);

            // Re-encoded into the same data= form the body was read from, so the gateway sees the
            // usual body shape with only exParams changed.
            String mtopUrlParams = "data=" + URLEncoder.encode(JSON.toJSONString(data));
            request = request.newBuilder().setBody(new ByteArrayEntry(mtopUrlParams.getBytes())).build();
        }
        return chain.proceed(request, callback);
    }


    private static final String api = "mtop.trade.order.build";
}
