/*
 * Encrypts and decrypts payloads with a caller-supplied AES key, using an RSA public key held in
 * this instance. init must run first: it stores the root key from Config and restores a previously
 * saved sub key from Prefs, and checkInit enforces that order. encrypt uses the sub key when
 * present and the root key otherwise. decrypt lets RSAKeyLoader fetch and store a new sub key when
 * the response asks for it, and in that case throws instead of decrypting.
 */
package jaldedex.ackerman.link.adat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.ValueCallback;

import java.security.spec.KeySpec;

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
import com.r2.diablo.arch.component.maso.adat.RSAKeyTimeOutException;

import org.json.JSONException;

/**
 * Program for transferring your Adat which should be protected.
 */
public class Adat {

    private static final String SUB_KEY_VER = "412FCA664E1FA08AD808371004D6CAD4";
    private static final String SUB_KEY_RAW = "6CD5629F95D2B9615720B9C66C4BC0E3";
    /**
     * Sentinel default for the Prefs lookup, meaning no sub key version was saved.
     */
    private static final int INVALID_KEY_VER = -2147483647;


    private RSAKeySpec sRootKey = null;
    private RSAKeySpec sSubKey = null;
    private Context sAppContext; // in order to save key to spf for next use.
    private int mAppId;


    private Prefs mPrefs;
    private RSAKeyLoader mRSAKeyLoader = new RSAKeyLoader();

    private static final Encryptor ENCRYPTOR = new Encryptor();
    private static final Decryptor DECRYPTOR = new Decryptor();

    /**
     * The only one pre-work before you want using remaining methods.
     * Setting up Rsa pubKey, appId, context and the url for updating the key.
     *
     * @param config the config of security.
     */
    public void init(Config config) throws Base64DecoderException {
        Context context = config.getContext();
        mAppId = config.getAppId();
        mPrefs = new Prefs(mAppId);
        int pubKeyVer = config.getRootKeyVer();
        String pubKeyRaw = config.getRootKeyRaw();
        mRSAKeyLoader.mUrlForUpdateKey = config.getUrlForUpdateKey();

        sAppContext = context.getApplicationContext();
        sRootKey = new RSAKeySpec(pubKeyVer, Base64.decode(pubKeyRaw));
        // A saved sub key is used only if both its version and a non-empty raw string exist.
        // Otherwise sSubKey is left as it was, and getKey falls back to the root key while it is
        // null.
        pubKeyVer = mPrefs.get(sAppContext, SUB_KEY_VER, INVALID_KEY_VER);
        if (pubKeyVer != INVALID_KEY_VER) {
            pubKeyRaw = mPrefs.get(sAppContext, SUB_KEY_RAW, "");
            if (!TextUtils.isEmpty(pubKeyRaw)) {
                sSubKey = new RSAKeySpec(pubKeyVer, Base64.decode(pubKeyRaw));
            }
        }
    }

    /**
     * Called from the decrypt callback with a fetched key. The key spec is built first, so if the
     * Base64 decode fails, neither the in-memory sub key nor the stored prefs change.
     */
    void setSubKey(int pubKeyVer, String pubKeyRaw) {
        try {
            sSubKey = new RSAKeySpec(pubKeyVer, Base64.decode(pubKeyRaw));
            mPrefs.put(sAppContext, SUB_KEY_VER, pubKeyVer);
            mPrefs.put(sAppContext, SUB_KEY_RAW, pubKeyRaw);
        } catch (Base64DecoderException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a fresh generator and returns a new AES key, which callers pass as the
     * keySpec to encrypt and decrypt.
     */
    public static AESKeySpec randomKey() {
        return new AESGenerator().randomKey();
    }

    /**
     * Only AESKeySpec is handled; any other KeySpec yields an empty array. The result is the
     * SecurityRequest's string form, encoded with the platform default charset.
     */
    public byte[] encrypt(byte[] plain, KeySpec keySpec) throws Exception {
        checkInit();
        if (keySpec instanceof AESKeySpec) {
            SecurityRequest cipher = ENCRYPTOR.encrypt((AESKeySpec) keySpec, plain, getKey());
            return cipher.toString().getBytes();
        }
        return new byte[0];
    }

    private RSAKeySpec getKey() {
        return sSubKey == null ? sRootKey : sSubKey;
    }

    public byte[] decrypt(byte[] cipher, KeySpec keySpec) throws Exception {
        checkInit();
        if (keySpec instanceof AESKeySpec) {
            SecurityResponse securityRsp = new SecurityResponse(cipher);

            // refreshKeyIfNeed returns true whenever the response carries the key-update code,
            // even if fetching the new key failed. In that case the response is not decrypted and
            // RSAKeyTimeOutException is thrown.
            if (mRSAKeyLoader.refreshKeyIfNeed(securityRsp, new ValueCallback<Pair<Integer, String>> () {

                @Override
                public void onReceiveValue(Pair<Integer, String> keyPair){
                    setSubKey(keyPair.first, keyPair.second);
                }})) {
                throw new RSAKeyTimeOutException();
            }

            return DECRYPTOR.decrypt(securityRsp, (AESKeySpec) keySpec);
        }
        return new byte[0];
    }


    private void checkInit() {
        if (sRootKey == null) {
            throw new IllegalStateException("You must init me with a public key first, please .");
        }
    }
}
