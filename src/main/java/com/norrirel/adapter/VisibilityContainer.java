/*
 * Declares something whose visibility can be queried and watched by listeners. Proxy wraps a real
 * container: it forwards visibility queries to it but keeps its own listener list, which is never
 * passed on to the wrapped container. Listeners hear nothing until a caller invokes
 * dispatchVisibilityChanged.
 */
package com.norrirel.adapter;

import java.util.ArrayList;
import java.util.List;

public interface VisibilityContainer {

    class Proxy implements VisibilityContainer {

        private final VisibilityContainer mRealContainer;

        private final List<OnVisibilityChangedListener> mListeners;

        public Proxy(VisibilityContainer container) {
            mRealContainer = container;
            mListeners = new ArrayList<>();
        }

        @Override
        public boolean isContainerVisible() {
            return mRealContainer.isContainerVisible();
        }

        @Override
        public void registerOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
            if (listener == null) return;

            // contains uses equals, so a listener equal to one already held is kept once and is
            // notified once per dispatch.
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }

        @Override
        public void unregisterOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
            if (listener == null) return;

            mListeners.remove(listener);
        }

        public void dispatchVisibilityChanged() {
            for (OnVisibilityChangedListener listener : mListeners) {
                // Listeners receive the wrapped container, not this proxy.
                listener.onContainerVisibilityChanged(mRealContainer);
            }
        }
    }

    interface OnVisibilityChangedListener {
        void onContainerVisibilityChanged(VisibilityContainer container);
    }

    boolean isContainerVisible();

    void registerOnVisibilityChangedListener(OnVisibilityChangedListener listener);

    void unregisterOnVisibilityChangedListener(OnVisibilityChangedListener listener);

}
