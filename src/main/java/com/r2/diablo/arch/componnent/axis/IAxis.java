package com.r2.diablo.arch.componnent.axis;

/**
 * 模块服务接口的标记：Axis.getService 按接口类找到 {接口名}$$AxisBinder 生成的实现
 */
public interface IAxis {
}
