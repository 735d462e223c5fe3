/*
 * Binder contract: buildAxisPoint returns an instance for the given interface class, and
 * getAxisPointName returns a name.
 */
package com.r2.diablo.arch.componnent.axis;

/**
 * 生成代码 {接口名}$$AxisBinder 实现此接口，为接口构建实现类
 */
public interface AxisProvider<T> {

    T buildAxisPoint(Class<T> axisClass);

    String getAxisPointName();
}
