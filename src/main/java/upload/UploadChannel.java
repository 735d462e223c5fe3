/*
 * Abstract transport that performs one upload from a task and shared parameters; RequestSender
 * turns a thrown IOException into a send-failed result, and UploaderBuilder.build sets the channel
 * id.
 */
package upload;

import java.io.IOException;

/**
 * 用来上传文件信息到服务器的处理对象，类似于直接通信的通道
 * <p>
 * 一个应用可能会有多个上传通道，只有进行说明，不同的上传控制器
 * 会使用到
 * </p>
 */
public abstract class UploadChannel {
    /**
     * 通信通道的标识，用来区分上传控制器使用的上传通道
     */
    private String channelId;

    /**
     * 通信上传文件的接口，返回的结果UploadResult中包含错误信息。.
     *
     * @param task 需要进行上传的文件信息
     */
    public abstract UploadResult upload(UploadTask task, UploadParams params) throws IOException;

    /**
     * 返回已知的通信通道ID
     */
    public String getChannelId() {
        return channelId;
    }

    /**
     * 设置通信通道的id
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

}
