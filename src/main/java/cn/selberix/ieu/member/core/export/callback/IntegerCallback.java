/*
 * Turns the Integer data callback into a single onSuccess(Integer) hook. onData passes the code
 * through unchanged, null included, so each subclass must check the code itself.
 */
package cn.selberix.ieu.member.core.export.callback;

import androidx.annotation.Keep;

/**
 * 用于返回错误码类型结果的回调
 *
 */
@Keep
public abstract class IntegerCallback implements IDataCallback<Integer> {

    /**
     * 返回成功码
     * @param errorCode 结果错误码
     */
    public abstract void onSuccess(Integer errorCode);

    @Override
    public void onData(Integer error) {
        onSuccess(error);
    }

}
