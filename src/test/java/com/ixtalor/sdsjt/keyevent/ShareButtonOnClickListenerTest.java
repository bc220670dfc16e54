/*
 * Checks ShareButtonOnClickListener against the login flag on the ApplicationHelper singleton:
 * when logged out, a click shows 请先登录; when logged in, it shows no toast.
 */
package com.ixtalor.sdsjt.keyevent;

import static org.junit.Assert.*;

import android.view.View;

import com.ixtalor.sdsjt.activity.MainActivity;
import com.ixtalor.sdsjt.utils.ApplicationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareButtonOnClickListenerTest {
	@Test
	public void clickAsksToLogInOnlyWhenLoggedOut() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		View button = new View(a);
		ShareButtonOnClickListener share = new ShareButtonOnClickListener(a, "video", 22, "第一集");
		share.onClick(button);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		ApplicationHelper.getApplicationHelper().setSession_enter(true);
		try {
			share.onClick(button);
			assertEquals(0, ShadowToast.shownToastCount());
		} finally {
			ApplicationHelper.getApplicationHelper().setSession_enter(false);
		}
	}
}
