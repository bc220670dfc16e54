/*
 * Drives BootReceiver through boot, alarm and connectivity broadcasts and checks three results of
 * each fetch: due pushes are shown as a notification that opens MainActivity with a returnJs
 * script, future pushes are set as RTC_WAKEUP alarms, and the highest push id is stored as
 * push_info_id in the "sdmtv" preferences. Pushes come from lines the test writes to
 * StandIn.pushes, which StandIn.start() in setUp serves. fetch() broadcasts and then idles the
 * main looper until the stored id reaches the expected value. The first test is one sequence in
 * which each step depends on the stored id, the appended pushes file and the alarms left by the
 * steps before it.
 */
package com.ixtalor.ydsjt.utils;

import static com.ixtalor.ydsjt.utils.ServerExchangeTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ixtalor.StandIn;
import com.ixtalor.sdsjt.activity.MainActivity;
import com.ixtalor.ydsjt.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
	/**
	 * Both are in the "yyyy-MM-dd HH:mm" form the pushes file uses; PAST is already due, so it is
	 * shown at once, while FUTURE lies far ahead, so it is scheduled.
	 */
	static final String PAST = "2020-01-02 08:30", FUTURE = "2099-03-04 09:15";
	Application app;
	SharedPreferences prefs;

	/**
	 * Builds one tab-separated line of the pushes file: id, time, then JSON with aps.alert as the
	 * notification text and dic as the type data. The alert is inserted without escaping, so it
	 * must not hold a double quote. For example, push(4, PAST, "now lv",
	 * "{\"t\":\"lv\",\"i\":\"9\"}") gives "4\t" + PAST + "\t{\"aps\":{\"alert\":\"now
	 * lv\"},\"dic\":{\"t\":\"lv\",\"i\":\"9\"}}\n".
	 */
	static String push(int id, String time, String alert, String dic) {
		return id + "\t" + time + "\t{\"aps\":{\"alert\":\"" + alert + "\"},\"dic\":" + dic + "}\n";
	}

	@Before
	public void setUp() throws Exception {
		StandIn.start();
		app = RuntimeEnvironment.getApplication();
		prefs = app.getSharedPreferences("sdmtv", Context.MODE_PRIVATE);
	}

	/**
	 * Reads the latest notification posted under id R.string.app_name, so each check sees only the
	 * most recent push shown. A null returnJs asserts that the extra is absent.
	 */
	void assertShown(String text, String returnJs) {
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(R.string.app_name);
		assertEquals(text, shadowOf(n).getContentText().toString());
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(returnJs, open.getStringExtra("returnJs"));
	}

	/**
	 * The wait ends only when the stored id equals id, so id must be the highest id this fetch is
	 * expected to store; otherwise the call fails after await's 10 s limit.
	 */
	void fetch(String action, int id) throws Exception {
		app.sendBroadcast(new Intent(action));
		await(() -> prefs.getInt("push_info_id", 0) == id);
	}

	@Test
	public void fetchShowsDuePushesSchedulesFutureOnesAndKeepsTheHighestId() throws Exception {
		// Starting from 0 makes every push in the file count as new.
		prefs.edit().putInt("push_info_id", 0).commit();
		// The ids are written out of order so that the stored value 4 proves the highest id is
		// kept, not the last one. The cn value holds an apostrophe and angle brackets to exercise
		// escaping.
		Files.writeString(StandIn.pushes, push(2, FUTURE, "later a", "{\"t\":\"a\",\"i\":\"5\",\"c\":\"6\",\"cn\":\"it's <b>\"}")
				+ push(4, PAST, "now lv", "{\"t\":\"lv\",\"i\":\"9\"}")
				+ push(3, FUTURE, "later v", "{\"t\":\"v\",\"i\":\"7\",\"c\":\"m\"}"));
		fetch(Intent.ACTION_BOOT_COMPLETED, 4);
		assertShown("now lv", "prompt2Details('liveVideo','9')");
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		Map<String, String> scheduled = new HashMap<>();
		for (ScheduledAlarm a : alarms.getScheduledAlarms()) {
			assertEquals(AlarmManager.RTC_WAKEUP, a.type);
			// The alarm time is FUTURE parsed at minute precision in the default time zone.
			assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(FUTURE).getTime(), a.triggerAtTime);
			Intent i = shadowOf(a.operation).getSavedIntent();
			assertEquals("android.alarm.ydsdt.pushInfoFuture", i.getAction());
			scheduled.put(i.getStringExtra("notification"), i.getStringExtra("returnJs"));
		}
		assertEquals(Map.of("later a", "prompt2Details('audio','5','6','it\\'s \\u003cb\\u003e')",
				"later v", "prompt2Details('video','7','m')"), scheduled);

		// The alarm going off shows its push.
		for (ScheduledAlarm a : alarms.getScheduledAlarms()) {
			// Only the "later v" alarm is fired, which leaves "later a" pending for the reboot
			// step at the end.
			if ("later v".equals(shadowOf(a.operation).getSavedIntent().getStringExtra("notification"))) alarms.fireAlarm(a);
		}
		// The fired alarm's intent is delivered through the main looper, so the notification
		// exists only after idling it.
		shadowOf(Looper.getMainLooper()).idle();
		assertShown("later v", "prompt2Details('video','7','m')");

		// The next fetch sends the stored id: only the newer push comes and is handled.
		Files.writeString(StandIn.pushes, push(5, PAST, "now b", "{\"t\":\"b\",\"i\":\"1\"}"), StandardOpenOption.APPEND);
		fetch(BootReceiver.ACTION_ALARM, 5);
		assertShown("now b", "prompt2Details('book','1')");
		// Pins the number of lines logged under the tag "log.e" at this point in the sequence to
		// four.
		assertEquals(4, ShadowLog.getLogsForTag("log.e").size());

		// A push of a type the app doesn't know is shown with no script, and its id is kept.
		Files.writeString(StandIn.pushes, push(6, PAST, "now zz", "{\"t\":\"zz\",\"i\":\"3\"}"), StandardOpenOption.APPEND);
		fetch(BootReceiver.ACTION_ALARM, 6);
		// Even with no script, the fetch awaited id 6, so the id of an unknown type is still
		// stored.
		assertShown("now zz", null);

		// A reboot clears the alarms: BOOT_COMPLETED sets the one still pending again.
		// A push whose time doesn't parse fails the fetch: nothing is shown or stored.
		AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// Cancelling every alarm imitates the alarms a reboot clears.
		for (ScheduledAlarm a : alarms.getScheduledAlarms()) am.cancel(a.operation);
		// "soon" does not parse as a time, which makes this fetch fail.
		Files.writeString(StandIn.pushes, push(7, "soon", "bad", "{\"t\":\"b\",\"i\":\"2\"}"), StandardOpenOption.APPEND);
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// No new id is stored on failure, so the wait is on the receiver's fetch-failure log line
		// instead.
		await(() -> ShadowLog.getLogsForTag("BootReceiver").stream().anyMatch(l -> l.msg.startsWith("推送获取失败")));
		// "later v" has already fired, so only "later a" is expected to be set again.
		assertEquals(1, alarms.getScheduledAlarms().size());
		assertEquals("later a", shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent().getStringExtra("notification"));
		assertEquals(6, prefs.getInt("push_info_id", 0));
		assertShown("now zz", null);
	}

	@Test
	public void onlyAConnectedWifiFetches() throws Exception {
		Files.writeString(StandIn.pushes, push(1, PAST, "wifi", "{\"t\":\"netVideo\",\"i\":\"8\"}"));
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A Wi-Fi network that is present but disconnected.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured because the test treats printed text containing push_info_id
		// as a sign that a fetch ran.
		System.setOut(new PrintStream(printed, true));
		try {
			app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
			// Idling delivers the broadcast before the finally block restores System.out.
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			// Restoring in finally keeps a failure from leaving standard output captured for later
			// tests.
			System.setOut(out);
		}
		assertFalse("fetched without Wi-Fi", printed.toString().contains("push_info_id"));

		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// With Wi-Fi connected, the same broadcast must store id 1.
		fetch(ConnectivityManager.CONNECTIVITY_ACTION, 1);
		assertShown("wifi", "prompt2Details('netVideo','8')");
	}

	@Test
	public void contentAndJsPerPushType() throws Exception {
		String[][] table = { // type, expected returnJs; each key's value is key + '"<
				{"lv", "prompt2Details('liveVideo','i\\'\\\"\\u003c')"},
				{"la", "prompt2Details('liveAudio','i\\'\\\"\\u003c')"},
				{"v", "prompt2Details('video','i\\'\\\"\\u003c','c\\'\\\"\\u003c')"},
				{"a", "prompt2Details('audio','i\\'\\\"\\u003c','c\\'\\\"\\u003c','cn\\'\\\"\\u003c')"},
				{"wb", "prompt2Details('microblog','i\\'\\\"\\u003c','ct\\'\\\"\\u003c')"},
				{"b", "prompt2Details('book','i\\'\\\"\\u003c')"},
				{"sub", "prompt2Details('audio','i\\'\\\"\\u003c','st\\'\\\"\\u003c','sn\\'\\\"\\u003c')"},
				{"netVideo", "prompt2Details('netVideo','i\\'\\\"\\u003c')"},
				{"music", "prompt2Details('music','i\\'\\\"\\u003c','hi\\'\\\"\\u003c')"},
				{"unknown", null}};
		for (String[] row : table) {
			JSONObject dic = new JSONObject().put("t", row[0]);
			for (String key : new String[] {"i", "c", "cn", "ct", "st", "sn", "hi"}) dic.put(key, key + "'\"<");
			// The alert holds single quotes, yet the expected content is unchanged, so only the
			// script is escaped.
			String json = new JSONObject().put("aps", new JSONObject().put("alert", "a 'x'")).put("dic", dic).toString();
			// getContentAndJs is called directly, with no broadcast or server involved.
			Map<?, ?> got = new BootReceiver().getContentAndJs(json);
			assertEquals(row[0], "a 'x'", got.get("content"));
			assertEquals(row[0], row[1], got.get("returnJs"));
		}
	}
}
