/*
 * Opens MainActivity, whose layout holds six numbered help sections, and clicks each title twice.
 * The first click must hide that section's content and show the close icon, the second must
 * restore the content and the open icon, and the other five sections must keep their state
 * throughout.
 */
package com.ixtalor.sdsjt.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.ixtalor.sdsjt.activity.MainActivity;
import com.ixtalor.ydsjt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpOrderFragmenTest {
	private MainActivity a;

	/**
	 * The ids are looked up by name, such as help_con3, because the six sections use numbered ids.
	 */
	private View view(String name, int i) {
		return a.findViewById(a.getResources().getIdentifier(name + i, "id", a.getPackageName()));
	}

	/** Block visibility and icon of each section, e.g. "0:2131..." per section. */
	private String state(int clicked, String own) {
		StringBuilder s = new StringBuilder();
		for (int i = 1; i <= 6; i++) {
			s.append(i == clicked ? own : view("help_con", i).getVisibility() + ":"
					+ shadowOf(((ImageView) view("help_isopen", i)).getDrawable()).getCreatedFromResId()).append(' ');
		}
		return s.toString();
	}

	@Test
	public void eachTitleTogglesOnlyItsBlockAndIcon() {
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int i = 1; i <= 6; i++) {
			String others = state(i, "");
			view("help_title", i).performClick();
			assertEquals(state(i, View.GONE + ":" + R.drawable.close), state(0, ""));
			assertEquals(others, state(i, ""));
			view("help_title", i).performClick();
			assertEquals(state(i, View.VISIBLE + ":" + R.drawable.open), state(0, ""));
		}
	}
}
