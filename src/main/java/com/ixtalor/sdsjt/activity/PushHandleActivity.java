/*
 * Turns a target name from an ad or push into a page. The name is appended to the fragment package
 * and loaded by reflection, and the page is shown in MainActivity only if the class is a Fragment
 * subclass.
 */
package com.ixtalor.sdsjt.activity;

import android.app.Activity;
import android.app.Fragment;
import android.util.Log;

import com.ixtalor.sdsjt.pojo.PushBean;

/**
 * 推送与广告的跳转处理
 */
public class PushHandleActivity extends Activity {
	private static final String TAG = "PushHandleActivity";

	/**
	 * 在主界面显示广告目标所指的碎片(com.ixtalor.sdsjt.fragment 下的类名); 其他目标不跳转
	 */
	public static void gotoFragmentByAd(MainActivity activity, PushBean pushBean) {
		try {
			// A name that matches no class, a class that is not a Fragment, or a class with no
			// usable no-argument constructor all end at the warning below, and the screen is left
			// unchanged.
			Class<?> target = Class.forName("com.ixtalor.sdsjt.fragment." + pushBean.getTarget());
			if (Fragment.class.isAssignableFrom(target)) {
				activity.showFragment((Fragment) target.newInstance());
				return;
			}
		} catch (Exception e) {
			Log.w(TAG, "no fragment for " + pushBean.getTarget() + ": " + e);
		}
		Log.w(TAG, "广告目标无对应页面: " + pushBean.getTarget());
	}
}
