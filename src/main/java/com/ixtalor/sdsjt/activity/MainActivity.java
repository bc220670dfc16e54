/*
 * Hosts every page as a fragment in the main_content container, and on each creation schedules a
 * repeating wake-up broadcast that drives push checks. onCreate adds the help page only on a fresh
 * start. Other code swaps pages through showFragment and asks checkLoginAndWork before login-only
 * actions.
 */
package com.ixtalor.sdsjt.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Fragment;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ixtalor.sdsjt.fragment.HelpOrderFragmen;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.sdsjt.views.ToaskShow;
import com.ixtalor.ydsjt.R;
import com.ixtalor.ydsjt.utils.BootReceiver;
import com.ixtalor.ydsjt.utils.Constants;
import com.ixtalor.ydsjt.utils.DateUtil;

/**
 * 主界面: 一个碎片容器, 启动时显示帮助页并设置每日推送提醒
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// After recreation savedInstanceState is non-null and the fragment manager restores the
		// earlier fragment itself, so adding one here would replace it with the help page.
		if (savedInstanceState == null) {
			showFragment(new HelpOrderFragmen());
		}
		// This also runs on recreation. The same request code and action with FLAG_UPDATE_CURRENT
		// yield one matching PendingIntent, so setRepeating replaces the earlier alarm rather than
		// adding a second one.
		setPushAlarm();
	}

	/**
	 * 在容器中显示碎片
	 */
	public void showFragment(Fragment fragment) {
		getFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
	}

	/**
	 * 定时拉取推送: 首次在下一个9点, 之后每 NOTIFICATION_CIRCLE 小时一次
	 */
	private void setPushAlarm() {
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		PendingIntent sender = PendingIntent.getBroadcast(this, 0, new Intent(BootReceiver.ACTION_ALARM),
				PendingIntent.FLAG_UPDATE_CURRENT);
		// The first trigger is now plus DateUtil.getPushTime() milliseconds, and the interval is
		// NOTIFICATION_CIRCLE hours; a value of 6, for example, gives 6 × 3,600,000 = 21,600,000
		// ms between alarms.
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + DateUtil.getPushTime(),
				Constants.NOTIFICATION_CIRCLE * AlarmManager.INTERVAL_HOUR, sender);
	}

	/**
	 * 是否已登录; 未登录且 showTip 为 true 时提示登录
	 */
	public boolean checkLoginAndWork(boolean showTip) {
		// The result is the session flag read from the application-wide helper; the toast is the
		// only side effect.
		boolean login = ApplicationHelper.getApplicationHelper().isSession_enter();
		if (!login && showTip) {
			ToaskShow.showToast(this, "请先登录", Toast.LENGTH_SHORT);
		}
		return login;
	}
}
