package com.ixtalor.sdsjt.utils;

import android.util.Log;

import com.ixtalor.sdsjt.BuildConfig;

/**
 * 调试日志，只在调试版本输出
 */
public class DebugLog {
	/**
	 * Logs at debug level only when the build's DEBUG flag is true, so release builds print
	 * nothing.
	 */
	public static void printDebug(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.d(tag, msg);
		}
	}
}
