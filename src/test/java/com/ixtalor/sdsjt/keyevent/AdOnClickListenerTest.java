/*
 * Clicks ad listeners built from TopAdItem beans on MainActivity, waits for each click's count
 * request to show up in StandIn's log, and then checks where the click led. targetType 2 starts
 * OpenUrlActivity, which loads the ad URL into a WebView; targetType 1 looks up a fragment by name
 * for main_content. StandIn.start() is called before the activity is built.
 */
package com.ixtalor.sdsjt.keyevent;

import static com.ixtalor.Beans.bean;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixtalor.StandIn;
import com.ixtalor.sdsjt.activity.MainActivity;
import com.ixtalor.sdsjt.activity.OpenUrlActivity;
import com.ixtalor.sdsjt.fragment.HelpOrderFragmen;
import com.ixtalor.sdsjt.pojo.TopAdItem;
import com.ixtalor.ydsjt.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdOnClickListenerTest {
	private MainActivity a;

	/**
	 * Polls every 50 ms for up to 10 s, idling the main looper each time so that posted callbacks
	 * run, until some log line split on tabs contains the class, the ad id and the top position.
	 * Then it returns whatever fragment is in main_content.
	 */
	private Fragment click(int id, int type, String url) throws Exception {
		TopAdItem ad = bean(TopAdItem.class, "advertisementId", id, "targetType", type, "adveUrl", url, "positions", "top");
		new AdOnClickListener<Object>(a, ad).onClick(new View(a));
		List<String> sent = List.of("cls=Advertisement_addsClick", "advertisementId=" + id, "position=top");
		for (long end = System.currentTimeMillis() + 10000; StandIn.logLines().stream()
				.noneMatch(l -> Arrays.asList(l.split("\t")).containsAll(sent)); Thread.sleep(50)) {
			assertTrue("no count request for " + id, System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A final idle lets work posted after the request finish before the fragment is read.
		shadowOf(Looper.getMainLooper()).idle();
		return a.getFragmentManager().findFragmentById(R.id.main_content);
	}

	@Test
	public void countsAndOpensTheTarget() throws Exception {
		StandIn.start();
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		Fragment help = click(31, 2, "http://media.example/news.html");
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(OpenUrlActivity.class.getName(), next.getComponent().getClassName());
		ViewGroup page = Robolectric.buildActivity(OpenUrlActivity.class, next).setup().get().findViewById(android.R.id.content);
		assertEquals("http://media.example/news.html", shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());

		// A known fragment name swaps in HelpOrderFragmen; an unknown name leaves that same
		// fragment in place and starts no activity.
		Fragment shown = click(32, 1, "HelpOrderFragmen");
		assertTrue(shown instanceof HelpOrderFragmen);
		assertNotSame(help, shown);
		assertSame(shown, click(33, 1, "NoSuchPage"));
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
