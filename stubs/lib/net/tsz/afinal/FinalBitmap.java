/*
 * Stand-in for the image loader of the afinal library (not served by Maven Central), written from
 * its callers: ApplicationHelper creates one, and the list adapters call display(imageView, url). It
 * loads the url off the main thread and sets the bitmap on the view; nothing more.
 */
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinalBitmap {
	private static final String TAG = "FinalBitmap";
	private final ExecutorService loader = Executors.newFixedThreadPool(2);
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private FinalBitmap() {
	}

	public static FinalBitmap create(Context context) {
		return new FinalBitmap();
	}

	public void display(final ImageView view, final String url) {
		if (view == null || url == null || url.trim().length() == 0) {
			return;
		}
		loader.execute(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					if (bitmap == null) {
						return;
					}
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							view.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					Log.w(TAG, "image not loaded: " + url + " " + e);
				}
			}
		});
	}
}
