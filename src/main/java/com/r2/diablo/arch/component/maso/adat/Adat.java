/*
 * Encrypts requests and decrypts responses with a caller-supplied AES key, and keeps the RSA
 * public key used to wrap that key. init must run first: it stores the root key from the config,
 * and it also loads a sub key if an earlier run cached one in preferences. encrypt uses the sub
 * key when one is present and the root key otherwise, and passes it to the shared Encryptor.
 * decrypt first asks RSAKeyLoader whether the server wants a new RSA key. If it does, the loader
 * fetches the key, setSubKey stores and caches it, and decrypt throws instead of decrypting.
 * Otherwise the shared Decryptor returns the plaintext.
 */
package com.r2.diablo.arch.component.maso.adat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.ValueCallback;

import com.r2.diablo.arch.component.maso.adat.security.AESGenerator;
import com.r2.diablo.arch.component.maso.adat.security.Decryptor;
import com.r2.diablo.arch.component.maso.adat.security.Encryptor;
import com.r2.diablo.arch.component.maso.adat.security.config.Config;
import com.r2.diablo.arch.component.maso.adat.security.entity.SecurityRequest;
import com.r2.diablo.arch.component.maso.adat.security.entity.SecurityResponse;
import com.r2.diablo.arch.component.maso.adat.security.keyspec.AESKeySpec;
import com.r2.diablo.arch.component.maso.adat.security.keyspec.RSAKeySpec;
import com.r2.diablo.arch.component.maso.adat.security.prefs.Prefs;
import com.r2.diablo.arch.component.maso.adat.security.util.Base64;
import com.r2.diablo.arch.component.maso.adat.security.util.Base64DecoderException;

import java.security.spec.KeySpec;

/**
 * 对外提供请求加密功能
 *
 */
public class Adat {

    /**
     * These two strings are used only as preference names: one for the cached sub key's version
     * and one for its Base64 text.
     */
    private static final String SUB_KEY_VER = "412FCA664E1FA08AD808371004D6CAD4";
    private static final String SUB_KEY_RAW = "6CD5629F95D2B9615720B9C66C4BC0E3";

    /**
     * Both are static, so every Adat instance shares one Encryptor and one Decryptor.
     */
    private static final Encryptor ENCRYPTOR = new Encryptor();
    private static final Decryptor DECRYPTOR = new Decryptor();
    private int mAppId;

    /**
     * 根公钥，由配置传入，用来加密AES密钥
     */
    private RSAKeySpec sRootKey = null;

    /**
     * 从服务端下载更新得到的公钥
     */
    private RSAKeySpec sSubKey = null;

    /**
     * The loader gets its update URL in init and stays null-URL until then.
     */
    private RSAKeyLoader mRSAKeyLoader = new RSAKeyLoader();
    private Prefs mPrefs;
    /**
     * 缓存sub key，下次启动后使用
     */
    private Context sAppContext;

    //未缓存sub key时的版本号，用invalid 标记下
    private static final int INVALID_KEY_VER = Integer.MIN_VALUE + 1;

    /**
     * If the root key's Base64 fails to decode, sRootKey stays null, so checkInit keeps rejecting
     * encrypt and decrypt. A malformed cached sub key makes init throw only after sRootKey is
     * already set.
     */
    public void init(Config config) throws Base64DecoderException {
        Context context = config.getContext();
        this.mAppId = config.getAppId();
        mPrefs = new Prefs(mAppId);
        int pubKeyVer = config.getRootKeyVer();
        String pubKeyRaw = config.getRootKeyRaw();
        mRSAKeyLoader.mUrlForUpdateKey = config.getUrlForUpdateKey();
        // 缓存 context is getApplicationContext()
        sAppContext = context.getApplicationContext();
        sRootKey = new RSAKeySpec(pubKeyVer, Base64.decode(pubKeyRaw));

        // INVALID_KEY_VER is returned only when no version was cached. The sub key is built only
        // when both the version and a non-empty Base64 string are present.
        int subPubKeyVer = mPrefs.get(sAppContext, SUB_KEY_VER, INVALID_KEY_VER);
        if (subPubKeyVer != INVALID_KEY_VER) {
            String subPubKeyRaw = mPrefs.get(sAppContext, SUB_KEY_RAW, "");
            if (!TextUtils.isEmpty(subPubKeyRaw)) {
                sSubKey = new RSAKeySpec(subPubKeyVer, Base64.decode(subPubKeyRaw));
            }
        }
    }

    /**
     * This runs from the loader callback inside decrypt. It swaps the in-memory key and persists
     * both values so the next init reloads them. Base64.decode throws before the assignment and
     * the puts, so a bad string leaves the old sub key and the prefs unchanged.
     */
    void setSubKey(int subKeyVer, String rawStringBase64) {
        try {
            sSubKey = new RSAKeySpec(subKeyVer, Base64.decode(rawStringBase64));
            mPrefs.put(sAppContext, SUB_KEY_VER, subKeyVer);
            mPrefs.put(sAppContext, SUB_KEY_RAW, rawStringBase64);
        } catch (Base64DecoderException e) {
            e.printStackTrace();
        }
    }

    /**
     * A new generator is created on each call, giving a fresh 128-bit key and IV. The returned
     * spec is the AESKeySpec type that encrypt and decrypt accept.
     */
    public static AESKeySpec randomKey() {
        return new AESGenerator().randomKey();
    }

    /**
     * 该方法不会因为更新Key而抛异常
     */
    public byte[] encrypt(byte[] plainBytes, KeySpec keySpec) throws Exception {
        checkInit();
        if (keySpec instanceof AESKeySpec) {
            // getBytes() without a charset encodes the request's string form with the platform
            // default charset.
            SecurityRequest securityRequest = ENCRYPTOR.encrypt((AESKeySpec) keySpec, plainBytes, getKey());
            return securityRequest.toString().getBytes();
        }
        // Any other KeySpec, including null, makes instanceof fail, so an empty array comes back
        // and nothing is encrypted.
        return new byte[0];
    }

    /**
     * Once a sub key is downloaded or cached it always wins, and the root key is only the
     * fallback.
     */
    private RSAKeySpec getKey() {
        return sSubKey == null ? sRootKey : sSubKey;
    }

    public byte[] decrypt(byte[] securityResponse, final KeySpec keySpec) throws Exception {
        checkInit();
        if (keySpec instanceof AESKeySpec) {
            SecurityResponse securityResp = new SecurityResponse(securityResponse);
            // refreshKeyIfNeed makes a blocking network call and runs this callback before
            // returning. So when it returns true, any successfully fetched sub key is already
            // stored.
            if (mRSAKeyLoader.refreshKeyIfNeed(securityResp, new ValueCallback<Pair<Integer, String>>() {
                        @Override
                        public void onReceiveValue(Pair<Integer, String> value) {
                            // update
                            setSubKey(value.first, value.second);
                        }
                    })) {
                // This is thrown whenever the server asked for a key update, even if the fetch
                // failed, so that payload is never decrypted.
                throw new RSAKeyTimeOutException();
            }
            return DECRYPTOR.decrypt(securityResp, (AESKeySpec) keySpec);
        }
        return new byte[0];
    }

    /**
     * Only sRootKey is tested, because init sets it before anything that encrypt or decrypt
     * depends on.
     */
    private void checkInit() {
        if (sRootKey == null) {
            throw new IllegalStateException("You must init me with a public key first, please .");
        }
    }

}
