package cn.selberix.ucc.core.connect.state.event;

import cn.selberix.ucc.core.export.entity.Packet;

/**
 * Every state must handle every event; WorkingState logs events it does not expect instead of
 * throwing.
 */
public interface IEventHandler {
    /**
     * 用户主动调用 UCC#connect
     */
    void handleUserConnect();
    /**
     * 异常断开之后会尝试自动重连
     */
    void handleAutoConnect();

    /**
     * 用户主动调用 UCC#disconnect
     */
    void handleUserDisconnect();

    /**
     * 异常断开之后用于更新状态
     */
    void handleAutoDisconnect();
    /**
     * 网络连接上
     */
    void handleNetConnect();

    /**
     * 网络断开
     */
    void handleNetDisconnect();

    /**
     * 发送消息
     * @param msg 被发送的消息
     */
    void handleSendMessage(Packet msg);

    /**
     * 被踢下线
     */
    void handleKickOff();
}
