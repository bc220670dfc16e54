/*
 * Turns pushes polled from the server into notifications and alarms. Boot, a Wi-Fi connection and
 * the periodic alarm actions each call getMessage, which posts the last handled push ID and, on
 * code "100", hands the parsed list to sendPushToAm. That method shows overdue pushes at once and,
 * for future ones, sets an exact alarm and saves the push JSON in the "pushInfoFuture" preferences
 * under its ID. When such an alarm fires, its entry is removed and the notification shown. The
 * highest ID seen is kept as "push_info_id" in "sdmtv", so later polls skip pushes already
 * handled.
 */
package com.ixtalor.ydsjt.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.ixtalor.sdsjt.activity.MainActivity;
import com.ixtalor.ydsjt.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 推送广播接收
 * 
 */
public class BootReceiver extends BroadcastReceiver {

	private SharedPreferences preferences;
	private String ACTION_BOOT = "android.intent.action.BOOT_COMPLETED";
	private static final String Tag = "BootReceiver";
	private String NOCA_ALARM = "android.alarm.ydsdt.action";
	public static String ACTION_ALARM = "android.alarm.ydsdt.action";
	private String PUSHINFOFUTURE_ALARM = "android.alarm.ydsdt.pushInfoFuture";

	@Override
	public void onReceive(Context context, final Intent intent) {
		if (intent.getAction().equals(ACTION_BOOT)) {
			// A reboot clears the alarms: the pushes still waiting for theirs are handled again.
			SharedPreferences future = context.getSharedPreferences("pushInfoFuture", Context.MODE_PRIVATE);
			// Each saved value is the JSON of one push map, so the list has the same shape as a
			// server result.
			List<Map<String, String>> waiting = new ArrayList<Map<String, String>>();
			for (Object push : future.getAll().values()) {
				waiting.add((Map) JsonParseToMap.parseJSON((String) push));
			}
			future.edit().clear().commit();
			// Passing 0 as the current ID makes every saved push count as new. Each is either
			// shown now, if its time has passed, or given a fresh alarm and saved again, which is
			// why the store is cleared first.
			sendPushToAm(waiting, 0, context);
			getMessage(context);
		}
		if (intent.getAction().equals(
				android.net.ConnectivityManager.CONNECTIVITY_ACTION)) {
			ConnectivityManager connManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mWifi = connManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// Only a connected Wi-Fi network triggers a poll; other connection changes are
			// ignored.
			if (mWifi != null && mWifi.isConnected()) {
				getMessage(context);
			}
		}

		if (intent.getAction().equals(PUSHINFOFUTURE_ALARM)) {
			// The key is the push ID as a string, the same key sendPushToAm used, so a later
			// reboot does not reschedule a push already shown.
			context.getSharedPreferences("pushInfoFuture", Context.MODE_PRIVATE).edit()
					.remove(intent.getIntExtra("pushinforID", 0) + "").commit();
			notifiOnTime(context, intent.getStringExtra("notification"),
					intent.getStringExtra("returnJs"));
		} else if (ACTION_ALARM.equals(intent.getAction())) {
			getMessage(context);
		} else if (NOCA_ALARM.equals(intent.getAction())) {
			getMessage(context);
			System.out.println("定时发送推送通知");
		}

	}
	
	/**
	 * 定时推送通知
	 */
	public String notifiOnTime(Context context, String notificationInfo, String returnJs) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = new Notification(R.drawable.ic_launcher, "示例电视", System.currentTimeMillis());

		n.flags = Notification.FLAG_AUTO_CANCEL;
		n.defaults |= Notification.DEFAULT_SOUND;

		Intent i = new Intent(context, MainActivity.class);// 点击通知后跳转的Activity
		Bundle bundle = new Bundle();
		bundle.putString("returnJs", returnJs);
		i.putExtras(bundle);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// The request code and the notification ID at notify are both R.string.app_name. A new
		// push notification therefore replaces the one on screen, and FLAG_UPDATE_CURRENT swaps in
		// the new returnJs extra.
		PendingIntent contentIntent = PendingIntent.getActivity(context, R.string.app_name, i,
				PendingIntent.FLAG_UPDATE_CURRENT);

		n.setLatestEventInfo(context, "示例电视", notificationInfo, contentIntent);

		nm.notify(R.string.app_name, n);

		return "success";
	}


	/**
	 * 拉取推送消息并提醒用户
	 */
	public Map getMessage(final Context context) {
		// The returned map is always empty; the server reply is handled later in the callback,
		// after this method has returned.
		final Map messageMap = new HashMap();

		preferences = context.getSharedPreferences("sdmtv", Context.MODE_PRIVATE);
		// Defaults to 0 on first run, which asks the server for every push.
		final int push_info_id = preferences.getInt("push_info_id", 0);
		List<BasicNameValuePair> postData = new ArrayList<BasicNameValuePair>();
		postData.add(new BasicNameValuePair("cls", "SendNotifi_searchMessage"));
		postData.add(new BasicNameValuePair("pushInforID", push_info_id + ""));
		System.out.println("push_info_id : " + push_info_id);
		new HttpConnection().post(Constants.REQUEST_URL, postData, new HttpConnection.CallbackListener() {

			@Override
			public void callBack(String result) {
				if (result == "fail") {
					print("获取推送失败");
					return;
				}
				Map resultMap = new HashMap();
				List<Map<String, String>> resultArr = new ArrayList<Map<String, String>>();
				try {
					resultMap = PullParseService.getResultCode(result);
					if (resultMap.get("code").equals("100")) {
						resultArr = PullParseService.getObjs(result);
						int lastPush_info_id=sendPushToAm(resultArr, push_info_id, context);
						// The stored ID only moves forward. For example, stored 12 with pushes 13
						// and 15 stores 15.
						if (lastPush_info_id>push_info_id) {
							SharedPreferences.Editor editor = preferences.edit();
							editor.putInt("push_info_id", lastPush_info_id);							
							editor.commit();
						}
					}
				} catch (Exception e) {
					// Any exception, such as a missing field or an unparseable pushTime, stops the
					// loop and leaves the stored ID as it was, so the next poll asks again from
					// the old ID.
					print("推送获取失败"+e.getMessage());
				}
			}
		});
		return messageMap;
	}

	/****************************** 将新推送转为立即通知或系统定时提醒 ***********************************/
	private int sendPushToAm(List<Map<String, String>> resultArr, int nowPushId, Context context) {
		// Trace: with nowPushId 10 and IDs 8, 11 and 14, push 8 is skipped, 11 and 14 are handled,
		// and 14 is returned.
		int maxPushId = nowPushId;
		for (Map<String, String> map : resultArr) {
			int tempPushId = Integer.parseInt(map.get("pushinforID").toString());
			if (maxPushId < tempPushId) {
				maxPushId = tempPushId;
			}
			if (nowPushId < tempPushId) {
				long nowTime = new Date().getTime();
				// Parsed as "yyyy-MM-dd HH:mm" in the device's default time zone; seconds in the
				// string are ignored.
				long pushTime = DateUtil.getLongTime(map.get("pushTime").toString());
				String tempNotificationInfo = map.get("pushinforContent").toString();
				Map contentMap = getContentAndJs(tempNotificationInfo);
				//对已经过期的转为立刻推送
				if (nowTime > pushTime) {
					Log.e("log.e", "过期,立刻推送"+contentMap.get("content").toString());
					notifiOnTime(context, contentMap.get("content").toString(), (String) contentMap.get("returnJs"));
				}else {
					Log.e("log.e", "未过期，定时推送"+contentMap.get("content").toString());
					addFutureAlarm(context,contentMap.get("content").toString(),(String) contentMap.get("returnJs"), pushTime,tempPushId);
					// Kept until its alarm goes off, so that BOOT_COMPLETED can set it again.
					context.getSharedPreferences("pushInfoFuture", Context.MODE_PRIVATE).edit()
							.putString(tempPushId + "", new JSONObject(map).toString()).commit();
				}
			}
		}
		return maxPushId;
	}
	
	private void addFutureAlarm(Context context, String notifiText, String returnJs, long pushTime, int requestCode) {
		// 添加定时推送通知
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(PUSHINFOFUTURE_ALARM);
		intent.putExtra("notification", notifiText);
		intent.putExtra("returnJs", returnJs);
		intent.putExtra("pushinforID", requestCode);
		// 用推送ID作为requestCode区分各条推送
		PendingIntent sender = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		// RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
		am.set(AlarmManager.RTC_WAKEUP, pushTime, sender);
	}

	/**
	 * Parses the push JSON. The "aps.alert" field becomes the notification text, and "dic.t" picks
	 * which prompt2Details call to build from the other "dic" fields, each escaped by jsLiteral.
	 * For example, t "lv" with i "42" gives prompt2Details('liveVideo','42'). An unknown type
	 * leaves returnJs null, and a missing "dic", "aps" or required key throws
	 * NullPointerException.
	 */
	public Map getContentAndJs(String tempNotificationInfo) {
		Map map = JsonParseToMap.parseJSON(tempNotificationInfo);
		Map dicMap = (Map) map.get("dic");
		Map apsMap = (Map) map.get("aps");
		String content = apsMap.get("alert").toString();
		Map resultMap = new HashMap();
		String returnJs = null;
		String programID = null;
		String columnID = null;
		String type = null;
		String columnName = null;
		type = dicMap.get("t").toString();
		if (type.equals("lv")) {
			programID = jsLiteral(dicMap.get("i").toString());
			returnJs = "prompt2Details('liveVideo','" + programID + "')";
		} else if (type.equals("la")) {
			programID = jsLiteral(dicMap.get("i").toString());
			returnJs = "prompt2Details('liveAudio','" + programID + "')";
		} else if (type.equals("v")) {
			programID = jsLiteral(dicMap.get("i").toString());
			columnName = jsLiteral(dicMap.get("c").toString());
			returnJs = "prompt2Details('video','" + programID + "','" + columnName + "')";
		} else if (type.equals("a")) {
			programID = jsLiteral(dicMap.get("i").toString());
			columnID = jsLiteral(dicMap.get("c").toString());
			columnName = jsLiteral(dicMap.get("cn").toString());
			returnJs = "prompt2Details('audio','" + programID + "','" + columnID + "','" + columnName + "')";
		} else if (type.equals("wb")) {
			programID = jsLiteral(dicMap.get("i").toString());
			String createTime = jsLiteral(dicMap.get("ct").toString());
			returnJs = "prompt2Details('microblog','" + programID + "','" + createTime + "')";
		} else if (type.equals("b")) {
			programID = jsLiteral(dicMap.get("i").toString());
			returnJs = "prompt2Details('book','" + programID + "')";
		} else if (type.equals("sub")) {
			programID = jsLiteral(dicMap.get("i").toString());
			String subType = jsLiteral(dicMap.get("st").toString());
			String subName = jsLiteral(dicMap.get("sn").toString());
			// The "sub" type also opens as 'audio', passing its subtype and name as the third and
			// fourth arguments.
			returnJs = "prompt2Details('audio','" + programID + "','" + subType + "','" + subName + "')";
		} else if (type.equals("netVideo")) {
			programID = jsLiteral(dicMap.get("i").toString());
			returnJs = "prompt2Details('netVideo','" + programID + "')";
		} else if (type.equals("music")) {
			programID = jsLiteral(dicMap.get("i").toString());
			String hejiId = jsLiteral(dicMap.get("hi").toString());
			returnJs = "prompt2Details('music','" + programID + "','" + hejiId + "')";
		}
		resultMap.put("returnJs", returnJs);
		resultMap.put("content", content);

		return resultMap;
	}

	private static String jsLiteral(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int k = 0; k < value.length(); k++) {
			char c = value.charAt(k);
			if (c == '\\' || c == '\'' || c == '"') {
				sb.append('\\').append(c);
			} else if (c < 0x20 || c == '<' || c == '>' || c == 0x2028 || c == 0x2029) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	private static void print(String msg) {
		Log.i(Tag, msg);
	}
}
