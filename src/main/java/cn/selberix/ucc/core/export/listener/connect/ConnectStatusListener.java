package cn.selberix.ucc.core.export.listener.connect;

/**
 * Description:连接状态的监听
 */
public interface ConnectStatusListener {
    /**
     * 连接的生命周期
     */
    void onStart();  //状态机启动
    /**
     * PacketReceiver and PacketSender both fail their queued work with code 2000 from onStop.
     */
    void onStop();  // 状态机停止
    void onConnect();//  连接建立，链路可以用了
    void onDisconnect(); // 连接断开
    void onKickOff();  // 被踢
}
