/*
 * Sends gesture callbacks and named events to the receivers of a ReceiverGroup, and does nothing
 * when that group is null. Each gesture method goes through dispatchToReceivers. That filter keeps
 * only OnGestureListener receivers that are not intercepting at that moment, so the casts in the
 * lambdas cannot fail. Named events reach only receivers whose observerEvent set holds the name:
 * dispatchEvent calls onReceiverEvent and dispatchMessageEvent calls onEventCallback. dispatchData
 * hands the key and data to every non-null receiver.
 */
package gesture

import android.os.Bundle
import android.view.MotionEvent
import com.norrirel.videoplayer.gesture.OnGestureListener
import touch.gesture.TouchInterceptor

/**
 * 基础手势事件分发器
 *
 */
internal class GestureDispatcher : GestureEvents {

    @JvmField
    val receiverGroup: ReceiverGroup?


    constructor(receiverGroup: ReceiverGroup?) {
        this.receiverGroup = receiverGroup;
    }

    override fun onDown(event: MotionEvent) {
        dispatchToReceivers { receiver ->
            val receiver1: OnGestureListener = receiver as OnGestureListener;
            receiver1.onDown(event);
        };
    }

    fun dispatchToReceivers(onLoopListener: ReceiverGroup.ReceiverConsumer?) {
        receiverGroup?.forEachReceiverFiltered({ receiver ->
            val isGestureListener = receiver != null && receiver is OnGestureListener
            // Interception is checked again for each dispatch. A receiver that starts intercepting
            // partway through a gesture misses the following callbacks, and gets them again once
            // it stops.
            val isIntercepted = receiver != null && receiver is TouchInterceptor && receiver.interceptTouchEvent()
            return@forEachReceiverFiltered isGestureListener && !isIntercepted;
        }, onLoopListener);
    }

    override fun onDoubleTap(event: MotionEvent) {
        dispatchToReceivers { receiver ->
            (receiver as OnGestureListener).onDoubleTap(event);
        };

    }

    override fun onLongPress(event: MotionEvent) {
        dispatchToReceivers { receiver ->
            (receiver as OnGestureListener).onLongPress(event);
        };
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float) {
        dispatchToReceivers { receiver ->
            (receiver as OnGestureListener).onScroll(e1, e2, distanceX, distanceY);
        };
    }

    override fun dispatchGestureOnGestureEnd() {
        dispatchToReceivers { receiver -> (receiver as OnGestureListener).onGestureEnd() };
    }

    override fun dispatchEvent(event: String, bundle: Bundle?) {
        receiverGroup?.forEachReceiver { receiver ->
            if (receiver == null) {
                return@forEachReceiver;
            }
            // A receiver whose observerEvent returns null, or a set without this name, is skipped.
            val observerEvent: HashSet<String>? = receiver.observerEvent();
            if (observerEvent != null && observerEvent.contains(event)) {
                receiver.onReceiverEvent(event, bundle);
            }
        }
    }

    override fun onSingleTapConfirmed(event: MotionEvent) {
        dispatchToReceivers { receiver ->
            (receiver as OnGestureListener).onSingleTapConfirmed(event)
        };
    }

    override fun dispatchMessageEvent(event: String, bundle: Bundle?) {
        receiverGroup?.forEachReceiver { receiver ->
            if (receiver == null) {
                return@forEachReceiver;
            }
            val observerEvent: HashSet<String>? = receiver.observerEvent();
            if (observerEvent != null && observerEvent.contains(event)) {
                receiver.onEventCallback(event, bundle);
            }
        }
    }

    /**
     * onReceiverFilter is not read, and observerEvent is not checked, so every non-null receiver
     * gets onExtraData.
     */
    override fun dispatchData(key: String, data: Any?, onReceiverFilter: ReceiverGroup.ReceiverTag?) {
        receiverGroup?.forEachReceiver { receiver ->
            if (receiver == null) {
                return@forEachReceiver;
            }
            receiver.onExtraData(key, data);
        }
    }
}
