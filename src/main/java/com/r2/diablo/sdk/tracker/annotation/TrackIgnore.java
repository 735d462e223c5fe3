/*
 * Runtime-visible class annotation without @Inherited, so subclasses of an ignored class are not
 * themselves marked. exceptPageNames defaults to an empty array.
 */
package com.r2.diablo.sdk.tracker.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面不参与埋点；exceptPageNames 中的页面名除外
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TrackIgnore {

    String[] exceptPageNames() default {};
}
