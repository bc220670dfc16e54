package com.ixtalor.sdsjt.views;

import android.content.Context;
import android.widget.Toast;

/**
 * 统一弹出提示
 */
public class ToaskShow {
	/**
	 * Shows a toast at once; one overload takes a string resource id and the other literal text,
	 * and the caller supplies the duration constant.
	 */
	public static void showToast(Context context, int resId, int duration) {
		Toast.makeText(context, resId, duration).show();
	}

	public static void showToast(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}
}
