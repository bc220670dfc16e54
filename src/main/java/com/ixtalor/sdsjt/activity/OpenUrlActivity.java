/*
 * Shows one full-screen WebView and loads the address carried in the launching intent's "url"
 * extra; no other settings are applied to the view.
 */
package com.ixtalor.sdsjt.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 打开网页: 加载 intent 中的 url
 */
public class OpenUrlActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
