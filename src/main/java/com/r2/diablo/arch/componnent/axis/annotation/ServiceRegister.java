/*
 * Marks an implementation type with the class it serves; CLASS retention keeps the mark in class
 * files but hides it from run-time reflection.
 */
package com.r2.diablo.arch.componnent.axis.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注服务接口的实现类；对应的 {接口名}$$AxisBinder 由此生成
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceRegister {

    Class<?> value();
}
