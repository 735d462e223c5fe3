/*
 * A pooled record of a request that awaits its response, holding the callbacks to notify when the
 * wait ends. It starts with one callback and switches to a list when more join.
 */
package cn.selberix.ucc.core.receive;

import cn.selberix.ucc.core.export.callback.SendCallback;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.tools.pool.Poolable;

import java.util.ArrayList;
import java.util.List;

public class WaitItem implements Poolable{
    Packet req;
    SendCallback sendCallback;

    List<SendCallback> sendCallbackList;

    /**
     * Sets only the request and the single callback; sendCallbackList is left to recycle to clear.
     */
    WaitItem reuse(Packet req, SendCallback sendCallback) {
        this.sendCallback = sendCallback;
        this.req = req;
        return this;
    }

    @Override
    public void recycle() {
        // Clears all three references so that a reused item starts with no request and no
        // callbacks.
        sendCallback = null;
        sendCallbackList = null;
        req = null;
    }

    /**
     * On the first extra callback, the single callback moves into a new list and the field is set
     * to null, so from then on only the list is notified. For example, starting with A and adding
     * B and then C gives the list [A, B, C].
     */
    public void addCallback(SendCallback sendCallback) {
        if (sendCallbackList != null) {
            sendCallbackList.add(sendCallback);
        } else {
            this.sendCallbackList = new ArrayList<>(2);
            if (this.sendCallback != null) {
                this.sendCallbackList.add(this.sendCallback);
                this.sendCallback = null;
            }
            this.sendCallbackList.add(sendCallback);
        }
    }

    /**
     * If the single callback is set, it is the only one notified; otherwise each list entry is
     * notified in the order it was added, and with neither set nothing happens.
     */
    public void invokeCallbackSuccess(Packet req, Packet rsp) {
        if (sendCallback != null) {
            sendCallback.onSuccess(req, rsp);
            return;
        }
        if (sendCallbackList == null) {
            return;
        }
        for (SendCallback callback : sendCallbackList) {
            callback.onSuccess(req, rsp);
        }
    }
    public void invokeCallbackError(Packet req, int code, String message) {
        if (sendCallback != null) {
            sendCallback.onError(req, code, message);
            return;
        }
        if (sendCallbackList == null) {
            return;
        }
        for (SendCallback callback : sendCallbackList) {
            callback.onError(req, code, message);
        }
    }
}
