/*
 * Builds and shows two non-cancelable, custom-styled prize dialogs from inflated layouts.
 * showPrizeDialog fills a layout the caller chooses from a PrizeDialogInfo, dismisses on the
 * action button and then hands that button to the caller's listener. buildMobileDialog shows a
 * reward from a PrizeTipsResponse entry and collects a phone number. It then passes the dialog and
 * the entry's type to PrizeTipsModel.mobileCheck, which dismisses the dialog on success. Each
 * method binds its views before calling show.
 */
package com.zalbemex.ping.core.business.prize.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elravo.svg.view.SVGImageView;

import com.norrirel.uikit.widget.dialog.RTDialog;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.PrizeTipsResponse;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.boom.R;

public class PrizeDialogBuilder {

    /**
     * The layout given by layoutId must contain every id looked up below (tv_top1, tv_top2,
     * iv_reward_img, tv_reward_num, tv_bottom1, tv_bottom2, button, iv_close), since each result
     * is used without a null check.
     */
    public static void showPrizeDialog(Context context, int layoutId, final PrizeDialogInfo prizeDialogInfo) {
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        // With setCancelable(false), the dialog is meant to close only through the button or the
        // close icon wired below.
        final RTDialog dialog = new RTDialog.Builder(context).setView(contentView).setCancelable(false).create();

        TextView tvTop1 = contentView.findViewById(R.id.tv_top1);
        TextView tvTop2 = contentView.findViewById(R.id.tv_top2);

        ImageView rewardImg = contentView.findViewById(R.id.iv_reward_img);
        TextView tvCenter = contentView.findViewById(R.id.tv_reward_num);

        TextView tvBottom1 = contentView.findViewById(R.id.tv_bottom1);
        TextView tvBottom2 = contentView.findViewById(R.id.tv_bottom2);

        tvTop1.setText(prizeDialogInfo.topText1);
        tvTop2.setText(prizeDialogInfo.topText2);
        ImageUtil.loadImage(prizeDialogInfo.centerImageUrl, rewardImg);
        tvCenter.setText(prizeDialogInfo.centerText);
        tvBottom1.setText(prizeDialogInfo.bottomText1);
        tvBottom2.setText(prizeDialogInfo.bottomText2);

        final TextView button = contentView.findViewById(R.id.button);
        button.setText(prizeDialogInfo.buttonText);
        button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses before calling the listener, so the listener runs with the
                        // dialog already closed and is given the button view.
                        dialog.dismiss();
                        if (prizeDialogInfo.listener != null) {
                            prizeDialogInfo.listener.onClick(button);
                        }
                    }
                }
        );

        // The close icon only dismisses; it never calls prizeDialogInfo.listener.
        SVGImageView close = contentView.findViewById(R.id.iv_close);
        close.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }
        );

        dialog.setIsCustomStyle(true);
        dialog.show();
    }

    /**
     * Uses a fixed layout; prize must be non-null because its type, image URL, name, count and
     * remark are all read before the dialog is shown.
     */
    public static void buildMobileDialog(Context context, final PrizeTipsResponse.ResponseList prize) {
        final int type = prize.type;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_share_edit_phone_reward, null);
        final RTDialog dialog = new RTDialog.Builder(context).setView(contentView).setCancelable(false).create();

        TextView title = contentView.findViewById(R.id.tv_title);
        TextView reward = contentView.findViewById(R.id.tv_reward);
        ImageView rewardImg = contentView.findViewById(R.id.iv_reward_img);
        TextView continueTip = contentView.findViewById(R.id.tv_continue_tip);

        // The title is hidden with INVISIBLE rather than GONE, so it still occupies its space in
        // the layout.
        title.setVisibility(View.INVISIBLE);
        ImageUtil.loadImage(prize.imgUrl, rewardImg);
        // Formats txt_active_reward with prize.name and prize.count as its two arguments.
        reward.setText(context.getString(R.string.txt_active_reward, prize.name, prize.count));
        continueTip.setText(prize.remark);

        final EditText editText = contentView.findViewById(R.id.et_phone);
        final TextView sendButton = contentView.findViewById(R.id.tv_confirm);
        final TextView sendRewardTip = contentView.findViewById(R.id.send_reward_tip);
        final TextView wrongTip = contentView.findViewById(R.id.tv_wrong_num_tip);

        sendButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phoneNum = editText.getText().toString();
                        // Only the length is checked: exactly 11 characters passes, so "123" shows
                        // the wrong-number tip and "12345678901" starts the request; the
                        // characters themselves are not validated here.
                        if (phoneNum.length() == 11) {
                            wrongTip.setVisibility(View.GONE);
                            sendRewardTip.setVisibility(View.VISIBLE);
                            // The dialog stays open during the request; mobileCheck dismisses it
                            // only on a success response.
                            PrizeTipsModel.mobileCheck(dialog, phoneNum, type);
                        } else {
                            wrongTip.setVisibility(View.VISIBLE);
                            sendRewardTip.setVisibility(View.GONE);
                        }
                    }
                }
        );

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the send button enabled only while the field is non-empty; clearing the
                // text disables it again.
                if (s.toString().length() > 0) {
                    sendButton.setEnabled(true);
                } else {
                    sendButton.setEnabled(false);
                }
            }
        });

        dialog.setIsCustomStyle(true);
        dialog.show();
    }
}
