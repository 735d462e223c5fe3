/*
 * Runtime-visible marker that lists notification names for a page class. Because it is @Inherited,
 * a subclass without its own annotation uses its superclass's list. An annotation on the subclass
 * replaces that list rather than merging with it.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注在 BaseFragment 子类上：页面创建时注册这些通知，销毁时注销，由 onNotify 接收
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegisterNotifications {

    /**
     * Notification names, matched exactly against GundamEvent.messageName.
     */
    String[] value();
}
