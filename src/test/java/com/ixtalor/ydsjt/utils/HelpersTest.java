/*
 * Checks the date helpers in DateUtil and the StrictMode policies set by
 * Constants.solveNetWorkForHighSDK. DateUtil.getLongTime parses minute-precision text in the
 * default time zone and getStringTime formats with seconds, and the two round-trip. getPushTime is
 * compared with the time left until the next 09:00. The StrictMode checks fake
 * Build.VERSION.RELEASE, then restore it and the previous policies.
 */
package com.ixtalor.ydsjt.utils;

import static org.junit.Assert.*;

import android.os.Build;
import android.os.StrictMode;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	@Test
	public void dateStringsRoundTripAndMainRuns() {
		long t = DateUtil.getLongTime("2026-12-16 09:05");
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(2026, Calendar.DECEMBER, 16, 9, 5);
		assertEquals(c.getTimeInMillis(), t);
		assertEquals("2026-12-16 09:05:00", DateUtil.getStringTime(t));
		assertEquals(t, DateUtil.getLongTime(DateUtil.getStringTime(t)));
		// The only requirement on main is that it runs without throwing.
		DateUtil.main(new String[0]);
	}

	@Test
	public void pushTimeIsTimeToNextNine() {
		TimeZone tz = TimeZone.getDefault();
		try {
			// 12 h apart, no DST: now is before 9:00 in one zone and after it in the other
			for (String zone : new String[] { "Etc/GMT-8", "Etc/GMT+4" }) {
				TimeZone.setDefault(TimeZone.getTimeZone(zone));
				long got = DateUtil.getPushTime();
				Calendar now = Calendar.getInstance(), nine = (Calendar) now.clone();
				nine.set(Calendar.HOUR_OF_DAY, 9);
				nine.set(Calendar.MINUTE, 0);
				nine.set(Calendar.SECOND, 0);
				nine.set(Calendar.MILLISECOND, 0);
				// When 09:00 today is not after now, the target moves to tomorrow; at 10:30, for
				// example, the expected value is 22.5 h.
				if (!nine.after(now)) nine.add(Calendar.DAY_OF_MONTH, 1);
				// The 2000 ms tolerance covers the time between the getPushTime call and reading
				// now.
				assertEquals(zone, nine.getTimeInMillis() - now.getTimeInMillis(), got, 2000);
			}
		} finally {
			TimeZone.setDefault(tz);
		}
	}

	/**
	 * Sets LAX policies first so that any change made by solveNetWorkForHighSDK shows in the
	 * returned toString values. The finally block restores RELEASE and both policies even if the
	 * call throws.
	 */
	private static String[] policiesAfter(String release) {
		String old = Build.VERSION.RELEASE;
		StrictMode.ThreadPolicy tp = StrictMode.getThreadPolicy();
		StrictMode.VmPolicy vp = StrictMode.getVmPolicy();
		StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
		StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
		ReflectionHelpers.setStaticField(Build.VERSION.class, "RELEASE", release);
		try {
			Constants.solveNetWorkForHighSDK();
			return new String[] { StrictMode.getThreadPolicy().toString(), StrictMode.getVmPolicy().toString() };
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "RELEASE", old);
			StrictMode.setThreadPolicy(tp);
			StrictMode.setVmPolicy(vp);
		}
	}

	@Test
	public void strictModeSetAboveRelease23() {
		String laxT = StrictMode.ThreadPolicy.LAX.toString(), laxV = StrictMode.VmPolicy.LAX.toString();
		// Releases "4.4.2" and "15" are both expected to change the thread policy, while "2.3.3"
		// leaves both policies lax.
		String[] p = policiesAfter("4.4.2");
		assertNotEquals(laxT, p[0]);
		assertNotEquals(laxV, p[1]);
		p = policiesAfter("15");
		assertNotEquals(laxT, p[0]);
		p = policiesAfter("2.3.3");
		assertEquals(laxT, p[0]);
		assertEquals(laxV, p[1]);
	}
}
