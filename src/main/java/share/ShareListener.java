package share;

import com.zalbemex.ping.share.model.RtShareException;

/**
 * {@link #onSuccess(String)} 和 {@link #onFailure(RtShareException)} 用来处理结果回调
 * {@link #onShareCanceled()} 用来处理分享取消
 */
public interface ShareListener {

    /**
     * Receives the platform name of a completed share.
     */
    void onSuccess(String platform);

    void onFailure(RtShareException e);

    void onShareCanceled();
}
