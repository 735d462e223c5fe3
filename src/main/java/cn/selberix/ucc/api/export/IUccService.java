/*
 * Public contract of the long-connection service: connect and disconnect, per-topic push
 * listeners, packet sending, a connection check, status listeners, and a final shutdown after
 * which the service is unusable.
 */
package cn.selberix.ucc.api.export;

import cn.selberix.ucc.core.export.callback.SendCallback;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.core.export.listener.connect.ConnectStatusListener;
import cn.selberix.ucc.core.export.listener.receive.OnReceiveListener;

public interface IUccService {
    /**
     * 建立长连接
     */
    void connect();

    /**
     * 断开长连接
     */
    void disconnect();

    /**
     * 注册推送消息的监听器
     * @param topic topic
     * @param onReceiveListener 监听器，为空则无效
     */
    void registerOnReceiveListener(String topic, OnReceiveListener onReceiveListener);

    /**
     * Removes the listener registered for this topic.
     */
    void unRegisterOnReceiveListener(String topic);

    /**
     * 发送数据包
     */
    void sendPacket(Packet packet, SendCallback sendCallback);

    /**
     * 判断是否已建立长连接
     */
    boolean isConnected();

    /**
     * 关闭服务并销毁所有对象，之后不可再使用
     */
    void shutdown();

    /**
     * In UccServiceImpl both return false for a null, already-added or unknown listener, or after
     * shutdown.
     */
    boolean addConnectStatusListener(ConnectStatusListener connectStatusListener);
    boolean removeConnectStatusListener(ConnectStatusListener connectStatusListener);
}
