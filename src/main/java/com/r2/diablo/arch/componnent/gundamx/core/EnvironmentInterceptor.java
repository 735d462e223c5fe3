/*
 * Holds back fragment and dialog launches so a subclass can decide on them. Each intercept method
 * wraps the request in an Operation, keeps it as the one cached operation and posts it to the main
 * thread. There handleMessage passes the fragment IDs and bundles to onInterceptFragments. The
 * subclass later calls continueOperation to replay the cached request through the Environment's
 * NoIntercept start methods, so the replay is not intercepted again. setEnvironment must have been
 * called before continueOperation runs.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.r2.diablo.arch.componnent.gundamx.core.operation.DialogOperation;
import com.r2.diablo.arch.componnent.gundamx.core.operation.FragmentOperation;
import com.r2.diablo.arch.componnent.gundamx.core.operation.MultiFragmentOperation;
import com.r2.diablo.arch.componnent.gundamx.core.operation.Operation;

/**
 * 拦截模块
 *
 */

public abstract class EnvironmentInterceptor implements Handler.Callback {

    private static final int MSG_INTERCEPT_FRGMENT = 1;
    private Environment mEnv = null;
    private Handler mMainHandler = null;
    /**
     * Only the latest request is kept; a new interception before continueOperation replaces the
     * earlier one.
     */
    private Operation mCacheOperation = null;

    public abstract boolean needInterceptFragment(String fragmentID, Bundle param);

    public abstract void onInterceptFragments(String[] fragmentIDs, Bundle[] param);

    public EnvironmentInterceptor() {
        // Bound to the main looper, so onInterceptFragments always runs on the main thread,
        // whichever thread made the intercept call.
        mMainHandler = new Handler(Looper.getMainLooper(), this);
    }

    void setEnvironment(Environment env) {
        mEnv = env;
    }

    void interceptMutilFragment(String[] fragments, Bundle[] params, int[] types) {
        MultiFragmentOperation mfo = new MultiFragmentOperation(fragments, params, types);
        interceptFragmentOperation(mfo);
    }

    void interceptFragment(String fragment, Bundle param, IResultListener listener) {
        FragmentOperation fo = new FragmentOperation(fragment, param, listener);
        interceptFragmentOperation(fo);
    }

    void interceptFragmentWithFlags(String fragmentID, Bundle param, int intentFlag) {
        FragmentOperation fo = new FragmentOperation(fragmentID, param, intentFlag);
        interceptFragmentOperation(fo);
    }

    void interceptDialogFragment(String fragmentID, Bundle param, IResultListener listener) {
        DialogOperation dlgop = new DialogOperation(fragmentID, param, listener);
        interceptFragmentOperation(dlgop);
    }

    private void interceptFragmentOperation(Operation op) {
        // The cache is set before posting, so continueOperation already has the request when the
        // callback fires.
        mCacheOperation = op;
        Message message = Message.obtain();
        message.what = MSG_INTERCEPT_FRGMENT;
        message.obj = op;
        mMainHandler.sendMessage(message);
    }

    /**
     * The cached operation stays in place after the replay, so each call starts the same request
     * again.
     */
    public void continueOperation() {
        if (mCacheOperation == null) {
            return;
        }

        if (mCacheOperation instanceof FragmentOperation) {
            FragmentOperation fo = (FragmentOperation) mCacheOperation;
            // Type 1 launches with the stored flag and type 2 with the result listener; any other
            // type starts nothing.
            switch (fo.type) {
                // 带 flag 启动
                case 1:
                    mEnv.startFragmentWithFlagNoIntercept(fo.fragmentID, fo.param, fo.flag);
                    break;

                // 带结果回调启动
                case 2:
                    mEnv.startFragmentForResultNoIntercept(fo.fragmentID, fo.param, fo.listener);
                    break;
            }
        } else if (mCacheOperation instanceof MultiFragmentOperation) {
            MultiFragmentOperation mfo = (MultiFragmentOperation) mCacheOperation;
            // 逐个带 flag 启动
            for (int i = 0; i < mfo.fragmentIDs.length; i++) {
                // Each entry's type is passed as the flag argument. params and types are indexed
                // by the IDs array, so they must be at least as long as it.
                mEnv.startFragmentWithFlagNoIntercept(mfo.fragmentIDs[i], mfo.params[i], mfo.types[i]);
            }
        } else if (mCacheOperation instanceof DialogOperation) {
            DialogOperation dlgOp = (DialogOperation) mCacheOperation;
            mEnv.startDialogFragmentNoIntercept(dlgOp.fragmentID, dlgOp.param, dlgOp.listener);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false for other message codes lets the Handler fall back to its own handling.
        if (msg.what != MSG_INTERCEPT_FRGMENT) {
            return false;
        }

        String[] fid = null;
        Bundle[] params = null;
        Operation op = (Operation) msg.obj;

        if (op instanceof FragmentOperation) {
            fid = new String[1];
            fid[0] = ((FragmentOperation) op).fragmentID;

            params = new Bundle[1];
            params[0] = ((FragmentOperation) op).param;
        } else if (op instanceof MultiFragmentOperation) {
            fid = ((MultiFragmentOperation) op).fragmentIDs;
            params = ((MultiFragmentOperation) op).params;
        } else if (op instanceof DialogOperation) {
            fid = new String[1];
            fid[0] = ((DialogOperation) op).fragmentID;

            params = new Bundle[1];
            params[0] = ((DialogOperation) op).param;
        }

        // An operation of any other class leaves fid null, so nothing is reported, but the message
        // still counts as handled.
        if (fid != null) {
            onInterceptFragments(fid, params);
        }

        return true;
    }
}
