/*
 * Shows one medal in a dialog-style fragment. initView reads the medal DTO, the user id and the
 * is_main flag from the bundle arguments, fills in the image, name and description, and logs
 * tracking events. Tapping the root outside the content, or the close icon, goes back, while the
 * content view swallows its own taps. The root fades in on open.
 */
package com.zalbemex.ping.mine.medal;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse;
import com.zalbemex.ping.mine.databinding.DialogMedalBinding;

import app.navigation.BundleValues;
import stat.EventTracker;

public class MedalDialogFragment extends LegacyMvpViewBindingFragment<DialogMedalBinding> {
    private GetUserInfoByIdResponse.UserCertificationDTO userCertificationDTO;

    @Override
    public void initView() {
        setStatusBarLightMode(false);
        // The "data" argument must hold a UserCertificationDTO, since its fields are read below
        // without a null check.
        userCertificationDTO = getBundleArguments().getParcelable("data");

        // A missing uid becomes 0 and a missing is_main becomes false, so both tracking events
        // still fire with those defaults.
        long uid = BundleValues.getLongOrZero(getBundleArguments(), "uid");
        boolean isMain = BundleValues.getBooleanOrFalse(getBundleArguments(), "is_main");

        ImageUtil.loadImage(userCertificationDTO.imgUrl, mBinding.ivMedal);
        mBinding.tvMedalName.setText(userCertificationDTO.name);
        mBinding.tvExplain.setText(userCertificationDTO.description);

        // The wear-button exposure event is logged only when is_main is true, so its status value
        // is always "true" and its result carries the medal's isWear value.
        if (isMain) {
            EventTracker.event("medal_wear_btn_show")
                    .setActionType("biubiuid").setActionItem(String.valueOf(uid))
                    .put("status", String.valueOf(isMain))
                    .put("ac_type2", "medal_id")
                    .put("ac_item2", String.valueOf(userCertificationDTO.certificationTypeId))
                    .put("result", String.valueOf(userCertificationDTO.isWear))
                    .commit();
        }

        // 拦截内容区域点击，避免触发根布局的关闭
        mBinding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Taps on the root that the content view does not consume land here and close the dialog
        // through the activity's back handling.
        mBinding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActivityBackPressed();
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActivityBackPressed();
            }
        });

        EventTracker.event("medal_dialog_show")
                .setActionType("biubiuid").setActionItem(String.valueOf(uid))
                .put("status", String.valueOf(isMain))
                .put("ac_type2", "medal_id")
                .put("ac_item2", String.valueOf(userCertificationDTO.certificationTypeId))
                .commit();

        // Fades the root from fully transparent to opaque over 300 ms, starting as soon as the
        // view is set up.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBinding.rootView, "alpha", 0f, 1f);
        alphaAnimator.setDuration(300L);
        alphaAnimator.start();

    }

    @Override
    public DialogMedalBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DialogMedalBinding.inflate(inflater);
    }

    @Override
    public int getFeature() {
        // Adds the 0x10 bit to whatever feature bits the base class reports, keeping all of its
        // others.
        return super.getFeature() | 0x10;
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

}
