/*
 * Shows an activity's share card in a dialog, or shares the app download at once, then closes
 * itself. initView takes ActiveInfo from the arguments or, when it is absent, fetches it behind a
 * loading dialog through ActiveDetailLoader. Both paths end in afterGetActiveInfo, which picks
 * between sharing directly and showing the card. The share, close, invite, null and error paths
 * all finish with onActivityBackPressed, so the fragment lasts only as long as that one choice.
 */
package com.zalbemex.ping.active;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.active.pojo.ActiveInfo;
import com.zalbemex.ping.active.widget.ShareCardView;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.share.api.ShareApi;

import app.bonus.dialog.DialogHelper;
import service.ServiceLocator;
import app.navigation.BundleValues;
import subscriber.Subscriber2;
import ui.dialog.RTDialog;

/**
 * 活跃跳转
 */
public class ActiveDetailFragment extends LegacyMvpFragment {

    @Override
    public void initView() {
        Bundle bundle = getBundleArguments();
        final ActiveInfo activeInfo = bundle.getParcelable("active_info");
        final String position = BundleValues.getStringParam(bundle, "position");
        final boolean shareNow = BundleValues.getBooleanOrFalse(bundle, "shareNow");
        // Passed-in info skips the network call; position and shareNow are read before this branch
        // so both paths use them.
        if (activeInfo != null) {
            afterGetActiveInfo(activeInfo, position, shareNow);
        } else {
            final RTDialog dialog = DialogHelper.showLoadingView(getActivity());
            dialog.showCentered();
            ActiveDetailLoader activeDetailLoader = new ActiveDetailLoader();
            activeDetailLoader.fetchActiveDetail().subscribe(new Subscriber2<ActiveInfo>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onNext(ActiveInfo activeInfo) {
                    dialog.dismiss();
                    afterGetActiveInfo(activeInfo, position, shareNow);
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    onActivityBackPressed();
                }
            });
        }
    }

    public void afterGetActiveInfo(ActiveInfo activeInfo, String position, boolean shareNow) {
        if (activeInfo == null) {
            onActivityBackPressed();
            return;
        }
        // With shareNow set, the card dialog is skipped: the download share starts with the given
        // position and the fragment closes right away.
        if (shareNow) {
            ServiceLocator.getService(ShareApi.class).shareAppDownload(position);
            onActivityBackPressed();
        } else {
            showActiveDialog(activeInfo, position);
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so it is left through the close or
     * invite button, and each button also closes the fragment.
     */
    private void showActiveDialog(ActiveInfo activeInfo, String position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_card, null);
        final RTDialog dialog = new RTDialog.DialogBuilder(getContext())
                .setCustomView(view)
                .setCancelable(false)
                .build();
        ShareCardView shareCardView = view.findViewById(R.id.share_card);
        View closeBtn = view.findViewById(R.id.iv_close);
        shareCardView.setData(activeInfo);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onActivityBackPressed();
            }
        });

        TextView inviteBtn = view.findViewById(R.id.tv_invite_btn);
        inviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ServiceLocator.getService(ShareApi.class).shareAppDownload(position);
                onActivityBackPressed();
            }
        });
        dialog.setStyled(true);
        dialog.showCentered();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_active_detail;
    }
}
