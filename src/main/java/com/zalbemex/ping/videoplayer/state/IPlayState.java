package com.zalbemex.ping.videoplayer.state;

public interface IPlayState {
    /**
     * 负责进入该状态
     *
     * @param event 触发进入该状态的事件
     */
    public void entry(int event);

    /**
     * 负责执行该状态的功能
     *
     * @param event
     */
    public void doAction(int event);

    /**
     * 负责退出时的操作
     */
    public void exit();

}
