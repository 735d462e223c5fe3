package com.zalbemex.ping.basalog;

import android.content.Context;

/**
 * BasaLog日志加密器
 */
public interface BasaLogEncryptor {

    /**
     * 加密
     *
     * @param context
     * @param content
     * @return
     */
    byte[] encipher(Context context, byte[] content);

}
