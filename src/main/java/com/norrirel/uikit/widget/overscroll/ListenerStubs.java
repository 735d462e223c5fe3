/*
 * Empty implementations of the overscroll update and state listener interfaces, whose callbacks
 * ignore every event they receive.
 */
package com.norrirel.uikit.widget.overscroll;

public interface ListenerStubs {

	static class OverScrollUpdateListenerStub implements IOverScrollUpdateListener {

		@Override
		public void onOverScrollUpdate(final IOverScrollDecor decor, final int state, final float offset) {
		}
	}

	static class OverScrollStateListenerStub implements IOverScrollStateListener {

		@Override
		public void onOverScrollStateChange(final IOverScrollDecor decor, final int oldState, final int newState) {
		}
	}

}
