package cn.selberix.ieu.member.core.export.callback;

/**
 * Receives the data of a member request, or its error code and message.
 */
public interface IDataCallback<T> {
    void onData(T data);

    void onError(String code, String errorMsg, Object... extra);
}
