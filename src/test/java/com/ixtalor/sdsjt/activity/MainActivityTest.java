/*
 * Robolectric check of the startup side effects. After setup, the application must be an
 * ApplicationHelper, and the container must hold HelpOrderFragmen with its help_con6 view shown.
 * The next scheduled alarm must match setPushAlarm: an RTC_WAKEUP type, the configured interval,
 * the expected first trigger time and the BootReceiver action.
 */
package com.ixtalor.sdsjt.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.ixtalor.sdsjt.fragment.HelpOrderFragmen;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;
import com.ixtalor.ydsjt.utils.BootReceiver;
import com.ixtalor.ydsjt.utils.Constants;
import com.ixtalor.ydsjt.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startShowsHelpPageAndSetsPushAlarm() {
		// The expected time is taken before the activity starts. The 5000 ms tolerance below
		// covers the gap between this call and the one inside setPushAlarm.
		long expected = System.currentTimeMillis() + DateUtil.getPushTime();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationHelper);
		assertTrue(a.getFragmentManager().findFragmentById(R.id.main_content) instanceof HelpOrderFragmen);
		assertTrue(a.findViewById(R.id.help_con6).isShown());
		ScheduledAlarm alarm = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// 3,600,000 ms equals AlarmManager.INTERVAL_HOUR, so this checks the
		// NOTIFICATION_CIRCLE-hour interval passed to setRepeating.
		assertEquals(Constants.NOTIFICATION_CIRCLE * 3600000L, alarm.getIntervalMs());
		assertEquals(expected, alarm.getTriggerAtMs(), 5000);
		// shadowOf on the PendingIntent recovers the Intent it wraps, which confirms the broadcast
		// action.
		assertEquals(BootReceiver.ACTION_ALARM, shadowOf(alarm.operation).getSavedIntent().getAction());
	}
}
