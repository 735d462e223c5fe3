/*
 * Base fragment that finds its ViewBinding and ViewModel classes from the generic type arguments
 * of the concrete subclass and creates both by reflection. It then turns the view model's loading,
 * error, empty and pre signals into changes of a state layout or a loading dialog.
 * createCustomRootView inflates the binding and returns its root. onCreate obtains the view model
 * and subscribes to its LiveData with the fragment as lifecycle owner. initView looks up the state
 * layout, and every state method does nothing while mStateView is null.
 */
package com.zalbemex.ping.mvvm.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.vellatia.commonlibrary.util.APNUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gundam.SimpleFragment;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.stateview.StateViewStyle;

import state.StateView;

import app.bonus.dialog.DialogHelper;

import logging.LogUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import ui.dialog.RTDialog;

/**
 * 带有状态管理的 Fragment
 * 使用 viewModel 处理页面显示和数据
 */
public abstract class BaseMvvmFragment<VB extends ViewBinding, VM extends BaseViewModel> extends SimpleFragment implements StateView {

    /**
     * 自动生成的ViewBinding
     */
    public VB mBinding;
    /**
     * 自动生成vm
     */
    public VM mViewModel;
    /**
     * 状态布局
     */
    public AGStateLayout mStateView;

    /**
     * 返回 ViewBinding 的根布局，ViewBinding 创建失败时返回 null
     */
    @Override
    public View createCustomRootView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // This is null when no binding class is found in the hierarchy or when inflate fails; the
        // null root is then returned unchanged.
        mBinding = createViewBindingInstance(inflater);
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        return null;
    }

    public VB createViewBindingInstance(LayoutInflater inflater) {
        // getClass() is the runtime subclass, so the search starts at the most derived class and
        // walks upward.
        Class mViewBindingClass = getViewBindingClass(getClass());
        VB entityLayout = null;
        if (mViewBindingClass != null) {
            try {
                // Generated ViewBinding classes expose a static inflate(LayoutInflater), which is
                // why the receiver is null. Any reflection failure is logged and null is returned
                // instead of an exception.
                Method inflate = mViewBindingClass.getMethod("inflate", LayoutInflater.class);
                entityLayout = (VB) inflate.invoke(null, inflater);
            } catch (Exception e) {
                LogUtil.logThrowable(e);
            }
        }

        return entityLayout;
    }


    /**
     * 利用泛型自动加载 ViewBinding
     */
    private Class getViewBindingClass(Class<?> clz) {

        Class mBindingClass = null;
        // For SampleFragment the generic superclass is
        // BaseMvvmFragment<FragmentSimpleListWithToolbarBinding, SampleViewModel>. That is a
        // ParameterizedType whose argument 0 is the binding class, so the branch below returns it
        // directly.
        Type mType = clz.getGenericSuperclass();
        if (!(mType instanceof ParameterizedType)) {
            // 如果父类没有泛型参数，就从更上层的父类查找
            return getViewBindingClassFromSuper(clz);
        } else {
            // 判断是否有多个泛型参数
            ParameterizedType parameterizedType = (ParameterizedType) mType;
            if (parameterizedType.getActualTypeArguments().length < 2) {
                return getViewBindingClassFromSuper(clz);
            }

            Type bindClass = parameterizedType.getActualTypeArguments()[0];
            // Argument 0 must be a concrete class that implements ViewBinding. A type variable, as
            // in an intermediate generic base declared with extends BaseMvvmFragment<VB, VM>, is
            // not a Class, so the search moves one level up.
            if (bindClass instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) bindClass)) {
                mBindingClass = (Class) bindClass;

            } else {
                return getViewBindingClassFromSuper(clz);
            }
        }

        return mBindingClass;
    }

    private Class getViewBindingClassFromSuper(Class clz) {
        Class superClz = clz.getSuperclass();
        // The walk stops once the superclass leaves the BaseMvvmFragment hierarchy, so a subclass
        // with no concrete binding argument anywhere yields null.
        if (BaseMvvmFragment.class.isAssignableFrom(superClz)) {
            return getViewBindingClass(superClz);
        }
        return null;
    }


    /**
     * 在 fragment 中创建 viewModel
     */
    public VM createViewModel() {
        //这里实例化ViewModel
        Class claze = getViewModelClass(getClass());
        if (claze != null) {
            // The provider is scoped to this fragment, so get returns the instance already held in
            // its ViewModelStore rather than a new one, for example after a configuration change.
            ViewModelProvider provider = new ViewModelProvider(this);
            return (VM) provider.get(claze);
        }
        return null;
    }

    private Class getViewModelClass(Class sonClass) {
        Type type = sonClass.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            // 如果父类没有泛型参数，就从更上层的父类查找
            return getViewModelClassFromSuper(sonClass);
        } else {
            // 判断是否有多个泛型参数
            ParameterizedType parameterizedType = (ParameterizedType) type;
            if (parameterizedType.getActualTypeArguments().length < 2) {
                return getViewModelClassFromSuper(sonClass);
            }

            // This is the same search as the binding lookup, but it uses argument 1 and
            // BaseViewModel. Unlike that lookup, the fallback keeps climbing until Object's null
            // superclass instead of stopping at BaseMvvmFragment.
            Type bindClass = parameterizedType.getActualTypeArguments()[1];
            if (bindClass instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) bindClass)) {
                return (Class) bindClass;

            } else {
                return getViewModelClassFromSuper(sonClass);
            }
        }

    }

    private Class getViewModelClassFromSuper(Class subClass) {
        Class superClz = subClass.getSuperclass();

        if (superClz == null) {
            return null;
        }
        return getViewModelClass(superClz);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before initObserve runs. When no view model class resolves,
        // mViewModel stays null and no observers are registered.
        mViewModel = createViewModel();
        initObserve();
    }

    private void initObserve() {
        if (mViewModel == null) {
            return;
        }

        // Loading type 1 means dialog loading; any other type, including the default 0 described
        // in LoadingLiveData, toggles the state layout. For example, startDialogLoading posts
        // show=true and type=1 with an empty message, so showDialog falls back to the
        // waiting_update string.
        mViewModel.getShowLoadingView(this, loadingState -> {
            if (loadingState.getLoadingType() == 1) {
                //对话框形式的加载
                if (loadingState.isShow()) {
                    showDialog(loadingState.getMessage());
                } else {
                    dismissDialog();
                }
            } else {
                //状态页的加载
                if (loadingState.isShow()) {
                    showLoadingState();
                } else {
                    showContentState();
                }
            }
        });

        // Error strings go to showErrorState(String), where an empty string gives the layout's
        // default error view.
        mViewModel.getError(this, this::showErrorState);
        mViewModel.getEmpty(this, this::showEmptyState);
        mViewModel.getPre(this, this::showPreState);
    }

    public RTDialog mDialog;

    private void showDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = getString(R.string.waiting_update);
        }
        // The dialog is built once, with the first message it receives. Later calls only show it
        // again, so a different message passed later does not reach it.
        if (mDialog == null) {
            mDialog = DialogHelper.showLoading(msg);
        }
        mDialog.showCentered();

    }


    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public void initStateView() {
        // This sets the field that every state method checks; until it runs, they all do nothing.
        mStateView = (AGStateLayout) $(R.id.ag_list_view_template_layout_state);
    }

    @Override
    @CallSuper
    public void initView() {
        initStateView();
    }

    @Override
    public void showContentState() {
        if (mStateView != null) {
            mStateView.showContentState();
        }
    }

    @Override
    public void showErrorState(String errMsg) {
        if (mStateView != null) {
            if (!TextUtils.isEmpty(errMsg)) {
                mStateView.showErrorState(errMsg);
            } else {
                mStateView.showErrorState();
            }
        }
    }

    public void showPreState(String errMsg) {
        // The call acts only when the layout reports view state 3, and then restores the layout's
        // previous state. The message argument is not read, and in any other state the call is
        // ignored.
        if (mStateView != null && mStateView.getViewState() == 3) {
            mStateView.retryLastState();
        }
    }

    @Override
    public void showEmptyState(String text) {
        if (mStateView != null) {
            mStateView.showEmptyState(text);
        }
    }

    @Override
    public void showErrorState(int code, String message) {
        if (mStateView != null) {
            // code and message are not used; the style depends only on whether a network is
            // available when the error is shown.
            if (APNUtil.isNetworkAvailable(getContext())) {
                mStateView.showErrorWithStyle(StateViewStyle.COMMON_ERROR);
            } else {
                mStateView.showErrorWithStyle(StateViewStyle.NETWORK_ERROR);
            }
        }
    }

    @Override
    public void showErrorState() {
        if (mStateView != null) {
            mStateView.showErrorState();
        }
    }

    @Override
    public void showLoadingState() {
        if (mStateView != null) {
            mStateView.showLoadingState();
        }
    }
}
