/*
 * Sends one upload task through a channel with fixed parameters, stamping the task with a fresh
 * request id and turning an IOException into a send-failed result.
 */
package upload;

import java.io.IOException;
import java.util.Random;

/**
 * 将上传数据网络请求发送出去
 *
 */
public class RequestSender {
    private UploadChannel channel;
    private Random random = new Random();
    private UploadParams params;

    public RequestSender(UploadChannel channel, UploadParams params) {
        this.channel = channel;
        this.params = params;
    }

    public UploadResult send(UploadTask task) {
        long requestId = newRequestId();
        UploadResult result;
        task.setRequestId(requestId);
        try {
            result = channel.upload(task, params);
        } catch (IOException e) {
            result = new UploadResult(requestId, UploadResult.ERRNO_SEND_FAILED, null);
        }
        return result;
    }

    /**
     * 生成新的request请求ID
     * <p>
     * 其值由当前的时间值左移10位与其随机数实现
     * </p>
     */
    private long newRequestId() {
        // The time in milliseconds, shifted left by ten bits, leaves room for a random value from
        // 0 to 1023; for example, 1000 ms becomes 1024000, and a random 5 gives 1024005.
        long nanoTime = System.currentTimeMillis() << 10;
        return nanoTime | (random.nextInt(1 << 10) & ((1 << 10) - 1));
    }
}
