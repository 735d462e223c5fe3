/*
 * Base for every state machine state. It pairs a fixed ChannelStatus with the StateMachine that
 * subclasses use to reach the channel and switch states. Subclasses supply the event handlers,
 * plus onEnter, which receives the switch Reason, and onExit.
 */
package cn.selberix.ucc.core.connect.state.base;

import cn.selberix.ucc.core.connect.StateMachine;
import cn.selberix.ucc.core.connect.state.event.IEventHandler;
import cn.selberix.ucc.core.export.constants.Reason;

/**
 * 状态机状态
 */
public abstract class EngineState implements IEventHandler {
    private final ChannelStatus status;

    protected final StateMachine context;

    public EngineState(ChannelStatus status, StateMachine context) {
        this.status = status;
        this.context = context;
    }

    public ChannelStatus getStatus() {
        return status;
    }

    /**
     * @param reason 进入状态的具体原因
     */
    public abstract void onEnter(Reason reason);

    public abstract void onExit();
}
