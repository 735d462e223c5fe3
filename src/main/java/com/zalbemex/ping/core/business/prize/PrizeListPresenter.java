/*
 * Loads the prize list in pages through PrizeListModel, and cashes a single prize once login and
 * account binding have been checked. The model is created in onBindModel and supplies the refresh,
 * load-more and hasNext results. checkBindThenCash asks LoginApi whether account type 2 is bound
 * and shows a bind dialog when it is not. Once bound, cashPrize runs and sets the item's
 * awardStatus to 3 on success or 4 on failure. Only that row is then redrawn, and a success also
 * opens a dialog that shows the item's number.
 */
package com.zalbemex.ping.core.business.prize;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.elravo.svg.view.SVGImageView;

import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.account.BindSuccessListener;
import com.zalbemex.ping.account.api.login.LoginApi;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.CashingPrizeResponse;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.MyPrizeListResponse;
import com.zalbemex.boom.R;

import java.util.List;

import listmvp.BaseListPresenter;

import com.norrirel.adapter.model.ListModel;

import rx.Observable;

import ui.dialog.RTDialog;

import stat.EventTracker;

import logging.LogUtil;

import account.login.LoginHelper;

import service.ServiceLocator;

import callback.ResultCallback;

/**
 * Presenter for the prize list. It pages prize entries from PrizeListModel and cashes a prize,
 * asking the user to bind an Alipay account first when none is bound.
 */
public class PrizeListPresenter extends BaseListPresenter<Object, TypeItem> {

    private PrizeListModel prizeModel;

    @Override
    public void onBindModel() {
        super.onBindModel();
        // The model is created here, so refresh and load more only work after onBindModel has
        // run.
        prizeModel = new PrizeListModel();
    }

    @Override
    public Observable<List<TypeItem>> createRefreshObservable() {
        return prizeModel.refresh();
    }

    @Override
    public Observable<List<TypeItem>> createLoadMoreObservable() {
        // Only the last row decides where the next page starts. If the list is empty, or the last
        // entry is not a ResponseList (for example a title row), the type stays 0. If the last row
        // has type 2, the call is loadNext(2).
        ListModel data = mViewModelManager.getListModel();

        int loadMoreType = 0;
        if (data.getCount() > 0) {
            // The cast assumes every row in the list model is a TypeEntry.
            TypeEntry typeEntry = (TypeEntry) data.getItem(data.getCount() - 1);
            if (typeEntry.getEntry() instanceof MyPrizeListResponse.ResponseList) {
                loadMoreType = ((MyPrizeListResponse.ResponseList) typeEntry.getEntry()).type;
            }
        }

        return prizeModel.loadNext(loadMoreType);
    }

    @Override
    public boolean hasNextImpl(List<TypeItem> oldDataList) {
        // The old list is ignored, because only the model tracks whether more pages exist.
        return prizeModel.hasNext();
    }

    @Override
    public void refresh(boolean firstLoad) {
        // firstLoad only decides whether the loading view is shown; loadFirst runs every time.
        showLoadingView(firstLoad);
        loadFirst();
    }

    public void checkBindThenCash(final Context context, final int position, final MyPrizeListResponse.ResponseList item) {

        // The bind check and the cashing are passed as a Runnable to LoginHelper.runIfLoggedIn
        // rather than run directly.
        LoginHelper.runIfLoggedIn(new Runnable() {
            @Override
            public void run() {
                // 2: Alipay account binding
                ServiceLocator.get(LoginApi.class).checkBind(2, new ResultCallback<Bundle>() {
                    @Override
                    public void onResult(Bundle param) {
                        // A null bundle counts as not bound, so the user is shown the bind dialog
                        // instead of cashing straight away.
                        boolean isBind = false;
                        if (param != null) {
                            isBind = param.getBoolean("result");
                        }
                        if (!isBind) {
                            // After a successful bind, the listener retries cashing with the same
                            // position and item captured here.
                            showBindAlipayDialog(context, new BindSuccessListener() {
                                @Override
                                public void onBindSuccess() {
                                    cashPrize(context, position, item);
                                }
                            });
                        } else {
                            cashPrize(context, position, item);
                        }
                    }
                });

            }
        });
    }

    private void cashPrize(final Context context, final int position, final MyPrizeListResponse.ResponseList item) {
        // On error the message is logged and shown as a toast, and the item's awardStatus is left
        // unchanged.
        prizeModel.getPrize(item.id).subscribe(new rx.Subscriber<CashingPrizeResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.logThrowable(e);
                NGToast.showToast(e.getMessage());
            }

            @Override
            public void onNext(CashingPrizeResponse response) {
                // Status 3 makes the red-packet row show "received". Any other outcome, including
                // a null response, sets 4, which that row shows as a failure.
                if (response != null && response.data.value.cashingResult) {
                    item.awardStatus = 3;
                    showSendPrizeDialog(context, String.valueOf(item.number));
                } else {
                    // 领取失败
                    item.awardStatus = 4;
                }
                // position is the row index captured when cashing started, so it must still point
                // at this item for the right row to be redrawn.
                mViewModelManager.getListModel().notifyItemRangeChanged(position, 1);
            }
        });
    }

    /**
     * The button first dismisses the dialog, then starts binding account type 2 with the listener,
     * so cashing resumes only through onBindSuccess. A tracking event is committed each time the
     * dialog is shown.
     */
    private void showBindAlipayDialog(Context context, final BindSuccessListener listener) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_bind_alipay, null);
        final RTDialog dialog = new RTDialog.DialogBuilder(context)
                .setCustomView(layout)
                .setCancelable(true)
                .build();
        TextView button = (TextView) layout.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ServiceLocator.get(LoginApi.class).bind(2, listener);
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.showCentered();
        EventTracker.newEvent("bind_alipay_dialog_show").commit();
    }

    private static void showSendPrizeDialog(Context context, String name) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_send_prize, null);
        final RTDialog dialog = new RTDialog.DialogBuilder(context)
                .setCustomView(layout)
                .setCancelable(false)
                .build();
        TextView prizeContentText = (TextView) layout.findViewById(R.id.tv_bottom1);
        // The text is the prize number followed by the prize_content string. For example, number 5
        // gives "5" with that string appended.
        prizeContentText.setText(name + context.getString(R.string.prize_content));
        TextView button = (TextView) layout.findViewById(R.id.button);
        // The button and the close icon both simply dismiss the dialog; neither triggers any
        // further action.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        SVGImageView close = (SVGImageView) layout.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.showCentered();
    }
}
