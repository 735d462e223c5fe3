/*
 * Test page that lists privacy-sensitive calls as tappable rows and shows their results in a
 * scrolling log. onInitView sets up the RecyclerView and fills it from a PrivacyAdapterList whose
 * print appends to tvMessage. It then routes the global L debug logger into that same log and
 * calls PrivacyBootstrap.initPrivacy. When the page goes to background, one random row's action
 * runs a second later. The host activity class is kept in a static field that Target30Fragment
 * also reads, and onDestroy puts back the logcat logger.
 */
package com.r2.diablo.oneprivacy.test;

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
import com.r2.diablo.oneprivacy.util.L;

import java.util.Random;

import app.privacy.PrivacyBootstrap;
import app.executor.TaskExecutor;
import com.zalbemex.boom.R;

public class PrivacyFragment extends BaseViewFragment {

    /**
     * Shared by every instance and read by Target30Fragment through hostActivity(). It stays null
     * until setHostActivity is called.
     */
    private static Class<? extends BaseActivity> sHostActivity;

    /**
     * Page key, title and fragment class name that jumpTo hands to Navigation to open this page.
     */
    public static final Navigation.PageType PAGE_PRIVACY = new Navigation.PageType("privacy", "隐私调用测试页", "com.r2.diablo.oneprivacy.test.PrivacyFragment");
    private TextView tvMessage;
    private RecyclerViewAdapter<TestItem> adapter;

    @Override
    public void onBackground() {
        super.onBackground();

        // trigger a random test item one second after going to background
        mRootView.postDelayed(() -> {
            if (adapter != null) {
                // nextInt(count) gives an index from 0 to count-1, so with five rows any one of
                // the five may run. The action gets a null view because no row was tapped.
                TestItem testItem = adapter.getItem(new Random().nextInt(adapter.getCount()));
                View.OnClickListener clickListener = testItem.getClickListener();
                clickListener.onClick(null);
            }
        },1000);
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
        // The adapter reads from list, so rows only appear once the items are added to it further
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

        // The application context is passed so the items do not hold the activity. Each print adds
        // text to the end of tvMessage: up to API 23 it rebuilds the text, and above that it
        // appends.
        final PrivacyAdapterList privacyAdapterList = new PrivacyAdapterList(getContext().getApplicationContext()) {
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

    /**
     * Returns the class given to setHostActivity, or null before that call.
     */
    public static Class hostActivity() {
        return sHostActivity;
    }

    public static void setHostActivity(Class<? extends  BaseActivity> hostActivity) {
        sHostActivity = hostActivity;
    }

    @Override
    public Class getHostActivity() {
        return sHostActivity;
    }

    public void jumpTo(){
        PAGE_PRIVACY.jumpTo();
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
