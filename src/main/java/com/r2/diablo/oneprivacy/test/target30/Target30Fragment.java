/*
 * Second test page that works like PrivacyFragment but fills its rows from DiagnosticAdapterList.
 * onInitView sets up the RecyclerView with TestItemViewHolder, appends every printed result to the
 * scrolling tvMessage log and routes the global L debug logger into that log. It then adds the
 * items and calls PrivacyBootstrap.initPrivacy. Going to background runs one random row's action a
 * second later, and onDestroy puts back the logcat logger. getHostActivity returns the class
 * registered on PrivacyFragment.
 */
package com.r2.diablo.oneprivacy.test.target30;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.AdapterList;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;
import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.oneprivacy.test.BaseViewFragment;
import com.r2.diablo.oneprivacy.test.PrivacyFragment;
import com.zalbemex.boom.R;
import com.r2.diablo.oneprivacy.test.TestItem;
import com.r2.diablo.oneprivacy.test.TestItemViewHolder;
import com.r2.diablo.oneprivacy.util.L;

import java.util.Random;

import app.privacy.PrivacyBootstrap;
import app.executor.TaskExecutor;

public class Target30Fragment extends BaseViewFragment {

    private static Class<? extends BaseActivity> sHostActivity;

    /**
     * Page key, title and fragment class name that jumpTo hands to Navigation to open this page.
     */
    public static final Navigation.PageType PAGE_TARGET_30 = new Navigation.PageType("target30", "Target30测试页", "com.r2.diablo.oneprivacy.test.target30.Target30Fragment");
    private TextView tvMessage;
    private RecyclerViewAdapter<TestItem> adapter;

    @Override
    public void onBackground() {
        super.onBackground();

        // trigger a random test item one second after going to background
        mRootView.postDelayed(() -> {
            if (adapter != null) {
                // nextInt(count) picks an index from 0 to count-1, so any row may run. Its action
                // gets a null view because no row was tapped.
                TestItem testItem = adapter.getItem(new Random().nextInt(adapter.getCount()));
                View.OnClickListener clickListener = testItem.getClickListener();
                clickListener.onClick(null);
            }
        }, 1000);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onInitView() {
        RecyclerView recycleView = $(R.id.recycler_view);

        recycleView.setItemAnimator(null);

        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemViewHolderFactory factory = new ItemViewHolderFactory();
        // Every row uses view type 0, so all items bind through TestItemViewHolder.
        factory.add(0, TestItemViewHolder.layoutId, TestItemViewHolder.class);

        AdapterList list = new AdapterList();
        // The adapter reads from list, so rows appear only after the items are added to it further
        // down.
        adapter = new RecyclerViewAdapter<>(getContext(), list, factory);

        recycleView.setAdapter(adapter);
        tvMessage = $(R.id.tv_message);
        tvMessage.setMovementMethod(new ScrollingMovementMethod());
        // A long press replaces the whole log with a fixed notice, which drops earlier output.
        // Returning false leaves the event unconsumed.
        tvMessage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                tvMessage.setText("长按清除日志数据成功");
                return false;
            }
        });

        // The application context is passed so the items do not hold the activity. Because the
        // DiagnosticAdapterList constructor already prints the consent state, tvMessage must be
        // found before this line.
        final DiagnosticAdapterList privacyAdapterList = new DiagnosticAdapterList(getContext().getApplicationContext()) {
            @Override
            public void print(String text) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    tvMessage.setText(tvMessage.getText() + text);
                } else {
                    tvMessage.append(text);
                }
                tvMessage.invalidate();

            }
        };
        // Only debug lines containing "direct invoke:" reach the on-screen log. Info, warning and
        // error lines are dropped while this logger is set.
        L.setLogger(new L.ILog() {
            @Override
            public void d(final String tag, final String log) {
                if (log.contains("direct invoke:")) {
                    // Posting to the UI thread lets d be called from any thread, since tvMessage
                    // may only be changed on the main thread.
                    TaskExecutor.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            privacyAdapterList.print(String.format("%s: %s\n", tag, log));
                        }
                    });
                }
            }

            @Override
            public void i(String tag, String log) {
            }

            @Override
            public void w(String tag, String log) {
            }

            @Override
            public void e(String tag, String log) {
            }
        });

        // Items are added only after the logger is set, and privacy setup then runs with the
        // activity.
        list.addAll(privacyAdapterList.getDataList());
        PrivacyBootstrap.initPrivacy(getActivity());

    }

    @Override
    public Class getHostActivity() {
        // Returns whatever PrivacyFragment.setHostActivity stored, or null if it was never called.
        return PrivacyFragment.hostActivity();
    }

    public void jumpTo() {
        PAGE_TARGET_30.jumpTo();
    }

    @Override
    public void onDestroy() {
        // Give logging back to logcat so the global logger no longer holds this page or its views.
        L.setLogger(L.LOGCAT);
        super.onDestroy();
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }


}
