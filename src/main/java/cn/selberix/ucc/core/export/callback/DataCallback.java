/*
 * Result callback: onData delivers a value of type T, onError carries a code, message and extra
 * values.
 */
package cn.selberix.ucc.core.export.callback;

public interface DataCallback<T> {

    void onData(T data);

    void onError(int code, String msg, Object... ext);
}
