package com.zalbemex.ping.messagebox;

import com.norrirel.uikit.redpoint.IActionMessage;
import com.norrirel.uikit.redpoint.LazyMessageNotify;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.zalbemex.ping.messagebox.api.MessageBoxApi;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.GetUnreadCountTotalResponse;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.MarkReadV2Response;
import com.zalbemex.ping.messagebox.model.remote.ping_msg.msg.BoxServiceImpl;

import java.util.LinkedHashMap;
import java.util.Map;

import logging.LogUtil;
import notify.InboxNotify;
import notify.InboxNotifyData;

/**
 * Keeps the unread count of the message box and one inbox notifier per screen; every check or
 * clear sets the count on all of them.
 */
@ServiceRegister(MessageBoxApi.class)
public class MessageBoxApiImpl extends AbsAxis implements MessageBoxApi {

    private static final String DEFAULT_TAG = "default";

    private final Map<String, InboxNotify<InboxNotifyData>> mNotifies = new LinkedHashMap<>();
    private final InboxNotifyData mData = new InboxNotifyData();

    @Override
    public LazyMessageNotify<IActionMessage> getInboxNotify() {
        return getInboxNotify(DEFAULT_TAG);
    }

    @Override
    public synchronized InboxNotify<InboxNotifyData> getInboxNotify(String tag) {
        InboxNotify<InboxNotifyData> notify = mNotifies.get(tag);
        if (notify == null) {
            notify = new InboxNotify<>(tag);
            notify.setData(mData);
            notify.setTipsNum((int) mData.total, true);
            mNotifies.put(tag, notify);
        }
        return notify;
    }

    @Override
    public void checkUnread() {
        BoxServiceImpl.INSTANCE.getUnreadCountTotal().asynExecCallbackOnUI(new NGCallback<GetUnreadCountTotalResponse>() {
            @Override
            public void onResponse(Call<GetUnreadCountTotalResponse> call, GetUnreadCountTotalResponse response) {
                if (response != null && response.data != null) {
                    setUnreadCount(response.data.total);
                }
            }

            @Override
            public void onFailure(Call<GetUnreadCountTotalResponse> call, NGState state) {
                LogUtil.log("MessageBoxApiImpl >> unread check failed: %s", state == null ? null : state.msg);
            }
        });
    }

    @Override
    public long getUnreadCountTotal() {
        return mData.total;
    }

    @Override
    public void clearReadPoint() {
        setUnreadCount(0);
    }

    @Override
    public void markRead(long msgId, long latestPushTime, int markType, int readType) {
        BoxServiceImpl.INSTANCE.markReadV2(msgId, latestPushTime, markType, readType).asynExec(new NGCallback<MarkReadV2Response>() {
            @Override
            public void onResponse(Call<MarkReadV2Response> call, MarkReadV2Response response) {
            }

            @Override
            public void onFailure(Call<MarkReadV2Response> call, NGState state) {
                LogUtil.log("MessageBoxApiImpl >> mark read of %s failed: %s", msgId, state == null ? null : state.msg);
            }
        });
    }

    private synchronized void setUnreadCount(long total) {
        mData.total = total;
        for (InboxNotify<InboxNotifyData> notify : mNotifies.values()) {
            notify.setTipsNum((int) total, true);
        }
    }
}
