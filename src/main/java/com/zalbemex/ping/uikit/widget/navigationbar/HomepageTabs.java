/*
 * Nine distinct int constants, 1 through 9, one for each kind of home page tab.
 */
package com.zalbemex.ping.uikit.widget.navigationbar;

public interface HomepageTabs {
    int SPEEDUP = 1;
    int GAME_INFO = 2;
    int GAME_LIBRARY = 3;
    int MINE = 4;
    int INBOX = 5;
    int INDEX = 6;
    int TOPIC = 7;
    int RECOMMEND = 8;
    int FOLLOW = 9;
}
