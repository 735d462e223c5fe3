/*
 * Shows or hides an error view inside a given LinearLayout in response to notifications from an
 * UltronPresenter. Types 1 and 4 report an error: a network error of type 1 is shown only as a
 * toast, otherwise the error goes into either a configured custom adapter view or a built-in
 * TBErrorView. Type 2 hides whichever views exist and the container. Each shown view is created
 * once and reused, but it is removed and rebuilt when the error switches between system and
 * non-system kind, tracked in mIsOperationError. The retry buttons on both view kinds call
 * presenter.retry().
 */
package com.r2.diablo.arch.powerpage.commonpage.page;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalbemex.boom.R;
import com.r2.diablo.arch.powerpage.core.IErrorViewAdapter;
import com.taobao.uikit.extend.component.TBErrorView;

import java.lang.reflect.Constructor;

import config.ContainerConfigProvider;
import config.PowerPageMonitor;
import errormodel.ErrorModel;
import result.ErrorInfo;
import logging.Logger;
import toast.ToastUtils;

public class ErrorViewManager implements IError {

    /**
     * Built-in error view, used when no custom error view class is configured.
     */
    private TBErrorView mErrorView;
    /**
     * Instance of the configured adapter class, created by reflection.
     */
    private IErrorViewAdapter mCustomerErrorView;
    /**
     * Parent that receives the error views; its visibility follows the error state.
     */
    private LinearLayout mContainer;
    /**
     * Kind of the last error shown with non-null info: null before any, true for a system error;
     * it decides whether an existing view must be rebuilt.
     */
    private Boolean mIsOperationError = null;

    public ErrorViewManager(LinearLayout container) {
        this.mContainer = container;
    }

    /**
     * Instantiates the configured class through its constructor taking only a Context; returns
     * null when no provider or class is set, or when reflection throws, which is logged.
     */
    private IErrorViewAdapter createCustomerErrorView(Context context) {
        ContainerConfigProvider configProvider = PowerPageMonitor.getInstance().getConfigProvider();
        if (configProvider == null) {
            return null;
        }

        try {
            Class<? extends IErrorViewAdapter> clazz = configProvider.getContainerErrorViewConfig();
            if (clazz == null) {
                return null;
            }

            Constructor<? extends IErrorViewAdapter> constructor = clazz.getDeclaredConstructor(Context.class);
            return constructor.newInstance(context);
        } catch (Exception e) {
            Logger.logError(e);
        }

        return null;
    }

    @Override
    public void onNotify(@NonNull final UltronPresenter presenter, Context context, int type, ErrorInfo info) {
        switch (type) {
            case 1:
            case 4:
                // Type 4 never takes the toast path, so it always reaches an error view even on a
                // network error.
                if (presenter.isNetworkError()
                    && type != 4) {
                    String errorMessage;
                    if (info != null && !TextUtils.isEmpty(info.getMessage())) {
                        errorMessage = info.getMessage();
                    } else {
                        // Fallback toast text used when info is null or has an empty message.
                        errorMessage = "亲，您的网络状况不太好哦!";
                    }
                    ToastUtils.show(context, errorMessage);
                } else {
                    // A null info counts as a system error.
                    boolean isOpErr = info != null ? info.isSystemError() : true;
                    ContainerConfigProvider configProvider = PowerPageMonitor.getInstance().getConfigProvider();
                    // The config is read on each notification, so the branch chosen can differ
                    // between calls if the provider changes.
                    if (configProvider != null && configProvider.getContainerErrorViewConfig() != null) {
                        if (mIsOperationError != null) {
                            // operation error and generic error should be switched
                            if (isOpErr != mIsOperationError) {
                                if (mCustomerErrorView != null) {
                                    mContainer.removeView(mCustomerErrorView);
                                    mCustomerErrorView = null;
                                }
                            }
                        }
                        if (mCustomerErrorView == null) {
                            mCustomerErrorView = createCustomerErrorView(context);
                            // If the custom view cannot be created, the error is shown only as a
                            // toast (when info exists) and the container's visibility is left
                            // unchanged.
                            if (mCustomerErrorView == null) {
                                if (info != null) {
                                    ToastUtils.show(context, info.getMessage());
                                }
                                return;
                            } else {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                                mContainer.addView(mCustomerErrorView, params);
                                // The retry listener is attached once, when the view is created,
                                // so reused views keep it.
                                mCustomerErrorView.setRetryClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.retry();
                                    }
                                });
                            }
                        }
                        mCustomerErrorView.setVisibility(View.VISIBLE);
                        mContainer.setVisibility(View.VISIBLE);
                        if (info != null) {
                            ErrorModel errorModel = ErrorModel.Factory.create(info.getResponseCode(), info.getMappingCode(), info.getCode(), info.getMessage());
                            mCustomerErrorView.setError(errorModel.message);
                            // Only an error with info updates the tracked kind; an unknown error
                            // leaves it as it was.
                            mIsOperationError = isOpErr;
                        } else {
                            ErrorModel errorModel = ErrorModel.Factory.create(-1, "-1", "-1", "unknow error");
                            mCustomerErrorView.setError(errorModel.message);
                        }

                    } else {
                        if (mIsOperationError != null) {
                            // operation error and generic error should be switched
                            if (isOpErr != mIsOperationError) {
                                if (mErrorView != null) {
                                    mContainer.removeView(mErrorView);
                                    mErrorView = null;
                                }
                            }
                        }
                        if (mErrorView == null) {
                            mErrorView = new TBErrorView(context);
                            mErrorView.setBackgroundResource(R.color.COLOR_F2);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                            mContainer.addView(mErrorView, params);
                            // Only the left button gets a retry listener here; the right button's
                            // visibility is toggled below but no listener is set in this class.
                            mErrorView.setButton(TBErrorView.ButtonType.BUTTON_LEFT, "重试", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.retry();
                                }
                            });
                        }
                        mErrorView.setVisibility(View.VISIBLE);
                        mContainer.setVisibility(View.VISIBLE);
                        if (info != null) {
                            ErrorModel errorModel = ErrorModel.Factory.create(info.getResponseCode(), info.getMappingCode(), info.getCode(), info.getMessage());
                            mErrorView.setError(errorModel);
                            mIsOperationError = isOpErr;
                            // System errors show both buttons with the model's text; other errors
                            // hide the buttons and use the message as title with a blank subtitle.
                            if (isOpErr) {
                                mErrorView.setButtonVisibility(TBErrorView.ButtonType.BUTTON_LEFT, View.VISIBLE);
                                mErrorView.setButtonVisibility(TBErrorView.ButtonType.BUTTON_RIGHT, View.VISIBLE);
                            } else {
                                mErrorView.setButtonVisibility(TBErrorView.ButtonType.BUTTON_LEFT, View.GONE);
                                mErrorView.setButtonVisibility(TBErrorView.ButtonType.BUTTON_RIGHT, View.GONE);
                                mErrorView.setTitle(info.getMessage());
                                errorModel.message = " ";
                                mErrorView.setSubTitle(" ");
                            }
                        } else {
                            ErrorModel errorModel = ErrorModel.Factory.create(-1, "-1", "-1", "unknow error");
                            mErrorView.setError(errorModel);
                        }
                    }
                }
                break;
            case 2:
                // Type 2 hides the views but keeps them attached so the next error can reuse them.
                if (mErrorView != null) {
                    mErrorView.setVisibility(View.GONE);
                }
                if (mCustomerErrorView != null) {
                    mCustomerErrorView.setVisibility(View.GONE);
                }
                mContainer.setVisibility(View.GONE);
                break;
            default:
                // do nothing
                break;
        }
    }
}
