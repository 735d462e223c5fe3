/*
 * Send outcome callback that always passes the request Packet back; success also receives the
 * response packet.
 */
package cn.selberix.ucc.core.export.callback;

import cn.selberix.ucc.core.export.entity.Packet;

public interface SendCallback {

    void onSuccess(Packet request, Packet response);

    void onError(Packet request, int code, String msg);
}
