/*
 * Allowed only on methods and kept at runtime; its value uses the MTOP SDK's own JsonTypeEnum, not
 * this library's export enum of the same name.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra;

import mtopsdk.mtop.domain.JsonTypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON form the answer comes in.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonType {
    /**
     * It has no default, so each use must name a constant.
     */
    JsonTypeEnum value();
}
