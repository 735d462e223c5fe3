/*
 * Callback contract for a push message being received, clicked or deleted.
 */
package push.message;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;

public interface PushHandler {

    void onReceive(AgooMsg msg);

    void onClick(AgooMsg msg);

    void onDelete(AgooMsg msg);
}
