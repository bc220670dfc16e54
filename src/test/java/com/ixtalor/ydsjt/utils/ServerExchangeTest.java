/*
 * Tests the request helpers against the server that StandIn.start() runs before each test:
 * CommonBackProcess reports, DoHttpRequest.doPost, the callback of HttpConnection.post, and the
 * XML and JSON parsers. What the server received is read back with logged(), which polls
 * StandIn.logLines() for the line that holds a marker field and then checks the other fields as
 * whole tab-separated entries. await() idles the main looper while polling, so callbacks posted to
 * the main thread run during the wait. BootReceiverTest imports await as well.
 */
package com.ixtalor.ydsjt.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import com.ixtalor.StandIn;
import com.ixtalor.sdsjt.utils.ApplicationHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerExchangeTest {
	static final String URL = "http://request.example/ajax/DealRequest.do";

	/** Idles the main looper until done holds, 10 s at most. */
	static void await(Callable<Boolean> done) throws Exception {
		// Checks done first, so a condition already true returns without idling. Otherwise it
		// fails once 10 s have passed, idles the main looper and sleeps 50 ms before checking
		// again.
		for (long end = System.currentTimeMillis() + 10000; !done.call(); Thread.sleep(50)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Waits for the stand-in's log line holding the field marker; asserts it holds the fields. */
	static String logged(String marker, String... fields) throws Exception {
		String[] line = new String[1];
		await(() -> {
			for (String l : StandIn.logLines()) {
				// Wrapping both the line and the marker in tabs makes the marker match a whole
				// field, so "programId=post-1" does not match "programId=post-10". If several
				// lines match, the last one wins.
				if (("\t" + l + "\t").contains("\t" + marker + "\t")) line[0] = "\t" + l + "\t";
			}
			return line[0] != null;
		});
		for (String f : fields) assertTrue(line[0] + " lacks " + f, line[0].contains("\t" + f + "\t"));
		return line[0];
	}

	@Before
	public void start() throws Exception {
		StandIn.start();
	}

	@Test
	public void shareAndVisitReportsReachTheServer() throws Exception {
		// The comment mixes CJK text, an ampersand and a tag so the test can check that form
		// encoding survives the round trip.
		CommonBackProcess.BackForAfterShare("7", "share-12", "lv", "sina", "好看 & <b>", "http://x.example/s?a=1", "1", "d");
		CommonBackProcess.BackForUpdateCustomerVisit("7", "visit-13", "video");
		logged("programId=share-12", "cls=Weibo_afterShare", "customerId=7", "programType=lv", "weiboType=sina",
				"comment=好看 & <b>", "shareUrl=http://x.example/s?a=1", "result=1", "desc=d", "product=6", "terminal=1");
		// The visit report is expected to log customerId=-1 and is_plus_pv=false, even though "7"
		// was passed.
		logged("programId=visit-13", "cls=CustomerVisit_updateLastVisit", "contentType=video", "customerId=-1",
				"is_plus_pv=false");
	}

	@Test
	public void doPostSendsCommonFieldsAndTheIdsOnceSet() throws Exception {
		BasicNameValuePair cls = new BasicNameValuePair("cls", "Weibo_afterShare");
		String body = DoHttpRequest.doPost(URL, new ArrayList<>(List.of(cls, new BasicNameValuePair("programId", "post-1"))));
		assertEquals("100", PullParseService.getResultCode(body).get("code"));
		String line = logged("programId=post-1", "version=" + Build.VERSION.SDK_INT, "product=6", "terminal=1", "os_type=android");
		// Before the ids are set on the application, neither field may be sent.
		assertFalse(line, line.contains("platformRecordId") || line.contains("virtualId"));

		ApplicationHelper app = (ApplicationHelper) RuntimeEnvironment.getApplication();
		app.setPlatformRecordId("pr-9");
		app.setVirtualID("vi-8");
		DoHttpRequest.doPost(URL, new ArrayList<>(List.of(cls, new BasicNameValuePair("programId", "post-2"))));
		logged("programId=post-2", "platformRecordId=pr-9", "virtualId=vi-8", "os_type=android");
	}

	@Test
	public void unreachableServerCallsBackFailOnTheMainThread() throws Exception {
		String[] got = new String[1];
		// Port 1 on loopback is expected to refuse the connection. The callback records its value
		// only when it runs on the main looper.
		new HttpConnection().post("http://127.0.0.1:1/", new ArrayList<>(),
				r -> got[0] = Looper.myLooper() == Looper.getMainLooper() ? r : "off main thread");
		await(() -> got[0] != null);
		// assertSame requires the very instance of the interned literal "fail", not just an equal
		// string.
		assertSame("fail", got[0]);
	}

	@Test
	public void parsesCodeObjectsAndNestedJson() throws Exception {
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<result>\n  <code>100</code>\n"
				+ "  <obj><pushinforID>7</pushinforID><pushinforContent>a &lt;b&gt;</pushinforContent></obj>\n"
				+ "  <obj><pushTime>x</pushTime></obj>\n</result>\n";
		assertEquals(Map.of("code", "100"), PullParseService.getResultCode(xml));
		// getObjs gives one map per obj element in document order, with entities such as &lt;
		// decoded.
		assertEquals(List.of(Map.of("pushinforID", "7", "pushinforContent", "a <b>"), Map.of("pushTime", "x")),
				PullParseService.getObjs(xml));
		assertFalse(PullParseService.getResultCode("<result></result>").containsKey("code"));
		// Nested objects become nested maps, and the number 3 stays an Integer.
		Map<String, Object> json = JsonParseToMap.parseJSON("{\"aps\":{\"alert\":\"hi\"},\"dic\":{\"t\":\"lv\",\"n\":{\"i\":3}}}");
		assertEquals(Map.of("alert", "hi"), json.get("aps"));
		assertEquals(Map.of("t", "lv", "n", Map.of("i", 3)), json.get("dic"));
	}
}
