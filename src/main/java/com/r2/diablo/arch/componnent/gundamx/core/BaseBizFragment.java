package com.r2.diablo.arch.componnent.gundamx.core;

/**
 * 业务页面基类
 */
public class BaseBizFragment extends BaseFragment {
}
