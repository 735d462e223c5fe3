/*
 * Holds string aliases for column and info-list tabs, fold-header type values and
 * shared-preferences names.
 */
package com.zalbemex.ping.gameinfo.constant;

/**
 * 常量类
 */
public interface Constant {
    /**
     * Aliases for the new and hot column tabs.
     */
    String TAB_COLUMN_NEW_ALIAS = "infocolumn-new";
    String TAB_COLUMN_HOT_ALIAS = "infocolumn-hot";

    /**
     * Aliases for the game and choice info-list tabs.
     */
    String TAB_INFO_GAME_ALIAS = "infolist-game";
    String TAB_INFO_CHOICE_ALIAS = "infolist-choice";

    interface FoldHeaderType {
        /**
         * 带有折叠header
         */
        int FOLD_HEADER = 0;
        /**
         * 无折叠header
         */
        int NO_FOLD_HEADER = 1;
        /**
         * 无折叠header
         */
        int MOD2_NO_FOLD_HEADER = 2;
    }

    interface SharedPreferencesKey {
        /**
         * The module id string, used together with COLUMN_SUPPORT as a shared-preferences name and
         * key.
         */
        String MODULE_ID = "com.zalbemex.ping.gameinfo";

        String COLUMN_SUPPORT = "column_support";
    }
}
