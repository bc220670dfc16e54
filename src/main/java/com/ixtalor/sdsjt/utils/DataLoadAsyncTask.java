/*
 * Sends one form POST off the main thread and passes the parsed return code to a listener on the
 * main thread. Each params entry becomes a form field, the XML reply goes through
 * PullParseService.getResultCode, and only the code is kept in a ResultSetsUtils. Any exception,
 * whether from the network, a missing code or a non-numeric code, leads to a debug log and a null
 * result. onPostExecute then skips the listener, so a failure produces no callback at all.
 */
package com.ixtalor.sdsjt.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.ixtalor.sdsjt.pojo.ResultSetsUtils;
import com.ixtalor.ydsjt.utils.Constants;
import com.ixtalor.ydsjt.utils.DoHttpRequest;
import com.ixtalor.ydsjt.utils.PullParseService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 后台提交请求参数到 Constants.REQUEST_URL, 成功时在主线程交回返回码; 失败时不回调
 */
public class DataLoadAsyncTask<T> extends AsyncTask<Void, Void, ResultSetsUtils<T>> {
	private final Map<String, Object> params;
	private final String tag;
	private final OnDataLoadedSuccessListener<T> listener;

	public interface OnDataLoadedSuccessListener<T> {
		void onDataLoadedSuccess(ResultSetsUtils<T> result);
	}

	public DataLoadAsyncTask(Context context, Map<String, Object> params, Class<?> itemClass,
			String[] attrs, String tag, OnDataLoadedSuccessListener<T> listener) {
		this.params = params;
		this.tag = tag;
		this.listener = listener;
	}

	@Override
	protected ResultSetsUtils<T> doInBackground(Void... voids) {
		List<BasicNameValuePair> postData = new ArrayList<BasicNameValuePair>();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			// String.valueOf turns a null value into the text "null" rather than dropping the
			// field.
			postData.add(new BasicNameValuePair(entry.getKey(), String.valueOf(entry.getValue())));
		}
		try {
			String xml = DoHttpRequest.doPost(Constants.REQUEST_URL, postData);
			ResultSetsUtils<T> result = new ResultSetsUtils<T>();
			// A reply with no code element makes get return null. Integer.parseInt(null) then
			// throws NumberFormatException, which lands in the catch below.
			result.setResult(Integer.parseInt(PullParseService.getResultCode(xml).get("code")));
			return result;
		} catch (Exception e) {
			DebugLog.printDebug(tag, "请求失败 " + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(ResultSetsUtils<T> result) {
		if (result != null) {
			listener.onDataLoadedSuccess(result);
		}
	}
}
