/*
 * Gives the dynamic config center string encryption and decryption under cipherKey, and raw byte
 * decryption under signKey. Strings travel as Base64 text of AES output. Both directions pass the
 * same third argument, 1, so encrypt and decrypt must keep their arguments matching.
 */
package remoteconfig;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import com.zalbemex.ping.security.AesEncryptor;

public class ConfigCrypto implements DynamicConfigCenter.ConfigCipher {
    /**
     * Key for the Base64 string round trip in encrypt and decrypt; transform uses signKey instead.
     */
    public String cipherKey;
    public String signKey;

    public ConfigCrypto(String cipherKey, String signKey) {
        this.cipherKey = cipherKey;
        this.signKey = signKey;
    }

    @Override
    public String decrypt(String cipherText) {
        // A null input returns null, as does a decryption that yields no bytes.
        if (cipherText == null) {
            return null;
        }
        byte[] buff = AesEncryptor.decryptBase64String(cipherText, cipherKey, 1);
        if (buff == null) {
            return null;
        }
        String text = null;
        try {
            // Uses the platform default charset, the same one getBytes uses in encrypt, so a round
            // trip gives back the original text.
            text = new String(buff);
        } catch (Exception e) {
        }
        return text;
    }

    @Override
    public byte[] transform(byte[] src) {
        if (src == null) {
            return null;
        }
        // The bundled default config asset is read with signKey (the asset key) rather than cipherKey.
        return AesEncryptor.decrypt(src, signKey);
    }

    @Override
    public String encrypt(String plainText) {
        if (plainText == null) {
            return null;
        }
        byte[] buff = plainText.getBytes();
        return AesEncryptor.encryptToBase64String(buff, cipherKey, 1);
    }
}
