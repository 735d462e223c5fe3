/*
 * RecyclerView item holder that carries the item view, an optional native inner holder, a modified
 * count, a downgrade flag and a reusable data map. rebindComponentDataMap refills the map for each
 * bind, and cloneWithNewItemView carries all this state over onto a different view.
 */
package com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;

import java.util.HashMap;
import java.util.Map;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * 内部的native ViewHolder, 可能为空
     */
    private BaseNativeViewHolder mInnerHolder;
    /**
     * -1 until a caller sets it; this class only stores the value.
     */
    private int mModifiedCount = -1;

    /**
     * One map per holder, cleared and refilled on each rebind rather than replaced.
     */
    private Map<String, Object> dataMap =  new HashMap<>();
    private boolean mShouldDowngrade;

    public RecyclerViewHolder(View itemView) {
        this(itemView, null);
    }

    /**
     * 使用新的view克隆RecyclerViewHolder
     *
     * @param itemView 新的view
     * @return 克隆出的RecyclerViewHolder
     */
    public RecyclerViewHolder cloneWithNewItemView(View itemView) {
        RecyclerViewHolder holder = new RecyclerViewHolder(itemView, mInnerHolder);
        holder.mModifiedCount = mModifiedCount;
        // The clone shares this map object. A rebind on either holder clears it for both, and
        // "triggerViewHolder" then points at whichever holder rebound last.
        holder.dataMap = dataMap;
        holder.mShouldDowngrade = mShouldDowngrade;
        return holder;
    }


    /**
     * Returns the same map instance each time, so references taken earlier see the new contents.
     */
    public Map<String, Object> rebindComponentDataMap(IDMComponent component) {
        dataMap.clear();
        dataMap.put("DinamicXComponent", component);
        dataMap.put("triggerViewHolder", this);
        return dataMap;
    }


    public RecyclerViewHolder(View itemView, BaseNativeViewHolder nativeHolder) {
        super(itemView);
        mInnerHolder = nativeHolder;
    }

    public Map<String, Object> getComponentDataMap() {
        return dataMap;
    }

    public boolean getDowngradeState() {
        return mShouldDowngrade;
    }

    public BaseNativeViewHolder getInnerViewHolder() {
        return mInnerHolder;
    }

    public int getModifiedCount() {
        return mModifiedCount;
    }

    public View getRootView() {
        return itemView;
    }

    public void setDowngradeState(boolean should) {
        this.mShouldDowngrade = should;
    }

    public void setInnerHolder(BaseNativeViewHolder holder) {
        mInnerHolder = holder;
    }

    public void setModifiedCount(int modifiedCount) {
        this.mModifiedCount = modifiedCount;
    }
}
