/*
 * Carries one outgoing packet through a time-ordered send queue, together with its timing, retry
 * count and result callbacks. A pooled instance is armed by reuse, which stamps both times with
 * the current elapsed clock and draws a new id. delay pushes the due time out and counts a
 * failure, and recycle wipes every field before the instance goes back to its pool. compareTo
 * sorts by due time and then by id, while equals and hashCode look at the id alone.
 */
package cn.selberix.ucc.core.send;

import android.os.SystemClock;

import cn.selberix.ucc.core.export.callback.SendCallback;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.tools.pool.Poolable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SendTask implements Poolable, Comparable<SendTask> {
    /**
     * Shared by all tasks; incrementAndGet gives ids starting at 1 that stay distinct across
     * threads until the int wraps.
     */
    private static final AtomicInteger TASK_ID_GENERATOR = new AtomicInteger(0);

    public Packet packet;
    public long createTime;
    public long executeTime;
    private int taskId;
    public int failCnt = 0;
    private SendCallback sendCallback;
    private List<SendCallback> sendCallbackList;

    public void reuse(Packet packet, SendCallback sendCallback) {
        this.packet = packet;
        this.sendCallback = sendCallback;
        // elapsedRealtime is a monotonic clock counted from boot, so changes to the wall clock do
        // not affect scheduling, and a fresh task is due at once.
        executeTime = createTime = SystemClock.elapsedRealtime();
        taskId = TASK_ID_GENERATOR.incrementAndGet();
        failCnt = 0;
    }

    /**
     * Each retry counts as a failure: delay(2000) at elapsed time 10000 sets executeTime to 12000
     * and raises failCnt by one.
     */
    public void delay(long delay) {
        executeTime = SystemClock.elapsedRealtime() + delay;
        failCnt++;
    }

    /**
     * After the first call the callbacks live only in the list, so at most one of the two fields
     * is non-null and the invoke methods take exactly one of their branches.
     */
    public void addCallback(SendCallback sendCallback) {
        if (sendCallbackList != null) {
            sendCallbackList.add(sendCallback);
        } else {
            sendCallbackList = new ArrayList<>(2);
            if (this.sendCallback != null) {
                // switch from a single callback to a list, keeping the existing one
                sendCallbackList.add(this.sendCallback);
                this.sendCallback = null;
            }
            sendCallbackList.add(sendCallback);
        }
    }

    /**
     * Returns null once addCallback has moved the single callback into the list.
     */
    public SendCallback getSendCallback() {
        return sendCallback;
    }

    public void invokeCallbackSuccess(Packet req, Packet rsp) {
        if (sendCallback != null) {
            sendCallback.onSuccess(req, rsp);
        }else if (sendCallbackList != null) {
            for (SendCallback sendCallback : sendCallbackList) {
                sendCallback.onSuccess(req, rsp);
            }
        }
    }

    public void invokeCallbackError(Packet req, int code, String errorMsg) {
        if (sendCallback != null) {
            sendCallback.onError(req, code, errorMsg);
        }else if (sendCallbackList != null) {
            for (SendCallback sendCallback : sendCallbackList) {
                sendCallback.onError(req, code, errorMsg);
            }
        }
    }

    @Override
    public void recycle() {
        packet = null;
        sendCallback = null;
        sendCallbackList = null;
        createTime = 0;
        executeTime = 0;
        taskId = 0;
        failCnt = 0;
    }

    @Override
    public int compareTo(SendTask another) {
        // An earlier executeTime sorts first, and on a tie the lower id wins. For two tasks both
        // due at 500 with ids 7 and 9, task 7 gives -1, and 0 comes back only for the same id.
        return executeTime == another.executeTime
                ? taskId == another.taskId ? 0 : taskId <= another.taskId ? -1 : 1
                : executeTime <= another.executeTime ? -1 : 1;
    }

    @Override
    public int hashCode() {
        return taskId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SendTask sendTask = (SendTask) o;
        return taskId == sendTask.taskId;
    }

    @Override
    public String toString() {
        return "SendTask{" +
                "packet=" + packet +
                ", createTime=" + createTime +
                ", executeTime=" + executeTime +
                ", taskId=" + taskId +
                ", failCnt=" + failCnt +
                '}';
    }

}
