/*
 * Allowed only on methods and kept at runtime, so it can be read by reflection from a service
 * method.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How many times the call is tried.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RetryTime {
    /**
     * It has no default and no range is checked here, so each use must give the count.
     */
    int value();
}
