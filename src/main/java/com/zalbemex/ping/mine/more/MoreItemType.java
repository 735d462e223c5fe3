/*
 * Integer type codes for rows in the more list, plus a nested set of test-row IDs.
 */
package com.zalbemex.ping.mine.more;

public interface MoreItemType {

    int TYPE_NORMAL = 1;
    int TYPE_MY_RESERVATION = 2;
    int TYPE_POINTS_MALL = 3;
    int TYPE_NEED_LOGIN = 4;

    int TYPE_TEST_ITEM = 101;

    interface TestID {
        int ID_SPEEDUP = 101;
        int ID_BIUBIU_LOGIN = 102;
        int ID_AUTH_LOGIN = 103;
        int ID_DEBUG_ENTRANCE = 104;
    }
}
