/*
 * Search screen that stores its query history as a JSON string array under one SharedPreferences
 * key. The keyboard's search action trims the text, moves it to the front of the history and
 * redraws the list. The adapter receives this activity, so its rows can call back into
 * searchRenameArray or delRenameArray. Every read parses the stored array again, so the
 * preferences hold the only copy of the history.
 */
package com.ixtalor.sdsjt.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtalor.sdsjt.adapter.ScrellistAdapter;
import com.ixtalor.sdsjt.pojo.CustomerSearch;
import com.ixtalor.ydsjt.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 搜索: 搜索框和搜索历史, 历史保存在 SharedPreferences 中, 最新的在前
 */
public class SearchActivity extends Activity {
	private static final String PREFS = "customerSearch";
	private static final String KEY = "history";
	private EditText searchEdit;
	private ListView historyList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		searchEdit = (EditText) findViewById(R.id.search_edit);
		historyList = (ListView) findViewById(R.id.search_list);
		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning false for other editor actions lets the framework apply its default
				// handling.
				if (actionId != EditorInfo.IME_ACTION_SEARCH) {
					return false;
				}
				String text = searchEdit.getText().toString().trim();
				// Blank or whitespace-only input consumes the action but is neither saved nor
				// shown.
				if (text.length() > 0) {
					searchRenameArray(text);
					showCustomerSearch();
				}
				return true;
			}
		});
		showCustomerSearch();
	}

	/**
	 * 显示搜索历史
	 */
	public void showCustomerSearch() {
		List<CustomerSearch> list = new ArrayList<CustomerSearch>();
		for (String content : readHistory()) {
			CustomerSearch search = new CustomerSearch();
			search.setContent(content);
			list.add(search);
		}
		// Each call builds a new adapter; the activity is passed both as the context and as the
		// third argument.
		historyList.setAdapter(new ScrellistAdapter(this, list, this));
	}

	/**
	 * 清除搜索历史
	 */
	public void delRenameArray() {
		// Only the stored history is removed; the rows already shown stay until showCustomerSearch
		// runs again.
		getSharedPreferences(PREFS, MODE_PRIVATE).edit().remove(KEY).commit();
	}

	/**
	 * 搜索该内容: 放入搜索框, 并作为最新一条历史(不重复)
	 */
	public void searchRenameArray(String text) {
		searchEdit.setText(text);
		List<String> history = readHistory();
		// Removing the text before inserting it keeps entries unique, so history ["b","a"] with
		// text "a" becomes ["a","b"]. The list has no size limit.
		history.remove(text);
		history.add(0, text);
		// commit writes synchronously, so the readHistory call made by the next showCustomerSearch
		// already sees the new order.
		getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(KEY, new JSONArray(history).toString()).commit();
	}

	private List<String> readHistory() {
		List<String> history = new ArrayList<String>();
		SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
		try {
			// A missing key falls back to "[]", which gives an empty list. If parsing fails the
			// list stays empty; if a failure happens partway through, the entries added before it
			// are kept.
			JSONArray array = new JSONArray(prefs.getString(KEY, "[]"));
			for (int i = 0; i < array.length(); i++) {
				history.add(array.getString(i));
			}
		} catch (JSONException e) {
			// 损坏的历史按空处理
		}
		return history;
	}
}
