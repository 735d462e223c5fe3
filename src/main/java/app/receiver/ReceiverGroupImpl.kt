/*
 * Keeps receivers by key in a LockedMap, along with a GroupValue they share and listeners told
 * when a receiver is added. addReceiver binds the group into the receiver before storing it, then
 * notifies change listeners, then calls onReceiverAdd, so a receiver can already reach the group
 * and its values from that callback. bindPlayer and clearReceivers only reach receivers present at
 * the time of the call; a receiver added afterwards is not given the player.
 */
package app.receiver

import app.video.VideoPlayerControl
import gesture.ReceiverGroup
import util.LockedMap
import java.util.concurrent.CopyOnWriteArrayList

class ReceiverGroupImpl : ReceiverGroup {
    private val receiverMap = LockedMap<String, Receiver>(HashMap())
    private val groupChangeListeners =
        CopyOnWriteArrayList<ReceiverGroup.ReceiverGroupChangeListener>()
    private val groupValue = GroupValue()

    override fun addReceiver(key: String?, receiver: Receiver?) {
        if (key == null || receiver == null) {
            return
        }
        receiver.bindReceiverGroup(this)
        receiverMap.put(key, receiver)
        notifyReceiverAdded(key, receiver)
        receiver.onReceiverAdd()
    }

    override fun <T : Receiver> getReceiver(key: String): T? {
        // T is erased, so the cast is unchecked: a wrong T fails where the caller uses the result
        // rather than yielding null.
        return receiverMap.get(key) as? T
    }

    override fun forEachReceiver(onLoopListener: ReceiverGroup.ReceiverConsumer?) {
        for (item in receiverMap.values()) {
            onLoopListener?.accept(item)
        }
    }

    override fun forEachReceiverFiltered(
        onFilter: ReceiverGroup.ReceiverFilter?,
        onLoopListener: ReceiverGroup.ReceiverConsumer?
    ) {
        for (item in receiverMap.values()) {
            // With a null filter or null consumer, no receiver is visited.
            if (onFilter != null && onFilter.test(item) && onLoopListener != null) {
                onLoopListener.accept(item)
            }
        }
    }

    override fun clearReceivers() {
        for (receiver in receiverMap.values()) {
            receiver.onUnBindPlayer()
        }
        // Receivers get onUnBindPlayer but not onReceiverRemove, and change listeners are not told
        // of the removal.
        receiverMap.clear()
    }

    override fun bindPlayer(player: VideoPlayerControl) {
        for (receiver in receiverMap.values()) {
            receiver.bindPlayer(player)
        }
    }

    override fun addReceiverGroupChangeListener(listener: ReceiverGroup.ReceiverGroupChangeListener?) {
        if (listener == null) {
            return
        }
        if (groupChangeListeners.contains(listener)) {
            return
        }
        groupChangeListeners.add(listener)
    }

    override fun removeReceiverGroupChangeListener(listener: ReceiverGroup.ReceiverGroupChangeListener?) {
        if (listener == null) {
            return
        }
        groupChangeListeners.remove(listener)
    }

    override fun getGroupValue(): GroupValue = groupValue

    private fun notifyReceiverAdded(key: String, receiver: Receiver?) {
        for (listener in groupChangeListeners) {
            listener.onReceiverChanged(key, receiver)
        }
    }
}
