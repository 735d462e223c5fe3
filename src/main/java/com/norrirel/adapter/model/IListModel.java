package com.norrirel.adapter.model;

import java.util.Collection;

/**
 * 负责提供ListView和RecyclerView Adapter和业务数据
 */
public interface IListModel<D> {

    /**
     * 清空数据源
     */
    void clear();

    /**
     * 注册数据变化的观察者
     */
    void registerObserver(ListDataObserver observer);

    /**
     * 取消注册数据变化的观察者
     */
    void unregisterObserver(ListDataObserver observer);

    /**
     * 取消注册所有数据变化的观察者
     */
    void unregisterAll();

    /**
     * 尾部添加元素
     */
    void addItem(D data);

    /**
     * 尾部添加所有元素
     */
    void addAll(Collection<? extends D> dataList);

    /**
     * 指定位置插入元素
     *
     * @param index
     * @param data
     */
    void insertItem(int index, D data);

    /**
     * 指定位置插入所有元素
     *
     * @param dataList
     * @param index
     */
    void insertAll(Collection<? extends D> dataList, int index);

    /**
     * 替换元素
     *
     * @param position
     * @param data
     */
    void setItem(int position, D data);

    /**
     * 设置所有元素，替换已经存在的所有元素
     */
    void setDataList(Collection<? extends D> dataList);

    /**
     * 修改某一项
     *
     * @param index
     */
    void updateItem(int index);

    /**
     * 移除某个对象
     */
    boolean remove(D data);

    /**
     * 根据位置移除
     *
     * @param index
     */
    D remove(int index);

    /**
     * 移动元素项
     */
    void move(int fromIndex, int toIndex);

    /**
     * 获取所有项个数
     */
    int getCount();

    /**
     * 根据位置获取对象
     */
    D getItem(int index);

    /**
     * 是否为空
     */
    boolean isEmpty();
}
