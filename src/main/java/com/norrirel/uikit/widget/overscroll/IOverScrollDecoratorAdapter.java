package com.norrirel.uikit.widget.overscroll;

import android.view.View;

/**
 * Reports whether the wrapped view is at its very first or very last element.
 */
public interface IOverScrollDecoratorAdapter {

	/**
	 * Returns the adapter view.
	 * 
	 * @return adapter view
	 */
	View getView();

	/**
	 * Returns whether view currently displays very first element.
	 */
	boolean isInAbsoluteStart();

	/**
	 * Returns whether view currently displays very last element.
	 */
	boolean isInAbsoluteEnd();

}
