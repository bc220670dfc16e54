/*
 * Each post call starts a new thread that runs DoHttpRequest.doPost, then posts the outcome to a
 * handler on the main looper. The listener therefore always runs on the UI thread, and callers may
 * call post from any thread.
 */
package com.ixtalor.ydsjt.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 异步表单请求: 在后台线程发送, 在主线程回调结果; 任何失败都回调字符串常量 "fail"
 */
public class HttpConnection {
	private static final String Tag = "HttpConnection";

	public interface CallbackListener {
		void callBack(String result);
	}

	public void post(final String url, final List<BasicNameValuePair> postData, final CallbackListener listener) {
		// The handler is created from the main looper rather than the calling thread's, so it
		// works even when the caller has no looper.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result;
				try {
					result = DoHttpRequest.doPost(url, postData);
				} catch (Exception e) {
					Log.i(Tag, "请求失败 " + e);
					result = "fail";
				}
				final String back = result;
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.callBack(back);
					}
				});
			}
		}).start();
	}
}
