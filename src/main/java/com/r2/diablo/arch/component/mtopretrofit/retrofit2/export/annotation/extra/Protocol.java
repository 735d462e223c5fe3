/*
 * Allowed only on methods and kept at runtime; its value uses the MTOP SDK's own ProtocolEnum, not
 * either ProtocolEnum declared in this code.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra;

import mtopsdk.mtop.domain.ProtocolEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The scheme the call is sent over.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Protocol {
    /**
     * It has no default, so each use must name a constant.
     */
    ProtocolEnum value();
}
