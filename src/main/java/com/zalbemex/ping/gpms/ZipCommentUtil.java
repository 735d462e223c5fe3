/*
 * Reads and writes channel key-value data in an APK through the channel SDK, and can read a raw
 * trailing comment directly from the file. The keyed readComment caches the first read's whole map
 * and status in static fields, so later calls reuse them whatever path they pass. ReadChResult
 * carries the status code, SDK error code and message back to callers.
 */
package com.zalbemex.ping.gpms;

import android.text.TextUtils;

import cn.dallevan.gpms.sdk.Client;
import cn.dallevan.gpms.sdk.Result;
import com.vellatia.commonlibrary.stat.log.L;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class ZipCommentUtil {

    public static final String KEY_ET = "encryptType";
    public static final String ET_OLD_M9 = "MA==";
    public static final String ET_M9 = "MQ==";
    public static final String ET_AES = "Mg==";
    public static final String KEY_C = "c";

    private static final ReadChResult sReadChResult = new ReadChResult();
    private static Map<String, String> sCommentMap;

    /**
     * Reports status through readChResult rather than by throwing. An empty path gives
     * STATE_ERR_PATH_EMPTY, anything thrown by the SDK gives STATE_ERR_EXCEPTION, no returned
     * values give STATE_ERR_RESULT_EMPTY, and anything else gives STATE_OK. The SDK code and
     * message are copied whether or not values were found, so a STATE_OK result can still carry a
     * non-zero errorCode.
     */
    public static Map<String, String> readComment(String zipPath, ReadChResult readChResult) {
        Map<String, String> res = null;
        Result result = null;
        int state = ReadChResult.STATE_OK;
        int errorCode = 0;
        String errorMsg = "";
        if (!TextUtils.isEmpty(zipPath)) {
            try {
                result = Client.read(zipPath);
                // A null Result leaves state at STATE_OK with a null map.
                if (result != null) {
                    Result.ChannelResult  channelResult = result.getResult();
                    if (channelResult != null) {
                        res = channelResult.getVal();
                    }
                    if (res == null) {
                            state = ReadChResult.STATE_ERR_RESULT_EMPTY;
                    }

                    errorCode = result.getCode();
                    errorMsg = result.getMessage();
                }
            }catch (Throwable e) {
                L.e(e);
                state = ReadChResult.STATE_ERR_EXCEPTION;
            }
        }else {
            state = ReadChResult.STATE_ERR_PATH_EMPTY;
        }
        if (readChResult != null) {
            readChResult.setState(state);
            readChResult.setErrorCode(errorCode);
            readChResult.setErrorMsg(errorMsg);
        }

        L.d(new StringBuilder().append("zipComment#readComment:").append(zipPath).append(", result:").append(
                result == null ? "null" : result.toString()).toString());

        return res;


    }

    /**
     * Synchronized so the first read and the cache fill happen together. The first call caches
     * even a failed read as an empty map. Later calls ignore zipPath, never reread, and copy the
     * first call's status into readChResult. Example: a first call with an empty path makes every
     * later lookup return null with STATE_ERR_PATH_EMPTY.
     */
    public static synchronized String readComment(String zipPath, String key, ReadChResult readChResult){
        String res = null;
        if (sCommentMap != null) {

            if (readChResult != null) {
                readChResult.ch = sReadChResult.ch;
                readChResult.errorCode = sReadChResult.errorCode;
                readChResult.errorMsg = sReadChResult.errorMsg;
                readChResult.state = sReadChResult.state;
            }
            res = sCommentMap.get(key);
        }else {
            Map<String,String> map = readComment(zipPath,sReadChResult);
            if (readChResult != null) {
                readChResult.errorCode = sReadChResult.errorCode;
                readChResult.errorMsg = sReadChResult.errorMsg;
                readChResult.state = sReadChResult.state;
            }
            sCommentMap = new HashMap<>();
            if (map != null) {
                sCommentMap.putAll(map);
                res = map.get(key);
            }
        }
        return res;


    }

    /**
     * 写入渠道号信息
     * @param filePath 文件路径
     * @param map map集合
     */
    public static Result writeComment(String filePath,byte[] id,Map<String, String> map) {
        // Returns null when the SDK throws; otherwise the SDK's Result is passed through
        // unchanged.
        Result result = null;
        try {
            result = Client.write(filePath, id, map);
        }catch (Exception e) {
            L.e(e);

        }
        return result;

    }

    /**
     * Expects the file to end with the comment followed by its two-byte little-endian length.
     * Example: final bytes 0x0C 0x00 give 12, so the 12 bytes before them are decoded as UTF-8. An
     * I/O error or a length larger than the file returns null after logging, and the file is
     * closed in every case.
     */
    public static String readApkFullZipComment(String path) {
          RandomAccessFile accessFile = null;
          try {
              File file = new File(path);
                accessFile = new RandomAccessFile(file, "r");
              long index = accessFile.length();
              byte[] bytes = new byte[2];
              index -= bytes.length;
              accessFile.seek(index);//定位指针到文件末尾前2个字节
              accessFile.readFully(bytes);//读取bytes字节，，并以小端模式转成short类型，实际上就是 获取到zip文件comment长度
              // The length is a signed short, so values above 32767 come out negative and the
              // array allocation throws, ending in null.
              int contentLength = bytes2Short(bytes,0);
              bytes = new byte[contentLength];
              index -= bytes.length;
              accessFile.seek(index);
              accessFile.readFully(bytes);
              return new String(bytes,"utf-8");
          }catch (Exception e) {
              L.e(e);
          }finally {
              try {
                  if (accessFile !=null){
                      accessFile.close();
                  }
              }catch (Exception e) {
                  L.e(e);
              }
            }
          return null;

    }

    /**
     * 小端模式 字节码转Short
     */
    private static short bytes2Short(byte[] bytes,int offset) {
        // Builds the short low byte first: bytes {0x34, 0x12} give 0x1234. offset + 1 must lie
        // within the array.
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(bytes[offset]);
        buffer.put(bytes[offset + 1]);
        return buffer.getShort(0);


    }

    /**
     * Status of a channel read. An instance from the no-argument constructor keeps state 0, which
     * matches none of the constants, until a setter runs.
     */
    public static class ReadChResult {

        public static final int STATE_OK = 100;
        public static final int STATE_ERR_RESULT_EMPTY = 101;
        public static final int STATE_ERR_DECRYPT_FAIL = 102;
        public static final int STATE_ERR_DECODE_FAIL = 103;
        public static final int STATE_ERR_EXCEPTION = 104;
        public static final int STATE_ERR_PATH_EMPTY = 105;

        private int state;
        private int errorCode;
        private String ch;
        private String errorMsg;

        public ReadChResult(int state, int errorCode, String ch) {
            this.state = state;
            this.errorCode = errorCode;
            this.ch = ch;
        }

        public ReadChResult() {
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }
    }


}
