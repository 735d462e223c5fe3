/*
 * Interface holding one constant, the key string under which a page router section name is passed.
 */
package com.vellatia.commonlibrary.stat.aclog;

/**
 * 主界面路由访问日志<br/>
 * <p/>
 * 适合于Activity切换，Fragment嵌套的场景<br/>
 * <p/>
 * 
 * 
 * 
 */
public interface PageRouterStat {
    public static final String KEY_PAGE_ROUTER_SECTION = "fragment_section_name";

}
