/*
 * Wraps WirelessGuard's default-key binary encryption with a four-byte marker. wsgEncode encrypts
 * and then puts the marker in front. wsgDecode drops the first four bytes and then decrypts.
 * isWsgEncoded lets callers test for the marker before decoding. Both coding methods are
 * synchronized on the class.
 */
package com.r2.diablo.arch.component.wirelessguard;

public class WSGCoder {

    /**
     * 为二进制数据增加头标志
     * @param aSrc 待添加头的二进制数据
     * @return 添加头后的二进制数据
     */
    private static byte[] addFlag(byte[] aSrc) {
        // 加密标志
        byte[] flag = new byte[] {(byte)'W', (byte)'G', (byte)'\1', (byte)'\0'};
        // The output is four bytes longer than the input, so 10 bytes in gives 14 bytes out.
        byte[] dest = new byte[flag.length + aSrc.length];
        System.arraycopy(flag, 0, dest, 0, flag.length);
        System.arraycopy(aSrc, 0, dest, flag.length, aSrc.length);
        return dest;
    }

    /**
     * 删除二进制数据的头标志
     * @param aSrc 带头的二进制数据
     * @return 不带头的二进制数据
     */
    private static byte[] deleteFlag(byte[] aSrc) {
        // Input shorter than four bytes gives a negative array size and throws, so only data that
        // passes isWsgEncoded should reach here.
        byte[] dest = new byte[aSrc.length - 4];
        System.arraycopy(aSrc, 4, dest, 0, (aSrc.length - 4));
        return dest;
    }

    /**
     * 是否有加密标志
     * @param aSrc  待检测的二进制数据
     * @return  是否带有加密标志
     */
    public static boolean isWsgEncoded(byte[] aSrc) {
        if (aSrc == null) {
            return false;
        }
        if (aSrc.length < 4) {
            return false;
        }

        // Only the first two marker bytes are compared; the third and fourth are not checked.
        return (char) aSrc[0] == 'W' && (char) aSrc[1] == 'G';
    }

    /**
     * 二进制数据加密
     * @param data 待加密的二进制数据
     * @return 加密后的二进制数据
     */
    public static synchronized byte[] wsgEncode(byte[] data) {
        byte[] encAry = WirelessGuard.staticEncryptBytes(data);
        // A null from encryption is returned as null rather than as a header with nothing after
        // it.
        if (encAry == null) {
            return null;
        }
        return addFlag(encAry);
    }

    /**
     * 二进制数据解密
     * @param data 待解密的二进制数据
     * @return 解密后的二进制数据
     */
    public static synchronized byte[] wsgDecode(byte[] data) {
        byte[] decAry = deleteFlag(data);
        decAry = WirelessGuard.staticDecryptBytes(decAry);
        return decAry;
    }

}
