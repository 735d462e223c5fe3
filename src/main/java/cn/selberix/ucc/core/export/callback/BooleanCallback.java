/*
 * Completion callback for operations with no result value: onSuccess signals success, onError
 * carries a code, message and extra values.
 */
package cn.selberix.ucc.core.export.callback;

public interface BooleanCallback {

    void onSuccess();

    void onError(int code, String msg, Object... ext);
}
