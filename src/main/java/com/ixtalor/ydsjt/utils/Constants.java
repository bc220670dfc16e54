/*
 * Shared settings: the server and image addresses, the product and terminal values sent with
 * requests, the ad storage directory and its not-found marker, display values, and a helper that
 * turns on StrictMode.
 */
package com.ixtalor.ydsjt.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;

public class Constants {

	/**
	 * checkFileExist returns this marker, and callers compare file names against it.
	 */
	public static final String NOFOUND = "FILE_NOT_EXISTS";
	/**
	 * 图片下载存放的位置
	 */
	public static final String IMGDIR = "/tdLoad";

	/**
	 * 广告图片下载地址
	 */
	public static final String IMG_URL = "http://images.example/";

	/**
	 * slashPosition 跳转到碎片关联上
	 */

	public static final String SLASH_POSITION = "start-start";

	/**
	 * TERMINAL参数
	 */
	public static final int TERMINAL = 1;
	/**
	 * PRODUCT参数
	 */
	public static final int PRODRUCT = 6;

	/**
	 * REQUEST_URL参数
	 */
	public static final String REQUEST_URL = "http://request.example/ajax/DealRequest.do";

	/**
	 * 设备型号
	 */
	public static final String MODEL = "Phone";

	/**
	 * 系统名称
	 */
	public static final String SYSTEM_NAME = "Android";

	/**
	 * 播放器地址错误
	 */
	public static final String VIDEO_URL_ERROR = "播放地址错误";

	/**
	 * 平台版本
	 */
	public static final String PLATFORM_VERSION = "android-v1.0";

	/**
	 * NOTIFICATION_CIRCLE参数
	 */
	public static final int NOTIFICATION_CIRCLE = 12;

	/**
	 * 系统版本
	 */
	public static final int version = Integer.parseInt(android.os.Build.VERSION.SDK);

	/**
	 * ADD_TERMINAL
	 */
	public static final int ADD_TERMINAL = 2;

	/**
	 * 用于SplashView 设置
	 */
	public static final int SPLASH_DISPLAY_LENGTH = 1500;

	@TargetApi(9)
	public static final void solveNetWorkForHighSDK() {
		// At most the first three characters are read: "4.4.2" gives 4.4, "15" gives 15.
		float fv = Float.valueOf(Build.VERSION.RELEASE.substring(0, Math.min(3, Build.VERSION.RELEASE.length())).trim());
		// A release such as "2.3.7" reads as 2.3, which is not above 2.3, so no policy is set. A
		// non-numeric start throws NumberFormatException.
		if (fv > 2.3) {
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites()
					.detectNetwork().penaltyLog().build());
			// Disk and network use on the calling thread are logged, while a leaked SQLite object
			// ends the process.
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog()
					.penaltyDeath().build());
		}
	}

}
