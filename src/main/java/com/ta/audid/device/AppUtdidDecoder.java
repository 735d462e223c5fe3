/*
 * Parses a 24-character utdid into a UtdidObj. It Base64-decodes the string, expects 18 bytes, and
 * converts the first 4 bytes into a timestamp through ByteUtils. The byte at index 8 becomes the
 * version. A wrong input length or a decode failure returns an object marked invalid.
 */
package com.ta.audid.device;

import com.ta.audid.utils.ByteUtils;
import com.ta.utdid2.android.utils.Base64;

public class AppUtdidDecoder {

    /**
     * 解码utdid
     */
    public static UtdidObj decode(String utdid) {

        UtdidObj utdidObj = new UtdidObj();

        // 参数校验,非空或utdid长度非定长24位
        if (utdid == null || utdid.length() != 24) {
            utdidObj.setValid(false);
            return utdidObj;
        }

        byte[] buffer;
        try {
            buffer = Base64.decode(utdid, 2);
        } catch (Exception e) {
            utdidObj.setValid(false);
            return utdidObj;
        }
        if (buffer.length != 18) { // utdid对应的buffer长度一定为18位
            // 解码后长度非法
            return utdidObj;
        }

        byte[] timestamp = new byte[4];
        // Only bytes 0 to 3 feed the timestamp. Bytes 4 to 7 and 9 to 17 are not read here.
        System.arraycopy(buffer, 0, timestamp, 0, 4);
        // 版本号
        byte version = buffer[8];
        try {
            utdidObj.setValid(true);
            utdidObj.setTimestamp(ByteUtils.getLongByByte4(timestamp));
            utdidObj.setVersion(version);
        } catch (Exception e) {
            return utdidObj;
        }
        return utdidObj;
    }
}
