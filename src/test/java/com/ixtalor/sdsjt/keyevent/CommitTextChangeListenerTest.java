/*
 * Attaches CommitTextChangeListener to a bare EditText with a counter TextView and checks the
 * 100-character limit. Short text only updates the count. Longer text is cut to 100 characters,
 * with the cursor at the end and one toast, and typing more soon after is cut again without a
 * second toast.
 */
package com.ixtalor.sdsjt.keyevent;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;

import com.ixtalor.sdsjt.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommitTextChangeListenerTest {
	@Test
	public void countsAndCutsAtHundred() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		EditText box = new EditText(a);
		TextView count = new TextView(a);
		box.addTextChangedListener(new CommitTextChangeListener(a, box, count));
		box.setText("七个字的评论啊");
		// Seven characters show as " 7", with a leading space.
		assertEquals(" 7", count.getText().toString());
		assertEquals(0, ShadowToast.shownToastCount());
		// 120 characters exceed the limit, so the last 20 are dropped.
		box.setText("评".repeat(120));
		assertEquals("评".repeat(100), box.getText().toString());
		assertEquals("100", count.getText().toString());
		assertEquals("分享内容最多输入100个字", ShadowToast.getTextOfLatestToast());
		assertEquals(100, box.getSelectionStart());
		// Typing on within two seconds is cut too, with no second toast.
		box.getText().append("再多");
		assertEquals("评".repeat(100), box.getText().toString());
		assertEquals("100", count.getText().toString());
		assertEquals(100, box.getSelectionStart());
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
