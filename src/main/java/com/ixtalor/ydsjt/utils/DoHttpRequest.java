/*
 * Sends a blocking form-encoded POST through Apache HttpClient and returns the response body as a
 * string, whatever the HTTP status. The caller's list is modified in place: version, product,
 * terminal and os_type are appended, plus platformRecordId and virtualId when the application
 * object holds them. Each call creates its own client with a 5 s connect timeout and a 2 s read
 * timeout, and shuts it down.
 */
package com.ixtalor.ydsjt.utils;

import java.io.IOException;
import java.util.List;

import com.ixtalor.sdsjt.utils.ApplicationHelper;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class DoHttpRequest {
	public static String doPost(String url,List<BasicNameValuePair> postData) throws ClientProtocolException, IOException, Exception{
		DefaultHttpClient httpClient = new DefaultHttpClient();
		httpClient.getParams().setParameter("http.connection.timeout", 5000);
		httpClient.getParams().setParameter("http.socket.timeout", 2000);
		postData.add(new BasicNameValuePair("version",Constants.version + ""));
		postData.add(new BasicNameValuePair("product",Constants.PRODRUCT + ""));
		postData.add(new BasicNameValuePair("terminal",Constants.TERMINAL + ""));
		// Before the application's onCreate, this returns a fresh object whose IDs are null, so
		// both fields are left out.
		if (ApplicationHelper.getApplicationHelper().getPlatformRecordId()!=null) {
		
		postData.add(new BasicNameValuePair("platformRecordId",ApplicationHelper.getApplicationHelper().getPlatformRecordId() + ""));
		}
		if (ApplicationHelper.getApplicationHelper().getVirtualID()!=null) {
		postData.add(new BasicNameValuePair("virtualId",ApplicationHelper.getApplicationHelper().getVirtualID()+""));
		}
		//用于区分客户端平台
		postData.add(new BasicNameValuePair("os_type", "android"));
		HttpPost post = new HttpPost(url);
		UrlEncodedFormEntity entity = new UrlEncodedFormEntity(postData,"UTF-8");
		post.setEntity(entity);
		try {
			HttpResponse response = httpClient.execute(post);

			return  EntityUtils.toString(response.getEntity());
		} finally {
			// The client is shut down even when execute throws, so its connections are released on
			// both paths.
			httpClient.getConnectionManager().shutdown();
		}
	}
}
