package com.vellatia.commonlibrary.thread.task;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method a runnable class stands for; NGRunnable names itself after it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NGRunnableAnnotation {
    String method();
}
