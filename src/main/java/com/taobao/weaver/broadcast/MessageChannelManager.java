/*
 * Keeps one process-wide registry that maps each channel name to weak references of the
 * MessageChannel objects opened on it, so unreferenced channels can still be collected. Channels
 * add and remove themselves through register and unregister. postMessage delivers to every live
 * peer on the same name except the sender, while postMessageAll delivers to all of them. Every
 * registry access synchronizes on the map itself, and receiver callbacks run while that lock is
 * held.
 */
package com.taobao.weaver.broadcast;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * channel manager
 */
public class MessageChannelManager {

    private static final String TAG = "MessageChannelManager";

    private static final Object mLock = new Object();

    private static MessageChannelManager mInstance;

    private Context context;
    /**
     * weak pointer
     */
    private final HashMap<String, ArrayList<WeakReference<MessageChannel>>> mReceivers = new HashMap<String, ArrayList<WeakReference<MessageChannel>>>();

    private MessageChannelManager(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance lazily with a double check under mLock; only the first caller's context
     * is kept, reduced to its application context, and later contexts are ignored.
     */
    public static MessageChannelManager getInstance(Context context) {
        if (null == mInstance) {
            synchronized (mLock) {
                if (null == mInstance) {
                    mInstance = new MessageChannelManager(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    /**
     * Appends a weak reference under the channel's name and creates the list on first use;
     * registering the same object twice adds two entries.
     */
    void register(MessageChannel messageChannel) {
        synchronized (mReceivers) {
            if (null == messageChannel) {
                return;
            }
            ArrayList<WeakReference<MessageChannel>> messageChannels = mReceivers
                    .get(messageChannel.getChannel());
            if (null == messageChannels) {
                messageChannels = new ArrayList<WeakReference<MessageChannel>>();
                mReceivers.put(messageChannel.getChannel(), messageChannels);
            }
            messageChannels.add(new WeakReference<MessageChannel>(messageChannel));
        }

    }

    void unregister(MessageChannel messageChannel) {
        synchronized (mReceivers) {
            if (null == messageChannel) {
                return;
            }
            ArrayList<WeakReference<MessageChannel>> messageChannels = mReceivers
                    .get(messageChannel.getChannel());
            if (null == messageChannels) {
                return;
            }
            Iterator<WeakReference<MessageChannel>> it = messageChannels.iterator();
            while (it.hasNext()) {
                WeakReference<MessageChannel> tmpChannel = it.next();
                MessageChannel tempRefChannel = tmpChannel.get();
                // Removes every entry for this channel and, in the same pass, any reference whose
                // object was already collected.
                if (null == tempRefChannel || tempRefChannel == messageChannel) {
                    it.remove();
                }
            }
            // Drops the name once its list is empty, so getAllChannel stops reporting it.
            if (messageChannels.size() == 0) {
                mReceivers.remove(messageChannel.getChannel());
            }
        }
    }

    void postMessage(MessageChannel messageChannel, Object message) {
        synchronized (mReceivers) {
            if (null == messageChannel) {
                return;
            }
            String channel = messageChannel.getChannel();
            ArrayList<WeakReference<MessageChannel>> callbackList = mReceivers.get(channel);
            if (null == callbackList) {
                return;
            }
            // An exception from one callback ends the loop, so receivers after it miss this
            // message; the error is only logged.
            try {
                for (WeakReference<MessageChannel> ref : callbackList) {
                    MessageChannel tmpChannel = ref.get();
                    // Skips collected references and the sender itself; with channels A, B and C
                    // on one name, a post from A reaches B and C.
                    if (null != tmpChannel && tmpChannel != messageChannel) {
                        tmpChannel.onMessage(message);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * Takes only a name, so no sender is excluded and every live channel on that name receives the
     * message.
     */
    public void postMessageAll(String channel, Object message) {
        synchronized (mReceivers) {
            ArrayList<WeakReference<MessageChannel>> callbackList = mReceivers.get(channel);
            if (null == callbackList) {
                return;
            }
            try {
                for (WeakReference<MessageChannel> ref : callbackList) {
                    MessageChannel tmpChannel = ref.get();
                    if (null != tmpChannel) {
                        tmpChannel.onMessage(message);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        }
    }

    /**
     * Returns a fresh list built under the lock; a name can stay listed after all its referents
     * are collected, because stale entries are pruned only by unregister.
     */
    public List<String> getAllChannel() {
        synchronized (mReceivers) {
            List<String> channelList = new ArrayList<String>(mReceivers.size());
            Set<Map.Entry<String, ArrayList<WeakReference<MessageChannel>>>> channelSet = mReceivers.entrySet();
            for (Map.Entry<String, ArrayList<WeakReference<MessageChannel>>> tmpEntry : channelSet) {
                channelList.add(tmpEntry.getKey());
            }
            return channelList;
        }
    }
}
