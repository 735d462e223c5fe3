package com.norrirel.uikit.widget.overscroll;

/**
 * Possible overscroll states.
 */
public interface IOverScrollState {

	/**
	 * No overscroll in progress.
	 */
	int STATE_IDLE = 0;
	/**
	 * Drag at 1st element.
	 */
	int STATE_DRAG_START_SIDE = 1;
	/**
	 * Drag at last element.
	 */
	int STATE_DRAG_END_SIDE = 2;
	/**
	 * Bounce-back animation after drop.
	 */
	int STATE_BOUNCE_BACK = 3;
}
