package com.norrirel.uikit.widget.overscroll;

/**
 * Overscroll state listener.
 */
public interface IOverScrollStateListener {

	/**
	 * Called whenever overscroll state changes
	 * 
	 * @param decor
	 *            overscroll decor calling this listener
	 * @param oldState
	 *            old decor state
	 * @param newState
	 *            new decor state
	 */
	void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState);
}
