/*
 * Turns the Boolean data callback into a success hook with no arguments. onData ignores the value
 * it receives, so false and null also reach onSuccess.
 */
package cn.selberix.ieu.member.core.export.callback;

import androidx.annotation.Keep;

/**
 * 用于返回Boolean类型结果的回调
 *
 */
@Keep
public abstract class BooleanCallback implements IDataCallback<Boolean> {

    /**
     * 返回成功
     */
    public abstract void onSuccess();

    @Override
    public void onData(Boolean aBoolean) {
        onSuccess();
    }

}
