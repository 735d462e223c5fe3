/*
 * Request body converter for JSON payloads. convert can encrypt the raw bytes with PayloadCipher
 * using the global appkey, then passes the result through Compressor.compress, and the class
 * reports a UTF-8 JSON content type and media type. The nested Builder only gathers the three
 * constructor values.
 */
package app.net.body;

import com.zalbemex.ping.stetho.BodyConverter;
import com.zalbemex.ping.stetho.Compressor;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import cipher.PayloadCipher;

import java.io.UnsupportedEncodingException;

/**
 * JSON 请求体：有 appkey 且开启加密时先加密，再交给 Compressor 处理
 */
public class EncryptedJsonBody extends BodyConverter {

    public String appKey;
    public boolean encrypted;
    public boolean compressed;

    public EncryptedJsonBody(boolean compressed, boolean encrypted, String appKey) {
        this.compressed = compressed;
        this.encrypted = encrypted;
        this.appKey = appKey;
    }

    @Override
    public String contentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] convert(byte[] body) throws UnsupportedEncodingException {
        if (body == null) {
            return body;
        }
        // The key given at construction is replaced by MagaManager's current appkey on every call,
        // so encryption depends on the global value and not on the builder's.
        appKey = MagaManager.INSTANCE.appkey;
        // With encryption off or no appkey, the plaintext goes straight to compression.
        if (encrypted && appKey != null) {
            byte[] encryptedBody = PayloadCipher.encrypt(body, appKey);
            // 加密失败时保留原始数据
            if (encryptedBody != null) {
                body = encryptedBody;
            }
        }
        // Compression runs whether or not encryption happened; a null body, returned earlier,
        // skips both steps.
        return Compressor.compress(body);
    }

    @Override
    public String mediaType() {
        return "application/json; charset=utf-8";
    }

    public static class Builder {
        public String appKey;
        public boolean encrypted;
        public boolean compressed;

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder encrypted(boolean encrypted) {
            this.encrypted = encrypted;
            return this;
        }

        public Builder compressed(boolean compressed) {
            this.compressed = compressed;
            return this;
        }

        public EncryptedJsonBody build() {
            return new EncryptedJsonBody(this.compressed, this.encrypted, this.appKey);
        }
    }
}
