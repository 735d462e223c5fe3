/*
 * Handles a response asking for the RSA public key to be replaced. When a decoded response carries
 * NEED_UPDATE_RSA_KEY, it fetches a new key synchronously through Link from the URL that Adat.init
 * stored, and passes the version and key to a callback.
 */
package jaldedex.ackerman.link.adat;

import android.util.Pair;
import android.webkit.ValueCallback;

import jaldedex.ackerman.link.Link;
import com.r2.diablo.arch.component.maso.adat.security.entity.SecurityResponse;
import jaldedex.ackerman.link.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class RSAKeyLoader {

    public static final int SUCCESS = 1;
    public static final int NEED_UPDATE_RSA_KEY = 2;
    public static final int CANNOT_DECRYPT_BY_SERVER = -1;

    public RSAKeyLoader() {
    }

    /**
     * Set by Adat.init from Config; refreshKeyIfNeed uses it as is.
     */
    String mUrlForUpdateKey = null;

    boolean refreshKeyIfNeed(SecurityResponse security, ValueCallback<Pair<Integer, String>> callback) {

        // Returns true for the update code whatever the fetch outcome; a failed request or a
        // JSONException just skips the callback.
        if (security.code == NEED_UPDATE_RSA_KEY) {

            final HttpResponse response = Link.newConnection(mUrlForUpdateKey)
                    .request();

            if (response.isSuccess()) {
                try {
                    // "publicKey" holds "<version>|<base64 key>"
                    final JSONObject jsonObject = new JSONObject(new String(response.data()));
                    final String publicKey = jsonObject.optString("publicKey", "");
                    // For example, "3|<key>" splits into version 3 and the raw key "<key>".
                    final String[] keyPair = publicKey.split("\\|");
                    final int keyVer = Integer.parseInt(keyPair[0]);
                    final String keyRaw = keyPair[1];

                    callback.onReceiveValue(new Pair<>(keyVer, keyRaw));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }
}
