/*
 * Two static helpers with no shared state: a density-based dp-to-pixel conversion, and a check of
 * whether a program has a stored collection entry.
 */
package com.ixtalor.sdsjt.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 通用工具
 */
public class CommonUtils {
	/**
	 * dp 转 px
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds positive values to the nearest pixel; 3 dp at
		// density 1.5 gives 4.5 + 0.5 = 5.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 收藏ID: 收藏记录("collectionInfos")中该节目有值时为1, 否则为-1
	 */
	public static int getCollectionId(Activity activity, String programId) {
		// Mode 0 is private. A stored empty string counts as not collected, the same as a missing
		// key.
		String info = activity.getSharedPreferences("collectionInfos", 0).getString(programId, "");
		return info.length() > 0 ? 1 : -1;
	}
}
