/*
 * Drives SearchActivity through Robolectric to check its search history. Each search is typed into
 * the box and submitted with the IME search action, and the history is read back from the list
 * adapter as one comma-joined string. Calling open() again builds a new activity, which shows
 * whether the history outlasts the activity, and clicking rows checks both searching again and the
 * trailing clear row.
 */
package com.ixtalor.sdsjt.activity;

import static org.junit.Assert.*;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtalor.ydsjt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	private SearchActivity a;
	private EditText box;

	private void open() {
		a = Robolectric.buildActivity(SearchActivity.class).setup().get();
		box = a.findViewById(R.id.search_edit);
	}

	/**
	 * Builds a fresh row view straight from the list's adapter, so rows() and performClick work
	 * without the ListView being laid out.
	 */
	private View row(int i) {
		ListView list = a.findViewById(R.id.search_list);
		return list.getAdapter().getView(i, null, list);
	}

	/** The rows as shown: each entry's text, "clear" for the clear row. */
	private String rows() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < ((ListView) a.findViewById(R.id.search_list)).getCount(); i++) {
			TextView text = row(i).findViewById(R.id.textView1);
			s.append(text == null ? "clear" : text.getText()).append(',');
		}
		return s.toString();
	}

	private void search(String text) {
		box.setText(text);
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
	}

	@Test
	public void historyIsListedSearchedAgainAndCleared() {
		open();
		assertEquals("clear,", rows());
		search("新闻");
		search("动漫");
		search(" 新闻 ");
		// The padded repeat is trimmed and moves the existing 新闻 entry to the front instead of
		// adding a third row.
		assertEquals("新闻,动漫,clear,", rows());
		open();
		assertEquals("新闻,动漫,clear,", rows());
		// Clicking an entry puts its text back in the box and moves that entry to the front of the
		// history.
		row(1).performClick();
		assertEquals("动漫", box.getText().toString());
		assertEquals("动漫,新闻,clear,", rows());
		// Index 2 is the clear row once two entries exist, and clearing lasts across the open()
		// that follows.
		row(2).performClick();
		assertEquals("clear,", rows());
		open();
		assertEquals("clear,", rows());
	}
}
