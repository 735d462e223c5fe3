// Stand-in for the Taobao SecurityGuard SDK, which no registry serves: only what the app calls.
// Its ciphers are AES-256/CBC/PKCS5 under keys it derives (HMAC-SHA256) from one master key that
// it makes at random once per install and keeps in the app's private preferences. Static
// encryption takes its IV from the key name, so it gives the same output for the same input;
// dynamic encryption puts a random IV in front. Its extra data is the Adat public key of the
// gateway stand-in, under the "adatKey" names of the app's environment config, and keys of this
// install for the app's local AES storage (the "aesEncryptorIv" and "configCacheKey" names).
package com.taobao.wireless.security.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.taobao.wireless.security.sdk.dynamicdataencrypt.IDynamicDataEncryptComponent;
import com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent;
import com.taobao.wireless.security.sdk.initialize.IInitializeComponent;
import com.taobao.wireless.security.sdk.staticdataencrypt.IStaticDataEncryptComponent;
import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

import standin.gateway.GatewayStandIn;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityGuardManager {
    private static final String PREFS = "security_guard_stand_in";
    private static final String MASTER = "master";
    private static final String DYNAMIC_KEY = "dynamic";
    private static SecurityGuardManager instance;

    private final SharedPreferences prefs;
    private final byte[] master;

    private SecurityGuardManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(MASTER, null);
        if (stored == null) {
            byte[] key = new byte[32];
            new SecureRandom().nextBytes(key);
            stored = Base64.encodeToString(key, Base64.NO_WRAP);
            prefs.edit().putString(MASTER, stored).apply();
        }
        master = Base64.decode(stored, Base64.NO_WRAP);
    }

    public static synchronized SecurityGuardManager getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityGuardManager(context);
        }
        return instance;
    }

    public static IInitializeComponent getInitializer() {
        return context -> {
            getInstance(context);
            Log.i("SecurityGuardManager", "initialize");
            return 0;
        };
    }

    public IStaticDataStoreComponent getStaticDataStoreComp() {
        return key -> {
            if (key == null) {
                return null;
            }
            if (key.startsWith("com.zalbemex.biubiu.ADAT_")) {
                return GatewayStandIn.ADAT_PUBLIC_KEY;
            }
            // The IV and the local-storage key that AesEncryptor reads (the access log, the config
            // cache): 16 hex characters of this install's own key for that name.
            if (key.equals("com.zalbemex.biubiu.IV") || key.startsWith("com.zalbemex.biubiu.CONFIG_02_")) {
                StringBuilder hex = new StringBuilder();
                for (byte b : Arrays.copyOf(derive("extra:" + key), 8)) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            }
            return null;
        };
    }

    public IStaticDataEncryptComponent getStaticDataEncryptComp() {
        return new IStaticDataEncryptComponent() {
            @Override
            public String staticSafeEncrypt(int mode, String key, String data) {
                byte[] out = staticCipher(Cipher.ENCRYPT_MODE, key, data.getBytes(StandardCharsets.UTF_8));
                return Base64.encodeToString(out, Base64.NO_WRAP);
            }

            @Override
            public String staticSafeDecrypt(int mode, String key, String data) {
                byte[] out = staticCipher(Cipher.DECRYPT_MODE, key, Base64.decode(data, Base64.NO_WRAP));
                return new String(out, StandardCharsets.UTF_8);
            }

            @Override
            public byte[] staticBinarySafeEncryptNoB64(int mode, String key, byte[] data) {
                return staticCipher(Cipher.ENCRYPT_MODE, key, data);
            }

            @Override
            public byte[] staticBinarySafeDecryptNoB64(int mode, String key, byte[] data) {
                return staticCipher(Cipher.DECRYPT_MODE, key, data);
            }
        };
    }

    public IDynamicDataEncryptComponent getDynamicDataEncryptComp() {
        return new IDynamicDataEncryptComponent() {
            @Override
            public String dynamicEncrypt(String data) {
                return Base64.encodeToString(seal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            }

            @Override
            public String dynamicDecrypt(String data) {
                return new String(open(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
            }
        };
    }

    public IDynamicDataStoreComponent getDynamicDataStoreComp() {
        final IDynamicDataEncryptComponent cipher = getDynamicDataEncryptComp();
        return new IDynamicDataStoreComponent() {
            @Override
            public boolean putStringDDpEx(String key, String value, int flag) {
                return prefs.edit().putString("dds_" + key, cipher.dynamicEncrypt(value)).commit();
            }

            @Override
            public String getStringDDpEx(String key, int flag) {
                String stored = prefs.getString("dds_" + key, null);
                return stored == null ? null : cipher.dynamicDecrypt(stored);
            }
        };
    }

    private byte[] derive(String name) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(master, "HmacSHA256"));
            return mac.doFinal(name.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] staticCipher(int op, String keyName, byte[] data) {
        byte[] key = derive("static:" + keyName);
        byte[] iv = Arrays.copyOf(derive("iv:" + keyName), 16);
        return aes(op, key, iv, data);
    }

    private byte[] seal(byte[] data) {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] body = aes(Cipher.ENCRYPT_MODE, derive(DYNAMIC_KEY), iv, data);
        byte[] out = Arrays.copyOf(iv, 16 + body.length);
        System.arraycopy(body, 0, out, 16, body.length);
        return out;
    }

    private byte[] open(byte[] data) {
        return aes(Cipher.DECRYPT_MODE, derive(DYNAMIC_KEY), Arrays.copyOf(data, 16), Arrays.copyOfRange(data, 16, data.length));
    }

    private static byte[] aes(int op, byte[] key, byte[] iv, byte[] data) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(op, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return c.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
