/*
 * Runs the game reservation flow: it logs the attempt, makes sure the user is logged in, goes
 * through a notification permission check, sends the reserve request and, on success, reads the
 * stored auto-download flag before showing a success dialog. Cancelling takes a parallel path of
 * confirm dialog, login check and cancel request. Both paths report to the caller's listener and
 * to AcLog and MetaLog. A single KeyValueDao key holds the one game picked for automatic download;
 * the success dialog's checkbox writes it, and cancelling that same game clears it.
 */
package com.zalbemex.ping.reservation;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.norrirel.uikit.widget.dialog.RTDialog;
import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.StringUtil;
import com.vellatia.commonlibrary.util.rx.RTClickHelper;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.business.base.util.NotificationUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.core.databinding.ReserveGameDialogBinding;
import com.zalbemex.ping.crash.dao.KeyValueDao;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.masox.exception.MagaException;
import com.zalbemex.ping.masox.exception.ServerException;
import com.zalbemex.ping.navi.BiubiuNavigation;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ActionResponse;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.CancelResponse;
import com.zalbemex.ping.reservation.api.service.ping_server.reservation.BaseServiceImpl;
import reserve.ReserveCancelCallback;
import reserve.ReserveCallback;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.sdk.metalog.MetaLog;

import java.util.regex.Pattern;

import rx.Observer;

/**
 * Its only state is the dialog flag, so each instance guards only the success dialogs it opens
 * itself.
 */
public class ReserveGameHelper {

    /**
     * True from just before the success dialog is shown until its dismiss listener runs; while it
     * is true, showReserveSuccess returns without building another dialog.
     */
    private boolean mIsReserveSuccessDialogShow;

    /**
     * The entry log is committed before the login check, so it is recorded even when login later
     * fails. If login fails or switches accounts, nothing further happens and resultListener is
     * never called.
     */
    public void reserveGame(int gameId, ReserveCallback resultListener) {

        AcLog.newAcLogBuilder("game_reserve")
                .addCt("game")
                .addType("gameid")
                .addItem(String.valueOf(gameId))
                .commit();

        if (RTLogin.isLogin()) {
            checkNotifyAndReserve(gameId, resultListener);
        } else {
            RTLogin.login(new RTLogin.ILoginCallback() {
                @Override
                public void onLoginSuccess(LoginInfo loginInfo) {
                    checkNotifyAndReserve(gameId, resultListener);
                }
                @Override
                public void onLoginFailed(String errMsg, int errCode) {

                }
                @Override
                public void onLoginSwitch() {

                }
            });
        }
    }

    /**
     * The reservation is sent from the Runnable handed to NotificationUtil along with the prompt
     * title, so it goes out only if that utility runs the Runnable.
     */
    private void checkNotifyAndReserve(int gameId, ReserveCallback resultListener) {
        NotificationUtil.checkNotificationPermission(FrameworkFacade.getContext().getString(R.string.reserve_adk_notification_title), new Runnable() {
            @Override
            public void run() {
               reserveGameImpl(gameId, resultListener);
            }
        });
    }

    /**
     * The action request for gameId is subscribed on io and observed on the ui scheduler, so the
     * toast, listener calls and dialog work below all run on the ui scheduler.
     */
    private void reserveGameImpl(int gameId, ReserveCallback resultListener) {
        MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.action(gameId))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Observer<ActionResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is logged only when L.DEBUG is set; the failure toast, the
                        // listener call and both analytics records happen in every case.
                        if (L.DEBUG) {
                            L.w(e);
                        }

                        Context activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();

                        NGToast.showText(FrameworkFacade.getContext().getString(R.string.reserve_fail));

                        resultListener.onError();

                        AcLog.newAcLogBuilder("game_reserve_result")
                                .addCt("game")
                                .addType("gameid")
                                .addItem(String.valueOf(gameId))
                                .add("result", String.valueOf(0))
                                .commit();
                        // Code and message are taken only from ServerException or MagaException;
                        // any other throwable, such as a plain IOException, is reported with code
                        // 0 and an empty message.
                        String toastText = "";
                        int code = 0;
                        if (e instanceof ServerException) {
                            ServerException serverException = (ServerException) e;
                            code = serverException.getCode();
                            toastText = serverException.getMessage();
                        } else if (e instanceof MagaException) {
                            MagaException magaException = (MagaException) e;
                            code = magaException.getCode();
                            toastText = magaException.getMessage();
                        }

                        // Failure is recorded with result "2" under the same spm pair that the
                        // success path records with "1".
                        MetaLog.newBuilder()
                                .addSpmB("reserve_vir")
                                .addSpmC("reservation_result")
                                .add("result", "2")
                                .add("message", toastText)
                                .add("code", code)
                                .add("game_id", gameId)
                                .commitToCustom();
                    }
                    @Override
                    public void onNext(ActionResponse response) {

                        // The listener gets the reservation count before the dialog flow starts,
                        // so the caller is updated even if no dialog appears.
                        resultListener.onSuccess(response.data.currReservationCount);

                        // showReserveSuccess is called from the subscriber of this preference
                        // read, so the dialog appears only if the read delivers a value.
                        queryWhetherToEnableAutomaticDownload(gameId, response);

                        AcLog.newAcLogBuilder("game_reserve_result")
                                .addCt("game")
                                .addType("gameid")
                                .addItem(String.valueOf(gameId))
                                .add("result", String.valueOf(1))
                                .commit();

                        MetaLog.newBuilder()
                                .addSpmB("reserve_vir")
                                .addSpmC("reservation_result")
                                .add("result", "1")
                                .add("game_id", gameId)
                                .commitToCustom();
                    }
                });
    }

    /**
     * Reads the auto-download-and-upgrade flag, with false as its default, and passes it to
     * showReserveSuccess on the ui scheduler. If the read fails, onError is empty and no success
     * dialog is shown.
     */
    private void queryWhetherToEnableAutomaticDownload(int gameId, ActionResponse response) {
        new KeyValueDao().getBooleanAsync("key_auto_download_and_upgrade", false)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(Boolean isAutoDownload) {
                        showReserveSuccess(gameId, response, isAutoDownload);
                    }
                });
    }

    /**
     * Saves or clears the game chosen for automatic download. Because one key holds one id,
     * checking game 42 replaces any game stored before, and unchecking removes the key whichever
     * game it holds.
     */
    private void onAutoDownloadCheck(boolean check, int gameId) {
        KeyValueDao keyValueDao = new KeyValueDao();

        if (check) {
            keyValueDao.putLong("key_auto_download_reserve", gameId);
        } else {
            keyValueDao.removeAsync("key_auto_download_reserve");
        }

        AcLog.newAcLogBuilder(check ? "auto_download_check" : "auto_download_cancel_check")
                .addType("game")
                .addType("gameid")
                .addItem(String.valueOf(gameId))
                .commit();
    }

    /**
     * Builds and shows the success dialog for gameId. isAutoDownload only picks the analytics
     * event names and decides whether the negative button logs a cancel; the checkbox state comes
     * from the stored game id.
     */
    private void showReserveSuccess(final int gameId, ActionResponse response, final boolean isAutoDownload) {
        Context activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        // No dialog is built without a current activity to host it, or while an earlier success
        // dialog is still showing.
        if (activity == null || mIsReserveSuccessDialogShow) {
            return;
        }

        final ReserveGameDialogBinding binding = ReserveGameDialogBinding.inflate(LayoutInflater.from(activity));
        // The WeChat option needs all three conditions: wxConfigPageEnable equal to 1, a non-blank
        // link, and the wechat_notify_enable config flag with false as its default. If any of them
        // fails, the positive button opens My Reservations instead.
        final boolean weChatNotifyEnable = response.data.wxConfigPageEnable == 1 && !StringUtil.isBlank(response.data.wxPushConfigPageLink) && DynamicConfigCenter.getInstance().getBoolean("wechat_notify_enable", false);

        final RTDialog dialog = new RTDialog.Builder(activity)
                .setCancelable(false)
                .setView(binding.getRoot())
                .create();
        dialog.setBackgroundTransparent();
        // Clearing the flag in the dismiss listener, not in each button, lets the next successful
        // reservation show a dialog however this one was closed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mIsReserveSuccessDialogShow = false;
            }
        });

        String nickName = "";

        // If no login info is available, the nickname stays empty.
        if (RTLogin.getCurrentLoginInfo() != null) {
            nickName = RTLogin.getCurrentLoginInfo().nickName;
        }
        Pattern p = Pattern.compile("(\n)+"); // 一个或者多个 空白行
        // Each run of consecutive newlines becomes one space, so a nickname such as "a\n\nb" is
        // shown as "a b".
        nickName = p.matcher(nickName).replaceAll(" ");

        String contentMsg = activity.getResources().getString(R.string.reserve_success_msg);

        binding.tvContent.setText(String.format(contentMsg, nickName));

        binding.tvNegative.setText(R.string.i_know);
        // The positive button's text, background and text colour all switch on weChatNotifyEnable:
        // the main button style for the WeChat link, or a transparent background with the main
        // colour for My Reservations.
        binding.tvPositive.setText(weChatNotifyEnable ? R.string.open_wechat_notify : R.string.reserve_look);
        binding.tvPositive.setBackgroundResource(weChatNotifyEnable ? R.drawable.btn_main_s_nor_rb : android.R.color.transparent);
        if (weChatNotifyEnable) {
            binding.tvPositive.setTextColor(activity.getResources().getColorStateList(R.color.btn_main_selector));
        } else {
            binding.tvPositive.setTextColor(activity.getResources().getColor(R.color.biu_color_main_100));
        }
        binding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The cancel event is logged only when the auto-download flag was false, which is
                // the case where the dialog was logged as the autodownload variant.
                if (!isAutoDownload) {

                    AcLog.newAcLogBuilder("reserve_success_autodownload_dialog_cancel")
                            .addCt("game")
                            .addType("gameid")
                            .addItem(String.valueOf(gameId))
                            .commit();
                }
            }
        });

        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one destination is taken: either the WeChat settings link from the
                // response, or the My Reservations fragment started by its class name.
                if (weChatNotifyEnable) {
                    BiubiuNavigation.startUrl(response.data.wxPushConfigPageLink);
                    AcLog.newAcLogBuilder("wechat_notify_click")
                            .addType("game")
                            .addType("gameid")
                            .addItem(String.valueOf(gameId))
                            .commit();
                } else {
                    AcLog.newAcLogBuilder("see_reserve_click")
                            .addType("game")
                            .addType("gameid")
                            .addItem(String.valueOf(gameId))
                            .commit();
                    FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.reservation.myreservation.MyReservationFragment");
                }

                // This second record is logged whatever the destination, and its event name
                // depends on isAutoDownload, not on the button text shown.
                AcLog.newAcLogBuilder(isAutoDownload ? "game_reserve_see" : "reserve_success_autodownload_dialog_goopen")
                        .addCt("game")
                        .addType("gameid")
                        .addItem(String.valueOf(gameId))
                        .commit();
                dialog.dismiss();
            }
        });

        // The row starts disabled and is enabled in onCompleted, after onNext has set its Boolean
        // tag. The click handler casts that tag, so the row must not be clickable before the tag
        // exists. If the read errors, the row stays disabled.
        binding.llAutoDownload.setEnabled(false);

        new KeyValueDao().getLongAsync("key_auto_download_reserve", 0L)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        binding.llAutoDownload.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long result) {
                        // Any stored id above 0 marks the box checked; the default of 0 leaves it
                        // unchecked.
                        binding.llAutoDownload.setTag(result > 0);
                        binding.ivCheck.setImageResource(result > 0 ? R.drawable.checkbox_sel : R.drawable.checkbox_nor);
                    }
                });
        // Each click flips the tag and the icon together and then persists the new state: checking
        // stores gameId in place of any earlier game, and unchecking removes the key.
        RTClickHelper.addOnceClickListener(binding.llAutoDownload, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isCheck = (boolean) binding.llAutoDownload.getTag();
                binding.ivCheck.setImageResource(!isCheck ? R.drawable.checkbox_sel : R.drawable.checkbox_nor);
                binding.llAutoDownload.setTag(!isCheck);

                onAutoDownloadCheck(!isCheck, gameId);
            }
        });
        // The row is shown only when downloadShow is 1, but it is still wired up when hidden.
        binding.llAutoDownload.setVisibility(response.data.downloadShow == 1 ? View.VISIBLE : View.GONE);

        // The flag is set before show, so a second call that arrives while this dialog is up
        // returns early at the guard.
        mIsReserveSuccessDialogShow = true;
        dialog.show();

        // These expose records follow show, so they are written only for dialogs that actually
        // opened, never for calls that returned at the guard.
        AcLog.newAcLogBuilder(isAutoDownload ? "game_reserve_dialog_show" : "reserve_success_autodownload_dialog_show")
                .addCt("game")
                .addType("gameid")
                .addItem(String.valueOf(gameId))
                .commit();

        MetaLog.newBuilder()
                .addSpmB("reserve_vir")
                .addSpmC("reservation_success")
                .add("game_id", gameId)
                .commitToWidgetExpose();
    }

    /**
     * Asks for confirmation before cancelling. Nothing happens without a current activity, and
     * resultListener is not called in that case or when the user keeps the reservation.
     */
    public void cancelGameReservation(int gameId, ReserveCancelCallback resultListener) {
        Context activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null) {
            return;
        }
        new RTDialog.Builder(activity)
                .setTitle("取消预约")
                .setMessage("取消预约该游戏将会错失第一手的信息哦")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // The negative button is the one that goes on to cancel: it dismisses first,
                    // then logs in if needed, and a failed or switched login does nothing further.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        if (RTLogin.isLogin()) {
                            cancelGameReservationImpl(gameId, resultListener);
                        } else {
                            RTLogin.login(new RTLogin.ILoginCallback() {
                                @Override
                                public void onLoginSuccess(LoginInfo loginInfo) {
                                    cancelGameReservationImpl(gameId, resultListener);
                                }
                                @Override
                                public void onLoginFailed(String errMsg, int errCode) {
                                }

                                @Override
                                public void onLoginSwitch() {

                                }
                            });
                        }
                    }
                })
                .setPositiveButton("继续预约", new DialogInterface.OnClickListener() {
                    // The positive button only dismisses, leaving the reservation as it is.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .showDefault();
    }

    /**
     * Sends the cancel request on io and handles it on the ui scheduler. Success passes
     * response.state to the listener and shows a toast; failure calls onError and shows the
     * failure toast.
     */
    private void cancelGameReservationImpl(int gameId ,ReserveCancelCallback resultListener) {
        MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.cancel(gameId))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Observer<CancelResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        resultListener.onError();
                        NGToast.showText(R.string.reserve_cancel_fail);
                    }

                    @Override
                    public void onNext(CancelResponse response) {
                        resultListener.onSuccess(response.state);
                        NGToast.showText(R.string.reserve_cancel_success);
                        KeyValueDao keyValueDao = new KeyValueDao();
                        // The stored auto-download game is cleared only if it is the game just
                        // cancelled, so another game's setting survives. This chain observes on
                        // io, which is why the blocking remove is used instead of removeAsync.
                        keyValueDao.getLongAsync("key_auto_download_reserve", 0L)
                                .observeOn(SchedulerProvider.getInstance().io())
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Long result) {
                                        // result is a Long and gameId an int, so == unboxes and
                                        // compares the numbers: a stored 42 and a gameId of 42
                                        // match, and the default 0 never matches a positive id.
                                        if (result == gameId) {
                                            keyValueDao.remove("key_auto_download_reserve");
                                        }
                                    }
                                });
                    }
                });
    }
}
