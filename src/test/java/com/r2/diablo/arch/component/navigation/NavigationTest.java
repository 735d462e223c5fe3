/*
 * Robolectric tests of page navigation with BaseActivity as the default host and deep fragments
 * hidden. DetailPage returns its own arguments as its result, so the id in a result shows which
 * page sent it. One case opens a signed alias link, stacks a second page and checks that back
 * delivers its result; the other reopens a page in single-task mode and checks that only the
 * newest caller gets the result.
 */
package com.r2.diablo.arch.component.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.navigation.CurrentFragmentHelper;

import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkConfig;
import com.r2.diablo.arch.componnent.gundamx.core.FragmentCenter;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.zalbemex.ping.navi.FragmentAliasMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationTest {

    /**
     * Public and static so the framework can build it from its class name.
     */
    public static class DetailPage extends BaseFragment {
        @Override
        public boolean onBackPressed() {
            setResultBundle(getBundleArguments());
            // Returning false leaves the back press to the host, which closes the page.
            return false;
        }
    }

    @Test
    public void pageLinkOpensThePageInTheHostAndBackDeliversTheResult() {
        Application app = RuntimeEnvironment.getApplication();
        FrameworkFacade.getInstance().start(app, new FrameworkConfig.Builder()
                .setDefaultHostActivity(BaseActivity.class).setHideDeepFragment(true).build());
        // Lets the pageAlias=detail in the link below resolve to DetailPage.
        FragmentAliasMap.registerFragmentAlias(DetailPage.class.getName(), "detail");

        // signUrl adds a signature to the link, which checkUrlSignature accepts before the jump.
        String link = Navigation.signUrl("boom://m.app.example?pageAlias=detail&id=42");
        assertTrue(Navigation.checkUrlSignature(Uri.parse(link)));
        Navigation.jumpTo(link, null);

        // No host is running yet, so the framework starts one and hands it the request.
        Intent hostIntent = shadowOf(app).getNextStartedActivity();
        // setup takes the host through its lifecycle so it shows the requested page.
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class, hostIntent).setup();
        BaseFragment page = (BaseFragment) CurrentFragmentHelper.getCurrentFragment();
        assertTrue(page instanceof DetailPage);
        // The id query parameter arrives in the page's arguments as the string 42.
        assertEquals("42", page.getBundleArguments().getString("id"));

        // A second page stacks on top; back closes it, hands its result over and reveals the first.
        Bundle params = new Bundle();
        params.putString("id", "7");
        Bundle[] result = new Bundle[1];
        // A one-element array lets the lambda store the result the test reads later.
        IResultListener listener = r -> result[0] = r;
        Navigation.Action.newAction(FragmentAliasMap.getFragmentName("detail")).putParams(params)
                .setResultListener(listener).jumpTo();
        assertEquals("7", ((BaseFragment) host.get().getCurrentFragment()).getBundleArguments().getString("id"));
        host.get().onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the result follows once the page has closed
        assertEquals("7", result[0].getString("id"));
        // The first page instance is current again, not a new one.
        assertEquals(page, host.get().getCurrentFragment());
    }

    @Test
    public void singleTaskPageReopenedForResultHandsItsResultToTheNewCaller() {
        FrameworkFacade.getInstance().start(RuntimeEnvironment.getApplication(), new FrameworkConfig.Builder()
                .setDefaultHostActivity(BaseActivity.class).setHideDeepFragment(true).build());
        // The framework is process-wide: a host left by an earlier case stays the current one.
        if (FrameworkFacade.getInstance().getEnvironment().getCurrentActivity() == null) {
            Robolectric.buildActivity(BaseActivity.class).setup();
        }
        BaseActivity host = (BaseActivity) FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        Bundle[] first = new Bundle[1];
        Bundle[] second = new Bundle[1];
        // Two DetailPages are stacked; only the second one has a listener.
        Navigation.Action.newAction(DetailPage.class.getName()).jumpTo();
        Navigation.Action.newAction(DetailPage.class.getName())
                .setResultListener((IResultListener) r -> first[0] = r).jumpTo();

        // Opened again in single-task mode, the page on top is reused; its result goes to the new caller.
        Bundle params = new Bundle();
        params.putString("id", "9");
        params.putInt(FragmentCenter.EXTRA_MODE, FragmentCenter.FLAG_SINGLE_TASK);
        Navigation.Action.newAction(DetailPage.class.getName()).putParams(params)
                .setResultListener((IResultListener) r -> second[0] = r).jumpTo();
        host.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The ternary turns a missing result into a failed assertion rather than a
        // NullPointerException.
        assertEquals("9", second[0] == null ? null : second[0].getString("id"));
        // The earlier caller's listener is never called.
        assertNull(first[0]);
    }
}
