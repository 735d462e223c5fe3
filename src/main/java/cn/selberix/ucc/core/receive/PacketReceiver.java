/*
 * Routes incoming channel payloads and tracks requests that are waiting for a response. Each
 * payload is JSON, and its type marks it as a response, a request or plain data; requests and data
 * go to the listener registered for their topic. takeOverSendCallback parks a caller's callback in
 * a FIFO map keyed by session id. The entry leaves that map when a matching response arrives, when
 * a send error reaches onError, when the timeout check evicts it, when the state machine stops, or
 * when destroy runs. One lock guards the map because the handler thread's timeout check also uses
 * it, and callbacks run only after that lock is released.
 */
package cn.selberix.ucc.core.receive;

import android.os.Handler;
import android.os.Message;

import com.zalbemex.boom.R;
import cn.selberix.ucc.core.connect.StateMachine;
import cn.selberix.ucc.core.connect.listener.OnPacketReceiveListener;
import cn.selberix.ucc.core.export.callback.SendCallback;
import cn.selberix.ucc.core.export.dependencies.IWaitRspTimeoutPolicy;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.core.export.listener.connect.ConnectStatusListener;
import cn.selberix.ucc.core.export.listener.receive.OnReceiveListener;
import cn.selberix.ucc.tools.env.Env;
import cn.selberix.ucc.tools.log.LogProxy;
import cn.selberix.ucc.tools.pool.ObjectFactory;
import cn.selberix.ucc.tools.pool.ObjectPool;
import cn.selberix.ucc.tools.stat.RecyclableMapImp;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;
import cn.selberix.ucc.util.FifoMap;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class PacketReceiver implements OnPacketReceiveListener, Handler.Callback, SendCallback, ConnectStatusListener {
    private static final String TAG = "[ucc]" + PacketReceiver.class.getSimpleName();
    /**
     * Message code that asks the handler to run one timeout check; handleMessage treats every
     * message it receives as this check.
     */
    private static final int CHECK_WAITING_QUEUE = 6001;
    private final Env env;
    private final StatisticsReporterProxy statisticsReporter;
    private final IWaitRspTimeoutPolicy waitRspTimeoutPolicy;
    private final ConcurrentHashMap<String, OnReceiveListener> onReceiveListeners = new ConcurrentHashMap<>();
    /**
     * Requests waiting for a response, keyed by session id; the timeout check reads them oldest
     * first, and every access goes through lock.
     */
    private final FifoMap<String, WaitItem> waitingRspMap = new FifoMap<>();
    private final ReentrantLock lock = new ReentrantLock();
    /**
     * Recycles WaitItem objects; an item is released back here after its callbacks have been
     * notified.
     */
    private final ObjectPool<WaitItem> waitItemObjectPool = new ObjectPool<>(8, new ObjectFactory<WaitItem>() {
        @Override
        public WaitItem generate() {
            return new WaitItem();
        }
    });

    private final Handler handler;

    public PacketReceiver(Env env,
                          StateMachine stateMachine,
                          StatisticsReporterProxy statisticsReporter,
                          IWaitRspTimeoutPolicy waitRspTimeoutPolicy) {
        this.env = env;
        this.statisticsReporter = statisticsReporter;
        this.waitRspTimeoutPolicy = waitRspTimeoutPolicy;
        // The timeout check runs on the looper of the shared env handler thread, and this object
        // handles its messages.
        handler = new Handler(env.handlerThread.getLooper(), this);
        // Registering for raw payloads and lifecycle events lets the state machine drive onReceive
        // and onStop.
        stateMachine.addOnChannelReceiveListener(this);
        stateMachine.addConnectStatusListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each run examines only the oldest waiting entry, so a backlog drains at one entry per
        // waitRspTimeout interval.
        WaitItem item;
        lock.lock();
        try {
            if (waitingRspMap.isEmpty()) {
                return true;
            }
            // The oldest entry is removed first; it goes back into the map only if the policy
            // decides it has not timed out yet.
            Map.Entry<String, WaitItem> entry = waitingRspMap.firstEntry();
            waitingRspMap.remove(entry.getKey());
            item = entry.getValue();
            if (!waitRspTimeoutPolicy.decideTimeout(item.req)) {
                waitingRspMap.put(entry.getKey(), entry.getValue());
                item = null;
            }
            // Keeps the check chain going while anything is waiting; once the map is empty the
            // chain ends until takeOverSendCallback adds a first entry again.
            if (!waitingRspMap.isEmpty()) {
                handler.sendEmptyMessageDelayed(CHECK_WAITING_QUEUE, env.waitRspTimeout);
            }
        } finally {
            lock.unlock();
        }
        // The timed-out item is notified with code 3003 outside the lock and then returned to the
        // pool.
        if (item != null) {
            item.invokeCallbackError(item.req, 3003, env.getString(R.string.wait_rsp_timeout));
            waitItemObjectPool.release(item);
        }

        return true;
    }

    /**
     * Returns true when a new wait entry is created. Returns false for a null packet, after
     * failing the callback with code 4000. Also returns false when the session is already waiting,
     * and the callback then joins the existing entry.
     */
    public boolean takeOverSendCallback(Packet packet, SendCallback sendCallback) {
        if (packet == null) {
            if (sendCallback != null) {
                sendCallback.onError(packet, 4000, env.getString(R.string.null_packet));
            }
            return false;
        }
        lock.lock();
        try {
            if (waitingRspMap.containsKey(packet.getSessionId())) {
                WaitItem item = waitingRspMap.get(packet.getSessionId());
                item.addCallback(sendCallback);
                return false;
            }
            WaitItem waitItem = waitItemObjectPool.acquire().reuse(packet, sendCallback);
            waitingRspMap.put(packet.getSessionId(), waitItem);
            // Only the first entry starts a timeout check, and later entries rely on handleMessage
            // rescheduling. For example, adding sessions A and then B schedules one check, and
            // after waitRspTimeout that check examines A.
            if (waitingRspMap.size() == 1) {
                handler.sendEmptyMessageDelayed(CHECK_WAITING_QUEUE, env.waitRspTimeout);
            }
        } finally {
            lock.unlock();
        }
        return true;
    }

    /**
     * Send success does not end the wait; the entry stays until the response packet arrives or a
     * timeout or stop ends it.
     */
    @Override
    public void onSuccess(Packet req, Packet rsp) {
    }

    /**
     * A send error ends the wait at once: the entry for the request's session id is removed, and
     * its callbacks get the same code and message.
     */
    @Override
    public void onError(Packet req, int code, String msg) {
        WaitItem waitItem;
        lock.lock();
        try {
            waitItem = waitingRspMap.remove(req.getSessionId());
        } finally {
            lock.unlock();
        }
        if (waitItem != null) {
            waitItem.invokeCallbackError(req, code, msg);
            waitItemObjectPool.release(waitItem);
        } else {
            LogProxy.e(TAG, "缺少rsp对应的回调");
        }
    }

    /**
     * Expects a UTF-8 JSON object with topic, type, sessionId and content strings. Missing fields
     * read as empty strings, so a payload without a type falls to the default branch.
     */
    @Override
    public void onReceive(byte[] data) {
        String dataString = new String(data, Charset.forName("UTF-8"));
        try {
            JSONObject jsonObject = new JSONObject(dataString);
            String topic = jsonObject.optString("topic");
            String type = jsonObject.optString("type");
            String sessionId = jsonObject.optString("sessionId");
            String content = jsonObject.optString("content");
            switch (type) {
                case "resp":
                    handleRsp(topic, sessionId, content);
                    break;
                case "req":
                    dispatchReqPacket(topic, sessionId, content.getBytes());
                    break;
                case "data":
                    dispatchDataPacket(topic, content.getBytes());
                    break;
                default:
                    LogProxy.e(TAG, "未知的数据类型 data = %s", dataString);
                    break;
            }
        } catch (Exception e) {
            statisticsReporter.reportData("ucc", "unknown_cmd", RecyclableMapImp.obtain().put2("message", e + ""));
            LogProxy.e(TAG, e.getMessage());
        }
    }

    /**
     * The entry is taken out under the lock, then content is parsed for code and msg and wrapped
     * into a response packet. For example, content {"code":0,"msg":"ok"} gives a response with
     * code 0 and msg ok; a missing code reads as 0.
     */
    private void handleRsp(String topic, String sessionId, String content) throws JSONException {
        WaitItem waitItem;
        lock.lock();
        try {
             waitItem = waitingRspMap.remove(sessionId);
        } finally {
            lock.unlock();
        }
        if (waitItem != null) {
            JSONObject jsonObject = new JSONObject(content);
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            Packet rsp = Packet.obtainRsp(topic, sessionId, code, msg);
            waitItem.invokeCallbackSuccess(waitItem.req, rsp);
            waitItemObjectPool.release(waitItem);
        } else {
            // 不算错误，可能rsp超时了，waitItem被移除
            LogProxy.e(TAG, "缺少rsp对应的回调");
        }
    }

    /**
     * dispatch all packets to listener
     */
    private void dispatchDataPacket(String topic, byte[] data) {
        OnReceiveListener listener = onReceiveListeners.get(topic);
        if (listener != null) {
            listener.onReceiveData(data);
        }
    }

    /**
     * dispatch all packets to listener
     */
    private void dispatchReqPacket(String topic, String sessionId, byte[] data) {
        OnReceiveListener listener = onReceiveListeners.get(topic);
        if (listener != null) {
            listener.onReceiveReq(sessionId, data);
        }
    }

    /**
     * Drops all listeners and waiting entries without notifying their callbacks.
     */
    public void destroy() {
        onReceiveListeners.clear();
        lock.lock();
        try {
            waitingRspMap.clear();
        } finally {
            lock.unlock();
        }
    }


    @Override
    public void onStop() {
        List<WaitItem> copyList;
        lock.lock();
        try {
            // Waiting entries are collected and the map cleared under the lock; each one is then
            // failed with code 2000 and returned to the pool outside it.
            copyList = waitingRspMap.values();
            waitingRspMap.clear();
        } finally {
            lock.unlock();
        }
        for (WaitItem item : copyList) {
            if (item != null) {
                item.invokeCallbackError(item.req, 2000, env.getString(R.string.state_unavailable));
                waitItemObjectPool.release(item);
            } else {
                LogProxy.e(TAG, "缺少rsp对应的回调");
            }
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onConnect() {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onKickOff() {

    }

    /**
     * A topic holds one listener, so registering again replaces the previous one;
     * ConcurrentHashMap throws NullPointerException for a null topic or listener.
     */
    public void registerOnReceiveListener(String topic, OnReceiveListener listener) {
        LogProxy.d(TAG, "registerOnReceiveListener() topic = %s", topic);
        statisticsReporter.reportData("ucc", "register_topic",
                RecyclableMapImp.obtain().put2("k1", topic));
        onReceiveListeners.put(topic, listener);
    }

    /**
     * Removing a topic that has no listener does nothing beyond the log and the statistic.
     */
    public void unRegisterOnReceiveListener(String topic) {
        LogProxy.d(TAG, "unRegisterOnReceiveListener() topic = %s", topic);
        statisticsReporter.reportData("ucc", "unregister_topic",
                RecyclableMapImp.obtain().put2("k1", topic));
        onReceiveListeners.remove(topic);
    }
}
