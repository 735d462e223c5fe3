package gesture

import app.receiver.GroupValue
import app.receiver.Receiver
import app.video.VideoPlayerControl

/**
 * Abstract BaseReceiver Group
 */
interface ReceiverGroup {
    fun getGroupValue(): GroupValue

    /**
     * Add a receive the outside system ability.
     */
    fun addReceiver(key: String?, receiver: Receiver?)

    /**
     * Gets the [Receiver] corresponding to the key value.
     *
     * @param key Receiver key
     * @return [Receiver]
     */
    fun <T : Receiver> getReceiver(key: String): T?

    /**
     * Traverse the receiver and complete the internal events through callback notifications.
     */
    fun forEachReceiver(onLoopListener: ReceiverConsumer?)

    /**
     * Traverses the receiver through the filter to meet conditions and is notified to complete internal events through callbacks.
     *
     * @param onFilter
     * @param onLoopListener
     */
    fun forEachReceiverFiltered(onFilter: ReceiverFilter?, onLoopListener: ReceiverConsumer?)

    /**
     * Bind event producers.
     *
     * @param player
     */
    fun bindPlayer(player: VideoPlayerControl)

    /**
     * Add listeners to track the addition and removal of receivers.
     *
     * @param onReceiverGroupChangeListener
     */
    fun addReceiverGroupChangeListener(onReceiverGroupChangeListener: ReceiverGroupChangeListener?)

    /**
     * Remove listeners that trace receiver groups that are added and moved out.
     *
     * @param onReceiverGroupChangeListener
     */
    fun removeReceiverGroupChangeListener(onReceiverGroupChangeListener: ReceiverGroupChangeListener?)

    /**
     * Remove all Receiver.
     */
    fun clearReceivers()

    /**
     * ReceiverTag The role is equivalent to the mark of a label alone, and cannot take any action alone.
     */
    interface ReceiverTag

    /**
     * Traversal consumes the receiver, and the callback completes the internal event.
     */
    fun interface ReceiverConsumer {
        /**
         * Accept internal events.
         *
         * @param receiver
         */
        fun accept(receiver: Receiver?)
    }

    /**
     * A receiver filter that traverses and matches what the current Receiver needs to do.
     */
    fun interface ReceiverFilter {
        /**
         * Return true to pass this receiver to the consumer. The receiver may be null, so the
         * filter must handle null.
         */
        fun test(receiver: Receiver?): Boolean
    }

    /**
     * Handles data for the keys it filters.
     */
    interface ReceiverDataHandler {
        /**
         * Both key and value may be null, so handlers must accept null for either.
         */
        fun onDataReceived(key: String?, value: Any?)
        /**
         * The keys this handler accepts. Data under other keys is not meant for it.
         */
        fun filterKeys(): Array<String>
    }

    /**
     * A listener for changes in changes from the receiver group.
     */
    fun interface ReceiverGroupChangeListener {
        /**
         * Called when the receiver group changes.
         *
         * @param key modify [Receiver]'s key.
         * @param receiver
         */
        fun onReceiverChanged(key: String?, receiver: Receiver?)
    }
}
