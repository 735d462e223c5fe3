/*
 * Source-retention annotation whose two constants, "stat" and "tech", name the allowed alias
 * values; nothing of it remains at runtime.
 */
package cn.selberix.ucc.core.export.dependencies.impl.stat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * logalias几个可选的alias类型定义
 */
@Retention(RetentionPolicy.SOURCE)
@interface LogAlias {
    String STAT = "stat";
    String TECH = "tech";
}
