package cn.selberix.ucc.core.export.listener.receive;

/**
 * Chosen by packet topic; registering the same topic again replaces the listener.
 */
public interface OnReceiveListener {
    /**
     * 收到req消息
     * @param sessionId
     * @param data
     */
    void onReceiveReq(String sessionId, byte[] data);

    /**
     * 收到业务消息
     * @param data
     */
    void onReceiveData(byte[] data);

}
