/*
 * Queues outgoing packets, sends them through the state machine and retries failed sends.
 * sendPacket checks the reject policy on the caller's thread and then posts the task to the
 * handler. There, a task for a packet that is already pending or executing is merged into that
 * task; otherwise the task is recorded as executing and sent. Send results arrive through a
 * wrapper built with the same handler. A success or a final failure notifies the callbacks and
 * returns the task to the pool, while a retry parks the task in pendingQueue. A single scheduled
 * check drains pendingQueue as tasks come due; onConnect pulls future retries forward, and onStop
 * fails everything still pending.
 */
package cn.selberix.ucc.core.send;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.zalbemex.boom.R;
import cn.selberix.ucc.core.connect.StateMachine;
import cn.selberix.ucc.core.connect.listener.OnPacketSendListener;
import cn.selberix.ucc.core.connect.state.base.ChannelStatus;
import cn.selberix.ucc.core.export.callback.SendCallback;
import cn.selberix.ucc.core.export.dependencies.IRejectPolicy;
import cn.selberix.ucc.core.export.dependencies.IResendPolicy;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.core.export.listener.connect.ConnectStatusListener;
import cn.selberix.ucc.tools.callback.ConnectStatusListenerProxy;
import cn.selberix.ucc.tools.callback.HandlerOnPacketSendListener;
import cn.selberix.ucc.tools.env.Env;
import cn.selberix.ucc.tools.log.LogProxy;
import cn.selberix.ucc.tools.pool.ObjectFactory;
import cn.selberix.ucc.tools.pool.ObjectPool;
import cn.selberix.ucc.tools.stat.RecyclableMapImp;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class PacketSender implements ConnectStatusListener, Handler.Callback, OnPacketSendListener {
    private static final String TAG = "[ucc]" + PacketSender.class.getSimpleName();
    /**
     * Slack in milliseconds: checkPendingTask sends tasks due within this window early, and
     * onConnect moves not-yet-due tasks this far into the past.
     */
    private static final long MIN_INTERVAL = 1000L;
    // 基本命令
    private static final int PENDING_MSG = 2001;
    /**
     * PENDING_MSG carries a new SendTask in msg.obj, while CHECK_PENDING_QUEUE carries nothing and
     * drains due retries.
     */
    private static final int CHECK_PENDING_QUEUE = 2002;

    /**
     * A task whose failCnt has reached this value is failed instead of retried.
     */
    private static final int MAX_FAIL_COUNT = 8;

    private final Env env;
    private final StateMachine stateMachine;
    private final IResendPolicy resendPolicy;
    private final IRejectPolicy rejectPolicy;
    private final StatisticsReporterProxy statisticsReporter;

    /**
     * One result object is reused across reject checks and reset before each one.
     */
    private IRejectPolicy.Result rejectResult;
    /**
     * Tasks handed to the state machine and awaiting a send result, keyed by packet, so that a
     * result for a packet finds its task.
     */
    private final Map<Packet, SendTask> executingTasks = new HashMap<>();
    /**
     * Tasks waiting for a retry, in SendTask's own ordering; each key is the same object as its
     * value.
     */
    private final TreeMap<SendTask, SendTask> pendingQueue = new TreeMap<>();
    private final Handler handler;

    private final ObjectPool<SendTask> taskObjectPool = new ObjectPool<>(16, new ObjectFactory<SendTask>() {
        @Override
        public SendTask generate() {
            return new SendTask();
        }
    });

    public PacketSender(Env env, StateMachine stateMachine,
                        IResendPolicy resendPolicy, IRejectPolicy rejectPolicy,
                        StatisticsReporterProxy statisticsReporter) {
        this.env = env;
        this.stateMachine = stateMachine;
        this.resendPolicy = resendPolicy;
        this.rejectPolicy = rejectPolicy;
        this.statisticsReporter = statisticsReporter;
        handler = new Handler(env.handlerThread.getLooper(), this);
        // Lifecycle events and send results reach this object through wrappers built with this
        // handler.
        stateMachine.addConnectStatusListener(new ConnectStatusListenerProxy(handler, this));
        stateMachine.addOnChannelSendListener(new HandlerOnPacketSendListener(handler, this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Unknown message codes return false, so the handler treats them as unhandled.
        switch (msg.what) {
            case PENDING_MSG:
                if (handlePendingTask(msg)) {
                    SendTask sendTask = (SendTask) msg.obj;
                    realSend(sendTask);
                }
                return true;
            case CHECK_PENDING_QUEUE:
                checkPendingTask();
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns true when no task for the same packet is executing or pending. Otherwise the new
     * task's callback, if there is one, is merged into the existing task, and returning false
     * stops the new task from being sent.
     */
    private boolean handlePendingTask(Message msg) {
        SendTask sendTask = (SendTask) msg.obj;
        // 同一个packet的多次transmit的，返回false；返回true代表可以直接发送
        SendTask existTask = executingTasks.get(sendTask.packet);
        if (existTask == null) {
            existTask = pendingQueue.get(sendTask);
        }
        if (existTask != null) {
            if (sendTask.getSendCallback() != null) {
                existTask.addCallback(sendTask.getSendCallback());
            }
            return false;
        }
        return true;
    }

    /**
     * 发送包
     */
    public void sendPacket(Packet packet, final SendCallback sendCallback) {
        // A null packet fails with code 4000, and a rejected one fails with 3001 inside
        // filterByReject; both return before any task is created.
        if (packet == null) {
            if (sendCallback != null) {
                sendCallback.onError(packet, 4000, env.getString(R.string.null_packet));
            }
            return;
        }
        if (filterByReject(packet, sendCallback)) {
            return;
        }
        statisticsReporter.reportStart(packet.getId(), "ucc", "send_start",
                RecyclableMapImp.obtain().put2("k1", packet.getId())
                        .put2("k2", packet.getTopic())
                        .put2("k3", packet.getType())
                        .put2("k4", packet.getSessionId()));
        // obtain task
        SendTask sendTask = taskObjectPool.acquire();
        // The pooled task is filled and queued on the handler, and the duplicate check happens
        // later in handlePendingTask.
        sendTask.reuse(packet, sendCallback);
        commitTask(sendTask);
    }

    /**
     * Synchronized because the shared rejectResult is reset and read on whichever thread calls
     * sendPacket. The policy sees the combined count of pending and executing tasks. On a
     * rejection, the callback is failed with code 3001 and the policy's message, and the method
     * returns true; with no policy, nothing is rejected.
     */
    private synchronized boolean filterByReject(Packet packet, SendCallback sendCallback) {
        if (rejectPolicy != null) {
            if (rejectResult == null) {
                rejectResult = new IRejectPolicy.Result();
            } else {
                rejectResult.reject = false;
                rejectResult.msg = "";
            }
            rejectPolicy.reject(packet, pendingQueue.size() + executingTasks.size(), rejectResult);
            if (rejectResult.reject) {
                statisticsReporter.reportData("ucc", "reject_policy",
                        RecyclableMapImp.obtain().put2("k1", packet.getId())
                                .put2("k2", packet.getTopic())
                                .put2("k3", packet.getType())
                                .put2("k4", packet.getSessionId()));
                if (sendCallback != null) {
                    sendCallback.onError(packet, 3001, rejectResult.msg);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 提交任务，这是入口
     *
     * @param sendTask 发送任务
     */
    private void commitTask(SendTask sendTask) {
        Message message = Message.obtain();
        message.what = PENDING_MSG;
        message.obj = sendTask;
        handler.sendMessage(message);
    }

    private void commitCheck(long delayTime) {
        // Removing any queued check first keeps at most one scheduled, and the newest delay wins.
        // For example, commitCheck(0) after a retry cancels a check that was 3000 ms away.
        handler.removeMessages(CHECK_PENDING_QUEUE);
        handler.sendEmptyMessageDelayed(CHECK_PENDING_QUEUE, delayTime);
    }

    private void checkPendingTask() {
        LogProxy.d(TAG, "checkPendingTask() 检查需要发送的任务");
        if (pendingQueue.isEmpty()) {
            LogProxy.i(TAG, "没有要发送的消息");
            return;
        }
        // Adding MIN_INTERVAL lets tasks due within the next second go now. For example, at time
        // 10000 a task due at 10500 is sent at once, while a task due at 13000 gets a delay of
        // 13000 - 11000 + 1000 = 3000 ms, so the next check lands when it is due.
        long currentTime = SystemClock.elapsedRealtime() + MIN_INTERVAL;
        while (!pendingQueue.isEmpty()) {
            Map.Entry<SendTask, SendTask> entry = pendingQueue.firstEntry();
            SendTask sendTask = entry.getValue();
            // The loop stops at the first entry, in the queue's order, that is not yet due;
            // entries after it wait for the rescheduled check.
            if (currentTime < sendTask.executeTime) {
                // 过会执行吧
                long executeDelay = sendTask.executeTime - currentTime + MIN_INTERVAL;
                LogProxy.d(TAG, "延迟发送 %d = ", executeDelay);
                commitCheck(executeDelay);
                return;
            } else {
                pendingQueue.remove(sendTask);
                realSend(sendTask);
            }
        }
    }

    /**
     * pending --> sending
     *
     * @param sendTask 发送的任务
     */
    private void realSend(SendTask sendTask) {
        // add to executing
        executingTasks.put(sendTask.packet, sendTask);
        // real send
        Packet packet = sendTask.packet;
        LogProxy.d(TAG, "发送消息 packet = %s", packet);
        // The result comes back through onSendSuccess or onSendFail, which find the task in
        // executingTasks by this packet.
        stateMachine.sendMessage(packet);
    }

    // 下面是发送成功和失败的后续处理
    @Override
    public void onSendSuccess(Packet packet) {
        LogProxy.i(TAG, "发送成功 onSendSuccess() called with: packet = [%s]", packet);
        statisticsReporter.reportSuccess(packet.getId(), "ucc", "send_success",
                RecyclableMapImp.obtain()
                        .put2("k1", packet.getId())
                        .put2("k2", packet.getTopic())
                        .put2("k3", packet.getType())
                        .put2("k4", packet.getSessionId())
        );
        // The resend policy is told the packet has finished. The executing task is then notified
        // with Packet.SUCCESS as the response and returned to the pool.
        resendPolicy.onPacketFinish(packet);
        SendTask sendTask = executingTasks.remove(packet);
        sendTask.invokeCallbackSuccess(packet, Packet.SUCCESS);
        taskObjectPool.release(sendTask);
    }

    @Override
    public void onSendFail(Packet packet, int code, String errorMsg) {
        LogProxy.e(TAG, "发送失败 onSendFail() called with: packet = [%s], code = [%d], msg = [%s]",
                packet, code, errorMsg);
        // The task leaves executingTasks on every failure, and decideResend then either requeues
        // it or ends it.
        SendTask sendTask = executingTasks.remove(packet);
        decideResend(sendTask, code, errorMsg);
    }

    /**
     * Reports the failure statistic and notifies the task's callbacks; releasing the task is left
     * to the caller.
     */
    private void callbackSendFail(SendTask sendTask, int code, String errorMsg) {
        Packet packet = sendTask.packet;
        statisticsReporter.reportFail(packet.getId(), "ucc", "send_fail",
                RecyclableMapImp.obtain()
                        .put2("code", code)
                        .put2("message", errorMsg)
                        .put2("k1", packet.getId())
                        .put2("k2", packet.getTopic())
                        .put2("k3", packet.getType())
                        .put2("k4", packet.getSessionId())

        );
        sendTask.invokeCallbackError(sendTask.packet, code, errorMsg);
    }

    private void decideResend(SendTask sendTask, int code, String errorMsg) {
        // There are three outcomes. If the state machine is IDLE, or failCnt has reached
        // MAX_FAIL_COUNT, the task fails at once. Otherwise the resend policy returns a delay from
        // the error code and creation time: zero or more means requeue, and a negative value means
        // give up.
        if (stateMachine.getCurrentStatus() == ChannelStatus.IDLE) {
            LogProxy.w(TAG, "状态机没有启动 sendTask = %s", sendTask);
            callbackSendFail(sendTask, code, errorMsg);
            resendPolicy.onPacketFinish(sendTask.packet);
            taskObjectPool.release(sendTask);
            return;
        }
        if (sendTask.failCnt >= MAX_FAIL_COUNT) {
            LogProxy.e(TAG, "超过最大重试次数 sendTask = %s", sendTask);
            callbackSendFail(sendTask, code, errorMsg);
            resendPolicy.onPacketFinish(sendTask.packet);
            taskObjectPool.release(sendTask);
            return;
        }
        long delayTime = resendPolicy.decideResend(code, sendTask.createTime, sendTask.packet);
        if (delayTime >= 0) {
            LogProxy.d(TAG, "决策重试 sendTask = %s, delay = %d", sendTask, delayTime);
            // The task is delayed by delayTime and put in pendingQueue; an immediate check then
            // sends it if it is due within MIN_INTERVAL.
            sendTask.delay(delayTime);
            pendingQueue.put(sendTask, sendTask);
            commitCheck(0);
        } else {
            LogProxy.d(TAG, "决策不重试 sendTask = %s", sendTask);
            // 连接被关闭了，或者不允许重试
            callbackSendFail(sendTask, code, errorMsg);
            taskObjectPool.release(sendTask);
        }
    }

    /**
     * 连接成功
     */
    @Override
    public void onConnect() {
        // Rewrites the executeTime of not-yet-due tasks to consecutive milliseconds starting one
        // second in the past, then checks at once so that they are sent. For example, at time
        // 50000, tasks due at 60000 and 70000 become 49000 and 49001. The walk stops at the first
        // task already at or before that start.
        long currentTime = SystemClock.elapsedRealtime() - MIN_INTERVAL;
        // 连接状态检查pending队列，依次通知重试
        Set<Map.Entry<SendTask, SendTask>> entrySet = pendingQueue.entrySet();
        for (Map.Entry<SendTask, SendTask> entry : entrySet) {
            SendTask sendTask = entry.getValue();
            if (currentTime >= sendTask.executeTime) {
                break;
            } else {
                sendTask.executeTime = currentTime++;
            }
        }
        commitCheck(0);
    }

    @Override
    public void onStop() {
        // 连接停止了，立即清空所有发送队列
        if (pendingQueue.isEmpty()) {
            return;
        }
        Set<Map.Entry<SendTask, SendTask>> entrySet = pendingQueue.entrySet();
        for (Map.Entry<SendTask, SendTask> entry : entrySet) {
            SendTask sendTask = entry.getValue();
            callbackSendFail(sendTask, 2000, env.getString(R.string.state_unavailable));
            taskObjectPool.release(sendTask);
        }
        pendingQueue.clear();
    }

    @Override
    public void onDisconnect() {

    }

    /**
     * Clears both queues without notifying callbacks or returning tasks to the pool.
     */
    public void destroy() {
        pendingQueue.clear();
        executingTasks.clear();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onKickOff() {

    }
}
