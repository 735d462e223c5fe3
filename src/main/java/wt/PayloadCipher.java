package wt;

import com.r2.diablo.arch.component.maso.adat.Adat;
import com.r2.diablo.arch.component.maso.adat.security.keyspec.AESKeySpec;
import com.r2.diablo.arch.component.maso.core.adapter.NGConverterFactory;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;

/**
 * Decodes a gateway answer: with the Adat coder that the app key set up and the key the request
 * was encoded with on this thread (NGConverterFactory.NGEncode). An answer to a plain request, or
 * with no key set up, is returned as it came; one that does not decode gives an empty array.
 */
public class PayloadCipher {

    public static byte[] decrypt(byte[] bytes, String appKey) {
        Adat adat = MagaManager.INSTANCE.getAdat();
        AESKeySpec key = NGConverterFactory.lastKey();
        if (appKey == null || adat == null || key == null) {
            return bytes;
        }
        try {
            return adat.decrypt(bytes, key);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
