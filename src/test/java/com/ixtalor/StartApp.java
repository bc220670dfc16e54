/*
 * Robolectric test that starts MainActivity through setup and lays out its window at a fixed
 * 480×800 size. It prints the text of each visible TextView in tree order and saves the drawn
 * screen as a PNG. Native graphics mode makes the Bitmap and Canvas render real pixels, so the
 * image shows the actual layout.
 */
package com.ixtalor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalor.sdsjt.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app in its host: mvn -B test -Dtest=StartApp. Prints the screen's texts, saves target/start-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
		// EXACTLY specs force the decor view to 480 by 800 whatever its layout params say.
		// Measure, then layout, must both run before draw.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		print(root);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/start-screen.png");
		// Creates target if it is missing. Try-with-resources closes the stream even if compress
		// throws.
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved to " + png.getAbsolutePath());
	}

	private static void print(View view) {
		// isShown is false when the view or any ancestor is hidden. The recursion below still
		// walks into hidden groups but prints nothing from them.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
