package com.norrirel.uikit.widget.overscroll;

import android.view.View;

/**
 * Overscroll decor.
 */
public interface IOverScrollDecor {

	/**
	 * Returns the decorated view.
	 * 
	 * @return view instance
	 */
	View getView();

	/**
	 * Detach overscroll from the decorated view.
	 */
	void detach();

	/**
	 * Sets overscroll update listener.
	 * 
	 * @param listener
	 *            listener instance
	 */
	void setOverScrollUpdateListener(IOverScrollUpdateListener listener);

	/**
	 * Sets overscroll state listener.
	 * 
	 * @param listener
	 *            listener instance
	 */
	void setOverScrollStateListener(IOverScrollStateListener listener);

	/**
	 * Returns current overscroll state.
	 * 
	 * @return current state: idle, dragging, bouncing back.
	 */
	int getCurrentState();
}
