package com.vellatia.commonlibrary.stat.aclog;

public interface TabPageViewDef {
    /**
     * Every PV_ name below begins with this prefix, so a page name can be checked against it with
     * startsWith.
     */
    String TAB_PAGE_PREFIX = "_tb_";

    // 主Tab首页“首页”
    String PV_MAIN_HOME = "_tb_home";
    // 主Tab首页“我的游戏”
    String PV_MY_GAME_MANAGER_HOME = "_tb_my_game_home";
    // 主Tab首页“排行”
    String PV_GAME_RANK_HOME = "_tb_bd";
    // 主Tab首页“点评”
    String PV_REVIEW_LIST = "_tb_dplb";
    // 标签详情页首页
    String PV_TAG_DETAIL_HOME = "_tb_tag";

    /**
     * **************** Param **********************
     */
    // 首页Tab序号，值为整型数值(int)，和 {@link TabPageViewDef#KEY_TAB_PAGE_ALIAS} 一起使用
    String KEY_TAB_PAGE_INDEX = "_tab_index";
    // 首页Tab页面名称，即相应PageView的名称，值为String，即 PV_MAIN_HOME, PV_MY_GAME_MANAGER_HOME, PV_REVIEW_LIST等
    // 和 {@link TabPageViewDef#KEY_TAB_PAGE_INDEX} 一起使用，表达 AcLog-Param中pg的含义
    String KEY_TAB_PAGE_ALIAS = "_tab_index_pg";

    // Tab页面下的列表ID（由classifyId属性指定）用于排行榜详情列表等，值为整型(int)
    String KEY_TAB_PAGE_PARAM_SUB_PAGE = "sub_pg";

}
