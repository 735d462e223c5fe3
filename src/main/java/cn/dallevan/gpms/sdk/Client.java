/*
 * Reads, writes and checks channel data in an APK file through channel procedures from
 * ResourceManager, trying the v2 procedure first and falling back to the v1 procedure. Reads fall
 * back when the v2 read fails or yields no value. Writes fall back when the v2 procedure reports
 * that it did not write. check runs both procedures and merges their outcomes into one Result,
 * while getSigBlockSize separately reports the size of the signing block that
 * ApkSignatureSchemeV2Verifier finds.
 */
package cn.dallevan.gpms.sdk;

import cn.dallevan.gpms.sdk.deps.check.ApkSignatureSchemeV2Verifier;
import cn.dallevan.gpms.sdk.resource.Resource;
import cn.dallevan.gpms.sdk.resource.ResourceManager;

import java.io.RandomAccessFile;
import java.util.Map;

public class Client {
    /**
     * 获取签名块大小
     *
     * @param file 文件路径
     * @return 签名块大小，未找到时为0
     * @throws Exception ex
     */
    public static int getSigBlockSize(String file) throws Exception {
        // Stays 0 when findSignature returns null, so a file with no signature found gives 0
        // rather than an exception; I/O errors still propagate to the caller.
        int size = 0;
        // try-with-resources closes the file even when findSignature throws.
        try (RandomAccessFile apk = new RandomAccessFile(file, "r")) {
            ApkSignatureSchemeV2Verifier.SignatureInfo sig = ApkSignatureSchemeV2Verifier.findSignature(apk);
            if (sig != null) {
                // The limit() of the block buffer is taken as its byte size.
                size = sig.getSignatureBlock().limit();
            }
        }
        return size;
    }

    /**
     * 读取渠道内容
     *
     * @param file 文件路径
     * @return 读取结果
     */
    public static Result read(String file) {
        ChannelProcedure procedure = ResourceManager.applyProcedure(Resource.v2);
        Result result = procedure.read(file);

        // A successful v2 read whose value is null also counts as a miss, so the v1 result
        // replaces it; if v1 also fails, the v1 result is the one returned.
        if (!result.isSuccess() || result.getResult().getVal() == null) {
            // 检测v1
            result = ResourceManager.applyProcedure(Resource.v1).read(file);
        }
        return result;
    }

    /**
     * 写入渠道内容
     *
     * @param file    文件路径
     * @param channel 渠道数据
     * @return 写入结果
     */
    public static Result write(String file, byte[] channel, Map<String, String> extra) {
        ChannelProcedure procedure = ResourceManager.applyProcedure(Resource.v2);
        // verifyRepeat is set before the write, and only on the v2 procedure.
        procedure.setVerifyRepeat(true);
        // A null or empty channel skips both procedures and returns messageValid for the file.
        if (channel != null && channel.length > 0) {
            Result result = procedure.write(file, channel, extra);
            // The fallback depends on isWrite() rather than on result success, so the v2 result is
            // kept whenever v2 wrote.
            if (!procedure.isWrite()) {
                result = ResourceManager.applyProcedure(Resource.v1).write(file, channel, extra);
            }
            return result;
        } else {
            return Result.messageValid(file);
        }
    }

    /**
     * 写入渠道内容
     *
     * @param file    文件路径
     * @param channel 渠道数据
     * @return 写入结果
     */
    public static Result write(String file, byte[] channel) {
        // Unlike the three-argument overload, this passes channel to the procedures without the
        // null-or-empty check and with a null extra map.
        ChannelProcedure procedure = ResourceManager.applyProcedure(Resource.v2);
        procedure.setVerifyRepeat(true);
        Result result = procedure.write(file, channel, null);
        if (!procedure.isWrite()) {
            result = ResourceManager.applyProcedure(Resource.v1).write(file, channel, null);
        }
        return result;
    }

    /**
     * 检测渠道是否支持写入
     *
     * @param file 文件路径
     * @return 检测结果
     */
    public static Result check(String file) {
        Result rst = new Result();
        ChannelProcedure procedure1 = ResourceManager.applyProcedure(Resource.v1);
        Result result1 = procedure1.check(file);
        ChannelProcedure procedure2 = ResourceManager.applyProcedure(Resource.v2);
        // Only the v2 check runs with verify and verifyRepeat enabled; v1 is checked with its
        // defaults.
        procedure2.setVerify(true);
        procedure2.setVerifyRepeat(true);
        Result result2 = procedure2.check(file);

        rst.getResult().setV1(result1.getResult().isCheck());
        rst.getResult().setV2(result2.getResult().isCheck());

        rst.getResult().setV1Code(result1.getCode());
        rst.getResult().setV2Code(result2.getCode());

        // Traces are joined v1 first, then v2, with no separator.
        rst.setTrace(result1.getTrace() + result2.getTrace());
        return rst;
    }
}
