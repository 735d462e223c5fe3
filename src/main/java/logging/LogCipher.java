package logging;

import android.content.Context;

/**
 * Encrypts a log payload before it is uploaded; null when it cannot.
 */
public interface LogCipher {

    byte[] encrypt(Context context, byte[] data);
}
