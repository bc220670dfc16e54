/*
 * Runs CheckSynchronizationImg for an ad id and an image path that StandIn serves from its images
 * folder, and checks that the tdLoad folder in external storage keeps just one file. That file is
 * named with a yyyyMMddHHmmss stamp followed by the ad id and holds the downloaded image. A second
 * run with the same id leaves the file untouched, and a blank id empties the folder.
 */
package com.ixtalor.ydsjt.utils;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import com.ixtalor.StandIn;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckSynchronizationImgTest {

	static void sync(String adID, String path) throws Exception {
		// get() blocks for up to 10 s until the background task finishes.
		new CheckSynchronizationImg().execute(adID, path).get(10, TimeUnit.SECONDS);
	}

	@Test
	public void keepsOneImageOfTheCurrentAd() throws Exception {
		StandIn.start();
		Bitmap red = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		Files.createDirectories(StandIn.images.resolve("ad"));
		try (OutputStream out = Files.newOutputStream(StandIn.images.resolve("ad/splash.png"))) {
			assertTrue(red.compress(Bitmap.CompressFormat.PNG, 100, out));
		}
		File dir = new File(Environment.getExternalStorageDirectory(), "tdLoad");
		dir.mkdirs();
		// This file carries another ad's id, so the test expects it to be removed.
		Files.write(new File(dir, "2020010100000003").toPath(), new byte[] {1});

		// Truncated to whole seconds because the stamp in the name has no milliseconds.
		long before = System.currentTimeMillis() / 1000 * 1000;
		sync("77", "ad/splash.png");
		File[] kept = dir.listFiles();
		assertEquals(1, kept.length);
		String name = kept[0].getName();
		assertTrue(name, name.matches("\\d{14}77"));
		long stamp = new SimpleDateFormat("yyyyMMddHHmmss").parse(name.substring(0, 14)).getTime();
		assertTrue(name, stamp >= before && stamp <= System.currentTimeMillis());
		assertEquals(6, BitmapFactory.decodeFile(kept[0].getPath()).getWidth());

		// An old modification time lets the next check prove that the file was not rewritten.
		assertTrue(kept[0].setLastModified(1_000_000_000L));
		sync("77", "ad/splash.png");
		assertArrayEquals(kept, dir.listFiles());
		assertEquals(1_000_000_000L, kept[0].lastModified());

		// An answer that doesn't decode (a null bitmap) leaves the current image, and no empty file.
		assertThrows(NullPointerException.class, () -> new CheckSynchronizationImg().saveFile(null));
		assertArrayEquals(kept, dir.listFiles());

		sync(" ", "ad/splash.png");
		assertEquals(0, dir.listFiles().length);
	}
}
