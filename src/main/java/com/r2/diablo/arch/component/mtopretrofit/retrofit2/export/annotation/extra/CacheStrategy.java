package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.CacheType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Whether the call's answer is written to the MTOP answer cache.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheStrategy {
    CacheType value();
}
