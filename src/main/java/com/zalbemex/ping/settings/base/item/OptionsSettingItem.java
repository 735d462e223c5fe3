/*
 * Renders a vertical list of checkbox rows, one per Option, and keeps each Option's checked flag
 * in step with its checkbox. The Builder collects options in the order they are added and gives
 * each its position as its index, then hands the list, the multi-select flag and the listener to
 * the item. render links each Option to the CheckBox it inflates and tags the row with that
 * Option, so one shared click listener can find the option behind any row. In multi-select mode a
 * click toggles one option. In single-select mode a click on an unchecked option checks it and
 * clears the others, reporting each change to the listener. The getters read only the checked
 * flags, so they give results before anything is rendered.
 */
package com.zalbemex.ping.settings.base.item;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;

import java.util.ArrayList;
import java.util.List;

public class OptionsSettingItem extends SettingItem {
    /**
     * Holds the Builder's own list object, not a copy, so calls made on that Builder after build
     * still change the options seen here.
     */
    private List<Option> mOptionList;
    private boolean mMultiCheck; //是否可以多选
    private OnCheckedListener mListener;

    /**
     * One instance serves every row; it finds its Option through the tag that render sets on the
     * row.
     */
    private View.OnClickListener mOnOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag and bindingCheckbox are both set in render, so this handler relies on render
            // having run first.
            Option targetOption = (Option) v.getTag();
            if (mMultiCheck) {
                //多选
                targetOption.bindingCheckbox.toggle();
                // The flag is read back from the checkbox after toggling, so the model always
                // matches what is shown.
                targetOption.checked = targetOption.bindingCheckbox.isChecked();
                if (mListener != null) {
                    mListener.onCheckChanged(OptionsSettingItem.this, targetOption);
                }
            } else {
                //单选
                if (!targetOption.bindingCheckbox.isChecked()) {
                    // In single mode, clicking an option that is already checked does nothing, so
                    // it cannot be unchecked by clicking it again.
                    targetOption.bindingCheckbox.setChecked(true);
                    targetOption.checked = true;
                    if (mListener != null) {
                        // The new choice is reported before older ones are cleared, so a listener
                        // calling getCheckedOptions at this point still sees the previous choice
                        // as checked.
                        mListener.onCheckChanged(OptionsSettingItem.this, targetOption);
                    }
                    //取消上一个选项
                    for (Option option : mOptionList) {
                        // The target was just checked, so it is skipped to keep it selected.
                        if (option == targetOption) {
                            continue;
                        }
                        // Clears every other checked option, not only one. Example: options 0 and
                        // 2 were built as checked and option 1 is clicked; option 1 is reported
                        // first, then 0 and 2 are each cleared and reported, giving three
                        // callbacks.
                        if (option.checked) {
                            option.bindingCheckbox.setChecked(false);
                            option.checked = false;
                            if (mListener != null) {
                                mListener.onCheckChanged(OptionsSettingItem.this, option);
                            }
                        }
                    }
                }
            }
        }
    };

    OptionsSettingItem(String id, List<Option> optionList, boolean multiCheck, OnCheckedListener listener) {
        // The item passes no title and no click listener to the base class; clicks are handled per
        // row instead.
        super(id, null, null);
        mOptionList = optionList;
        mMultiCheck = multiCheck;
        mListener = listener;

        setShouldOverrideBackground(true);
    }

    /**
     * 获取选中的选项列表
     *
     * @return 选中的选项列表
     */
    public List<Option> getCheckedOptions() {
        // Builds a new list in option order; it is empty when nothing is checked.
        List<Option> checkedOptions = new ArrayList<>();
        for (Option option : mOptionList) {
            if (option.checked) {
                checkedOptions.add(option);
            }
        }
        return checkedOptions;
    }

    /**
     * Each binding is cast to the caller's T without any check, so a wrong T only shows when an
     * element is read. Options added without a binding contribute null entries.
     */
    public <T> List<T> getCheckedBindingObjects() {
        List<T> checkedObjects = new ArrayList<>();
        List<Option> checkedOptions = getCheckedOptions();
        for (Option option: checkedOptions) {
            checkedObjects.add((T) option.binding);
        }

        return checkedObjects;
    }

    /**
     * 单选模式下获取唯一选中的选项
     *
     * @return 选中的选项
     */
    public Option getCheckedOption() {
        // Returns the first checked option in list order, or null if none is checked; in multi
        // mode any later checked options are ignored.
        for (Option option: mOptionList) {
            if (option.checked) {
                return option;
            }
        }

        return null;
    }

    @Override
    protected View render(SettingLayout container, LayoutInflater inflater) {
        // The container is built in code rather than inflated, and it gets its white background
        // here.
        LinearLayout parent = new LinearLayout(container.getContext());
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL);
        parent.setBackgroundColor(ResourcesCompat.getColor(container.getResources(), R.color.color_bg_white, null));

        for (Option option : mOptionList) {
            // Inflating with the parent but without attaching gives the row layout params from the
            // parent, so the getLayoutParams call below is not null.
            View view = inflater.inflate(R.layout.setting_item_option, parent, false);
            CheckBox checkBox = view.findViewById(R.id.title);
            checkBox.setText(option.title);
            checkBox.setChecked(option.checked);
            // Replaced on every render, so clicks and the single-select clearing always act on the
            // latest checkboxes.
            option.bindingCheckbox = checkBox;

            view.setOnClickListener(mOnOptionClickListener);
            view.setTag(option);

            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            parent.addView(view);
        }

        return parent;
    }

    /**
     * 选中情况改变监听器
     */
    public interface OnCheckedListener {
        void onCheckChanged(OptionsSettingItem optionsItem, Option option);
    }

    /**
     * 默认的选项对象实现
     */
    public static class Option {
        /**
         * index is the option's position at the moment it was added; bindingCheckbox stays null
         * until render.
         */
        private CharSequence title;
        private boolean checked;
        private int index;
        private CheckBox bindingCheckbox;
        private Object binding;

        public Option(CharSequence title, boolean checked, int index, Object binding) {
            this.title = title;
            this.checked = checked;
            this.index = index;
            this.binding = binding;
        }

        public int getIndex() {
            return index;
        }

        public Object getBinding() {
            return binding;
        }
    }

    /**
     * 构建OptionsSettingItem的Builder类
     */
    public static class Builder {
        private String itemId;
        private boolean multiCheck;
        /**
         * Initial capacity of 8; the list grows if more options are added.
         */
        private List<Option> optionList = new ArrayList<>(8);
        private OnCheckedListener listener;

        public Builder setId(String id) {
            this.itemId = id;
            return this;
        }

        public Builder setMultiCheck(boolean multiCheck) {
            this.multiCheck = multiCheck;
            return this;
        }

        public Builder addOption(CharSequence title) {
            return addOption(title, null, false);
        }

        public Builder addOption(CharSequence title, Object binding) {
            return addOption(title, binding, false);
        }

        /**
         * 添加一个选项
         *
         * @param title 选项文字
         * @param binding 绑定的业务对象
         * @param checked 是否初始选中
         * @return Builder对象
         */
        public Builder addOption(CharSequence title, Object binding, boolean checked) {
            // The index is the list size before adding, so the first option gets 0, the second 1,
            // and so on, matching the index that setCheck expects.
            Option option = new Option(title, checked, optionList.size(), binding);
            optionList.add(option);
            return this;
        }

        /**
         * 根据索引修改选中情况
         *
         * @param index 索引
         * @param checked 是否选中
         * @return Builder对象
         */
        public Builder setCheck(int index, boolean checked) {
            // Indexes out of range are silently ignored. Even in single mode this sets only the
            // given option and leaves the other options unchanged.
            if (index >= 0 && index < optionList.size()) {
                Option option = optionList.get(index);
                option.checked = checked;
            }
            return this;
        }

        /**
         * 设置选中情况改变的监听
         *
         * @param listener 选中情况改变监听器
         * @return Builder对象
         */
        public Builder setListener(OnCheckedListener listener) {
            this.listener = listener;
            return this;
        }

        public OptionsSettingItem build() {
            return new OptionsSettingItem(itemId, optionList, multiCheck, listener);
        }
    }
}
