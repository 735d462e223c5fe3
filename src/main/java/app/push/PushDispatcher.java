/*
 * Routes push messages to handlers registered by module name. Raw messages are parsed first; those
 * carrying activation data are also stored and announced with a framework notification. Every
 * parsed message then goes to its module's handler: received messages to onReceive, notices to
 * onDelete and clicks to onClick. Messages whose module has no handler are dropped without any
 * signal.
 */
package app.push;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import push.AgooMsgParser;
import com.zalbemex.ping.agoo.storage.AgooMsgStorage;
import push.message.CategorizedMessageClickHandler;
import push.message.GroupChatPushHandler;
import push.message.MessageClickPushHandler;
import push.message.PushHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送消息事分发器
 */
public class PushDispatcher {

    public static PushDispatcher instance;

    /**
     * Static map shared by every instance; registering a module again replaces its handler.
     */
    public static Map<String, PushHandler> listeners = new HashMap<>();

    /**
     * Creates the single instance on the first call and locks on the class only while instance is
     * still null.
     */
    public static PushDispatcher getInstance() {
        if (instance == null) {
            synchronized (PushDispatcher.class) {
                if (instance == null) {
                    instance = new PushDispatcher();
                }
            }
        }
        return instance;
    }

    public final void registerListener(String module, PushHandler handler) {
        listeners.put(module, handler);
    }

    public final void dispatchNotice(String module, @NonNull AgooMsg msg) {
        PushHandler handler = listeners.get(module);
        if (handler != null) {
            // Notices are routed to the handler's onDelete.
            handler.onDelete(msg);
        }
    }

    public final void dispatchClick(String module, @NonNull AgooMsg msg) {
        PushHandler handler = listeners.get(module);
        if (handler != null) {
            handler.onClick(msg);
        }
    }

    public final void dispatchMessage(String module, @NonNull AgooMsg msg) {
        PushHandler handler = listeners.get(module);
        if (handler != null) {
            handler.onReceive(msg);
        }
    }

    public void onNotice(AgooMsg msg) {
        if (msg != null) {
            dispatchNotice(msg.getModule(), msg);
        }
    }

    public void onClick(AgooMsg msg) {
        if (msg != null) {
            dispatchClick(msg.getModule(), msg);
        }
    }

    public void onRawMessage(String body, String channel) {
        // A message that fails to parse, giving null, is ignored.
        AgooMsg msg = AgooMsgParser.parseMessage(body, channel);
        if (msg != null) {
            // 有激活信息的推送
            if (msg.exts != null && msg.exts.activationData != null) {
                // The message is stored before the notification is sent, and it is still
                // dispatched to its module afterwards.
                AgooMsgStorage.getInstance().putMsg(msg);
                // 发送有新激活消息的通知
                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_has_new_activation_msg", Bundle.EMPTY);
            }
            dispatchMessage(msg.getModule(), msg);
        }
    }

    public void registerDefaultGroups() {
        // Defaults are added only when the map is empty, so if any handler was registered earlier,
        // none of the three defaults is added.
        if (listeners.isEmpty()) {
            registerListener("group", new GroupChatPushHandler());
            registerListener("msg", new MessageClickPushHandler());
            registerListener("sys", new CategorizedMessageClickHandler());
        }
    }
}
