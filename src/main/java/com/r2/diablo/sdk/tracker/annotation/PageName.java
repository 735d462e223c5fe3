/*
 * Runtime-visible class annotation carrying a page name. @Inherited makes subclasses of an
 * annotated class report it as well.
 */
package com.r2.diablo.sdk.tracker.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面埋点名：TrackItem 没有给出名称时使用
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageName {

    String value();
}
