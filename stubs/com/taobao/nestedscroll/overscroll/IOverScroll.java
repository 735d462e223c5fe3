// Stand-in for the Taobao nested-scroll library, which no registry serves: only what the app calls.
package com.taobao.nestedscroll.overscroll;

public interface IOverScroll {
    void onReachedEdge(int remaining, int velocity);

    void onDisabledDirection(int direction);
}
