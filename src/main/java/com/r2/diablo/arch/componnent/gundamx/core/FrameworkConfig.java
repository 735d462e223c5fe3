/*
 * Holds framework-wide settings in an object that cannot change after creation. Callers set values
 * on the nested Builder with chained setters, and build copies them into a FrameworkConfig that
 * exposes only getters. Booleans left unset are false and references left unset are null.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.graphics.Color;

/**
 * 用于存储框架的全局配置信息
 *
 */

public class FrameworkConfig {

    /**
     * 全局异常处理器
     */
    private IExceptionHandler exceptionHandler;
    /**
     * 是否是测试环境
     */
    private boolean isDebug;
    /**
     * 是否开启堆栈调试功能
     */
    private boolean openStackDebugTool;
    /**
     * 框架内，Fragment切换时是否开启全局动画
     */
    private boolean openGlobalAnim;
    /**
     * Fragment入栈时，是否隐藏盖在其下面的Fragment
     */
    private boolean hideDeepFragment;
    /**
     * 新建一个Environment的时候，用来承载新建的Environment的Activity
     */
    private Class<? extends BaseActivity> defaultHostActivity;
    /**
     * 拦截框架的Fragment跳转
     */
    private EnvironmentInterceptor environmentInterceptor;
    /**
     * 设置Activity默认背景颜色
     */
    private int defaultBackgroundColor;

    /**
     * A config made here has every field at its Java default, including a background color of 0
     * rather than the Builder's white.
     */
    public FrameworkConfig() {
    }

    /**
     * Values are copied at build time, so later changes to the Builder do not affect configs
     * already built. The handler, interceptor and activity class are shared references, not
     * copies.
     */
    private FrameworkConfig(Builder builder) {
        exceptionHandler = builder.exceptionHandler;
        isDebug = builder.isDebug;
        openStackDebugTool = builder.openStackDebugTool;
        openGlobalAnim = builder.openGlobalAnim;
        hideDeepFragment = builder.hideDeepFragment;
        defaultHostActivity = builder.defaultHostActivity;
        environmentInterceptor = builder.environmentInterceptor;
        defaultBackgroundColor = builder.defaultBackgroundColor;
    }

    public IExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isOpenStackDebugTool() {
        return openStackDebugTool;
    }

    public boolean isOpenGlobalAnim() {
        return openGlobalAnim;
    }

    public boolean isHideDeepFragment() {
        return hideDeepFragment;
    }

    public Class<? extends BaseActivity> getDefaultHostActivity() {
        return defaultHostActivity;
    }

    public EnvironmentInterceptor getEnvironmentInterceptor() {
        return environmentInterceptor;
    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    /**
     * This Builder is the only way to fill the fields, because the constructor that takes it is
     * private.
     */
    public static final class Builder {
        private IExceptionHandler exceptionHandler;
        private boolean isDebug;
        private boolean openStackDebugTool;
        private boolean openGlobalAnim;
        private boolean hideDeepFragment;
        private Class<? extends BaseActivity> defaultHostActivity;
        private EnvironmentInterceptor environmentInterceptor;
        /**
         * Opaque white, 0xFFFFFFFF, is used unless setDefaultBackgroundColor overrides it.
         */
        private int defaultBackgroundColor = Color.parseColor("#FFFFFF");

        public Builder() {
        }

        /**
         * Each setter returns the same Builder, so calls can be chained before build.
         */
        public Builder setExceptionHandler(IExceptionHandler val) {
            exceptionHandler = val;
            return this;
        }

        public Builder setIsDebug(boolean val) {
            isDebug = val;
            return this;
        }

        public Builder setOpenStackDebugTool(boolean val) {
            openStackDebugTool = val;
            return this;
        }

        public Builder setOpenGlobalAnim(boolean val) {
            openGlobalAnim = val;
            return this;
        }

        public Builder setHideDeepFragment(boolean val) {
            hideDeepFragment = val;
            return this;
        }

        public Builder setDefaultHostActivity(Class<? extends BaseActivity> val) {
            defaultHostActivity = val;
            return this;
        }

        public Builder setEnvironmentInterceptor(EnvironmentInterceptor val) {
            environmentInterceptor = val;
            return this;
        }

        public Builder setDefaultBackgroundColor(int val) {
            defaultBackgroundColor = val;
            return this;
        }

        /**
         * Each call returns a new config from the Builder's current values, so one Builder can
         * produce several configs.
         */
        public FrameworkConfig build() {
            return new FrameworkConfig(this);
        }
    }
}
