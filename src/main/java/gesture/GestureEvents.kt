package gesture

import android.os.Bundle
import android.view.MotionEvent

/**
 * 对手势进行分发
 */
interface GestureEvents {
    /**
     * 双击
     *
     * @param event 触摸事件
     */
    fun onDoubleTap(event: MotionEvent)

    /**
     * 滑动
     *
     * @param e1        第1次触摸事件
     * @param e2        第2次触摸事件
     * @param distanceX 沿X轴距离
     * @param distanceY 沿Y轴距离
     */
    fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    )

    /**
     * 按下
     *
     * @param event 触摸事件
     */
    fun onDown(event: MotionEvent)

    /**
     * 长按
     *
     * @param event 触摸事件
     */
    fun onLongPress(event: MotionEvent)

    /**
     * 单击
     *
     * @param event 触摸事件
     */
    fun onSingleTapConfirmed(event: MotionEvent)

    /**
     * 手势结束
     */
    fun dispatchGestureOnGestureEnd()

    /**
     * 分发事件
     *
     * @param event 事件名
     * @param bundle `Bundle`，可以为null
     */
    fun dispatchEvent(
        event: String,
        bundle: Bundle?
    )

    /**
     * 发送手势分发事件。
     * @param event 事件名
     * @param bundle `Bundle`，可以为null
     */
    fun dispatchMessageEvent(event: String, bundle: Bundle?)

    /**
     * 分发数据
     *
     * @param key      主键
     * @param data     事件数据
     * @param onReceiverFilter 接收者过滤标记，当前未使用
     */
    fun dispatchData(
        key: String,
        data: Any?,
        onReceiverFilter: ReceiverGroup.ReceiverTag?
    )
}
