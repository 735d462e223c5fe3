/*
 * Builds a checkbox settings row whose checked state lives in the item's own field and is mirrored
 * onto the CheckBox widget once rendered. A tap anywhere on the row flips the field and the
 * widget, and the widget reports the change to the caller's OnCheckedChangeListener. setChecked
 * updates state without notifying that listener.
 */
package com.zalbemex.ping.settings.base.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;

/**
 * The checked field is the source of truth; the CheckBox only displays it after render().
 */
public class CheckboxSettingItem extends SettingItem {
    private TextView titleTextView;
    private CheckBox checkBox;

    /**
     * Keeps the state before any view exists, so isChecked() works before rendering.
     */
    private boolean checked = false;
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    CheckboxSettingItem(String id, CharSequence title, boolean checked, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        super(id, title);
        this.checked = checked;
        this.onCheckedChangeListener = onCheckedChangeListener;
        // The row, not the box, handles taps; the box is made non-clickable in render() so both
        // paths cannot toggle it.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the field first, then pushes the new value into the box, which fires the
                // attached change listener.
                checkBox.setChecked(CheckboxSettingItem.this.checked = !CheckboxSettingItem.this.checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Detaches the listener around the update so a programmatic change does not report back to the
     * caller; before render only the field changes.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(checked);
            checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    @Override
    protected View render(SettingLayout parent, LayoutInflater inflater) {
        View checkboxView = inflater.inflate(R.layout.setting_item_checkbox, parent, false);
        titleTextView = (TextView) checkboxView.findViewById(R.id.title);
        checkBox = (CheckBox) checkboxView.findViewById(R.id.checkbox);

        titleTextView.setText(getTitle());
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
        // Leaving the box clickable would let it toggle without updating the checked field, and
        // the two would drift apart.
        checkBox.setClickable(false);
        return checkboxView;
    }

    /**
     * Starts unchecked with no listener unless set.
     */
    public static class Builder {
        private String id;
        private CharSequence title;
        private boolean checked = false;
        private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
            this.onCheckedChangeListener = onCheckedChangeListener;
            return this;
        }

        public CheckboxSettingItem build() {
            return new CheckboxSettingItem(id, title, checked, onCheckedChangeListener);
        }
    }
}
