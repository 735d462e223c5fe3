/*
 * Shows a red-packet prize row according to its awardStatus, and passes taps on the receive button
 * to the list's listener. Status 1 is not yet sent and dims the image to half alpha. Status 2 can
 * be received, 4 has failed and 5 has expired. Status 3 has been received: the description
 * changes, and the bound account's masked nickname is then looked up asynchronously. Statuses 3, 4
 * and 5 also get a grey image and a disabled button background. The presenter sets status 3 or 4
 * after cashing.
 */
package com.zalbemex.ping.core.business.prize.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.ping.account.api.login.LoginApi;
import com.zalbemex.ping.account.model.BindedInfo;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.MyPrizeListResponse;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;

import adapter.ItemAdapter;

import itemclick.ChildItemClickListener;

import service.ServiceLocator;

import callback.ResultCallback;

public class PrizeListRedPacketViewHolder extends ItemViewHolder<MyPrizeListResponse.ResponseList> {

    public static final int ITEM_LAYOUT = R.layout.layout_prize_red_package_item;

    private ImageView mPrizeImage = $(R.id.iv_prize_img);
    private TextView mPrizeNum = $(R.id.tv_prize_num);
    private TextView mPrizeDesc = $(R.id.tv_prize_deadline);

    private TextView mTvReceive = $(R.id.tv_receive);

    public PrizeListRedPacketViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindItemData(MyPrizeListResponse.ResponseList data) {
        super.onBindItemData(data);

        mPrizeNum.setText(getContext().getString(R.string.red_packet_num, data.number));
        // The remark is set first, so statuses that do not replace the description keep it. Values
        // outside 1–5 match no case and only get the number and remark.
        mPrizeDesc.setText(data.remark);
        switch (data.awardStatus) {
            case 3:
                mTvReceive.setText(R.string.already_receive);
                mPrizeDesc.setText(R.string.red_packet_already_send);
                getAlipayName();
                break;
            case 2: {
                mTvReceive.setText(R.string.receive);
                ImageUtil.loadImage(data.imgUrl, mPrizeImage);
                mTvReceive.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_red_nor));
                // Alpha is set explicitly because a reused view may still carry the 0.5 that
                // status 1 applied.
                mPrizeImage.setAlpha(1.0f);
                break;
            }
            case 1: {
                mTvReceive.setText(R.string.red_packet_not_send);
                ImageUtil.loadImage(data.imgUrl, mPrizeImage);
                mTvReceive.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_red_pre));
                mPrizeImage.setAlpha(0.5f);
                break;
            }
            case 4: {
                mTvReceive.setText(R.string.receive_fail);
                break;
            }
            case 5: {
                mTvReceive.setText(R.string.bag_status_expired);
                break;
            }
        }

        // This runs after the switch, so these three statuses always end with the grey image at
        // full alpha and the disabled background, whatever the switch set.
        if (data.awardStatus == 4 || data.awardStatus == 3 || data.awardStatus == 5) {
            mPrizeImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.share_img_grey_failure));
            // reset alpha to 1
            mPrizeImage.setAlpha(1.0f);
            mTvReceive.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_red_dis));
        }
    }

    @Override
    public void onBindListItemEvent(final IListModel adapter, final int position, final MyPrizeListResponse.ResponseList data, final Object subData) {
        // The listener is cast to ChildItemClickListener. If there is none, taps on the button do
        // nothing.
        final ChildItemClickListener listener = (ChildItemClickListener) getListener();
        mTvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(mTvReceive, (ItemAdapter) adapter, position, data);
                }
            }
        });
    }

    private void getAlipayName() {
        // 2: Alipay account binding
        ServiceLocator.get(LoginApi.class).checkBind(2, new ResultCallback<Bundle>() {
            @Override
            public void onResult(Bundle param) {
                // A null bundle counts as not bound, so the description keeps the "already sent"
                // text set in onBindItemData.
                boolean isBind = false;
                if (param != null) {
                    isBind = param.getBoolean("result");
                }
                if (isBind) {
                    BindedInfo bindedInfo = param.getParcelable("data");
                    String alipayId = "";
                    if (bindedInfo != null) {
                        alipayId = getBindSubTitle(bindedInfo.bindNickName);
                    }
                    // An empty masked name, from a missing info object or a blank nickname, leaves
                    // the earlier description unchanged.
                    if (!TextUtils.isEmpty(alipayId)) {
                        mPrizeDesc.setText(getContext().getString(R.string.red_packet_already_send_your_alipay) + alipayId);
                    }
                }
            }
        });
    }

    /**
     * Masks a name by keeping its first and last characters and replacing each character between
     * them with "*". For example, "abcde" becomes "a***e". Names of length 1 or 2 are returned
     * unchanged, and a null or empty name gives "".
     */
    private String getBindSubTitle(String bindTitle) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(bindTitle)) {
            int len = bindTitle.length();
            if (len <= 2) {
                builder.append(bindTitle);
            } else {
                builder.append(bindTitle.charAt(0));
                for (int i = 0; i < len - 2; i++) {
                    builder.append("*");
                }
                builder.append(bindTitle.charAt(len - 1));
            }
        }
        return builder.toString();
    }
}
