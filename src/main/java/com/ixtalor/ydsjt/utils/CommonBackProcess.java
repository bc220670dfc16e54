/*
 * Sends two report requests whose outcome is only logged: a share statistic and a last-visit
 * update. Each builds form pairs in which "cls" names the server handler, then posts them to
 * REQUEST_URL through HttpConnection. The callback checks the parsed result code, where "100"
 * means success, and nothing is returned to the caller.
 */
package com.ixtalor.ydsjt.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 回传接口统一管理
 * 
 */
public class CommonBackProcess {
	private static final String Tag = "CommonBackProcess";

	/**
	 * 回传-微博分享统计
	 * 
	 * @param customerID
	 * @param programID
	 * @param programType
	 * @param weiboType
	 * @param Comment
	 * @param shareUrl
	 * @param isPostComment
	 * @param desc
	 */
	public static void BackForAfterShare(String customerID, String programID,
			String programType, String weiboType, String Comment,
			String shareUrl, String isPostComment, String desc) {
		List<BasicNameValuePair> postData = new ArrayList<BasicNameValuePair>();
		postData.add(new BasicNameValuePair("cls", "Weibo_afterShare"));
		postData.add(new BasicNameValuePair("customerId", customerID));
		postData.add(new BasicNameValuePair("programId", programID));
		postData.add(new BasicNameValuePair("programType", programType));
		postData.add(new BasicNameValuePair("weiboType", weiboType));
		postData.add(new BasicNameValuePair("comment", Comment));
		postData.add(new BasicNameValuePair("shareUrl", shareUrl));
		postData.add(new BasicNameValuePair("result", isPostComment));
		postData.add(new BasicNameValuePair("desc", desc));
		postData.add(new BasicNameValuePair("product",
				String.valueOf(Constants.PRODRUCT)));
		postData.add(new BasicNameValuePair("terminal",String.valueOf(Constants.TERMINAL)));

		new HttpConnection().post(Constants.REQUEST_URL, postData, new HttpConnection.CallbackListener() {

			@Override
			public void callBack(String result) {
				if (result != "fail") {

					try {
						// A reply without a code is logged separately. Otherwise the reply is
						// parsed a second time to compare the code.
						if (PullParseService.getResultCode(result).get("code") == null) {
							print("返回null");
						} else if (PullParseService.getResultCode(result).get(
								"code").equals("100")) {
							print("返回成功");
						} else {
							print("返回异常");
						}
					} catch (Exception e) {
						print("接口异常");
					}

				}
			}
		});
	}

	/**
	 * 回传 CustomerVisit_updateLastVisit
	 * 
	 * @param customerId
	 * @param programId
	 * @param contentType
	 */
	public static void BackForUpdateCustomerVisit(String customerId,
			String programId, String contentType) {
		List<BasicNameValuePair> postData = new ArrayList<BasicNameValuePair>();
		postData.add(new BasicNameValuePair("cls",
				"CustomerVisit_updateLastVisit"));
		postData.add(new BasicNameValuePair("programId", programId));
		postData.add(new BasicNameValuePair("contentType", contentType));
		postData.add(new BasicNameValuePair("customerId", "-1"));
		postData.add(new BasicNameValuePair("is_plus_pv", "false"));
		// customerId传-1,是否计算PV传false
		
		new HttpConnection().post(Constants.REQUEST_URL, postData, new HttpConnection.CallbackListener() {

			@Override
			public void callBack(String result) {
				if (!result.equals("fail")) {
					try {
						
						// A reply without a code throws NullPointerException here, which the catch
						// logs as an interface error.
						if (PullParseService.getResultCode(result).get("code")
								.equals("100")) {
							print("返回成功");
						} else {
							print("返回异常");
						}
					} catch (Exception e) {
						print("接口异常");
					}
				} else {
					print("请求错误");
				}
			}
		});
	}

	private static void print(String msg) {
		// Every log line from either report carries the same fixed share-statistic prefix.
		Log.i(Tag, "后台处理微博分享统计" + msg);
	}
}
