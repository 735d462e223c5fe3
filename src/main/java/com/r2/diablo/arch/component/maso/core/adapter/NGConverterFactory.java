package com.r2.diablo.arch.component.maso.core.adapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.maso.adat.Adat;
import com.r2.diablo.arch.component.maso.adat.RSAKeyLoader;
import com.r2.diablo.arch.component.maso.adat.security.keyspec.AESKeySpec;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Encodes a request body the way the gateway takes it: the request's JSON with its id and the
 * client properties, Adat-coded with a fresh key when an Adat key is set up. The key stays with the
 * thread that encoded, so that the answer read on that thread is decoded with it
 * ({@link #lastKey()}).
 */
public class NGConverterFactory {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=utf-8");
    private static final ThreadLocal<AESKeySpec> LAST_KEY = new ThreadLocal<>();

    /** The key the last body encoded on this thread was coded with; null when it went plain. */
    public static AESKeySpec lastKey() {
        return LAST_KEY.get();
    }

    public class NGEncode {

        public RequestBody convert(Object value) throws IOException {
            JSONObject json = value == null ? new JSONObject() : (JSONObject) JSON.toJSON(value);
            json.put("id", RSAKeyLoader.randomRequestId());
            json.put("client", JSON.parseObject(MagaManager.INSTANCE.getMgClientEx()));
            byte[] plain = json.toJSONString().getBytes(StandardCharsets.UTF_8);
            Adat adat = MagaManager.INSTANCE.getAdat();
            if (adat == null) {
                LAST_KEY.remove();
                return RequestBody.create(JSON_TYPE, plain);
            }
            AESKeySpec key = Adat.randomKey();
            try {
                byte[] coded = adat.encrypt(plain, key);
                LAST_KEY.set(key);
                return RequestBody.create(JSON_TYPE, coded);
            } catch (Exception e) {
                throw new IOException("adat encode failed", e);
            }
        }
    }
}
