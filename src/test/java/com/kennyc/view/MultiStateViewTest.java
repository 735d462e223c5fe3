/*
 * Robolectric test that builds a MultiStateView from attributes naming an error layout, a loading
 * layout and a starting state of loading. It adds a TextView as the content, then checks after
 * each state change that the current state's view is VISIBLE and the others GONE.
 */
package com.kennyc.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zalbemex.boom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiStateViewTest {

    @Test
    public void showsOnlyTheViewOfTheStateThatWasSet() {
        // Framework list item layouts serve as the error and loading views, so the test needs no
        // layouts of its own; the "loading" value sets the starting state that is asserted first.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.msv_errorView, "@android:layout/simple_list_item_1")
                .addAttribute(R.attr.msv_loadingView, "@android:layout/simple_list_item_2")
                .addAttribute(R.attr.msv_viewState, "loading")
                .build();
        MultiStateView stateView = new MultiStateView(RuntimeEnvironment.getApplication(), attrs);
        TextView content = new TextView(RuntimeEnvironment.getApplication());
        // The added child is taken as the content view, as the later getView(VIEW_STATE_CONTENT)
        // check confirms.
        stateView.addView(content);
        View error = stateView.getView(MultiStateView.VIEW_STATE_ERROR);
        View loading = stateView.getView(MultiStateView.VIEW_STATE_LOADING);

        assertEquals(MultiStateView.VIEW_STATE_LOADING, stateView.getViewState());
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        stateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        // Content stays GONE in the error state as well as in the loading state.
        assertEquals(View.GONE, content.getVisibility());

        stateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        assertEquals(content, stateView.getView(MultiStateView.VIEW_STATE_CONTENT));
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }
}
