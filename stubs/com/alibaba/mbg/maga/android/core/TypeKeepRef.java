// Stand-in for the Alibaba Maga RPC SDK, which no registry serves: the marker the app's DTOs carry.
package com.alibaba.mbg.maga.android.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TypeKeepRef {
}
