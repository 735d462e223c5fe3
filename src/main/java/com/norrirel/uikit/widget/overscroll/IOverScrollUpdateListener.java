package com.norrirel.uikit.widget.overscroll;

/**
 * Overscroll progress listener.
 */
public interface IOverScrollUpdateListener {

	/**
	 * Called whenever overscroll progress changes
	 * 
	 * @param decor
	 *            overscroll decor calling this listener
	 * @param state
	 *            current overscroll state
	 * @param offset
	 *            view offset
	 */
	void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset);
}
