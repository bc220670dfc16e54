/*
 * Builds one collection listener for each constructor form on MainActivity and clicks each one to
 * collect, then again after a wait to uncollect. Collected items are stored in the collectionInfos
 * SharedPreferences under the item id, as an underscore-joined string that ends with the save time
 * in milliseconds. The icon switches between bt_ydxq_shoucang and ic_shoucang, and a toast reports
 * success or cancel.
 */
package com.ixtalor.sdsjt.keyevent;

import static com.ixtalor.Beans.bean;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.ixtalor.sdsjt.activity.MainActivity;
import com.ixtalor.sdsjt.pojo.LiveVideo;
import com.ixtalor.sdsjt.pojo.LxAnime;
import com.ixtalor.sdsjt.pojo.Video;
import com.ixtalor.ydsjt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectionButtonOnClickListenerTest {
	/**
	 * Resource id that the icon's drawable was created from.
	 */
	private static int icon(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void eachWayCollectsThenUncollectsAfterTwoSeconds() throws Exception {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		SharedPreferences prefs = a.getSharedPreferences("collectionInfos", 0);
		LiveVideo live = bean(LiveVideo.class, "liveVideoId", 21, "programName", "早间新闻", "flagImg", "l.png");
		Video video = bean(Video.class, "videoId", 22, "videoName", "第一集", "programName", "新闻频道", "playTime", "08:00",
				"videoImg", "v.png");
		LxAnime anime = bean(LxAnime.class, "animeId", 23, "animeName", "海贼", "type", "热血", "area", "日本", "decade", "1999",
				"updateSets", "12", "totalSets", "24", "setImg", "s.png");
		ImageView[] icons = new ImageView[5];
		for (int i = 0; i < 5; i++) {
			icons[i] = new ImageView(a);
		}
		View.OnClickListener[] ls = { new CollectionButtonOnClickListener(a, -1, 24, "audio", icons[0]),
				new CollectionButtonOnClickListener(a, -1, 25, "audio", icons[1], "detail"),
				new CollectionButtonOnClickListener(a, "liveVideo", live, icons[2]),
				new CollectionButtonOnClickListener(a, "video", video, icons[3]),
				new CollectionButtonOnClickListener(a, "lxAnime", anime, icons[4]) };
		String[] ids = { "24", "25", "21", "22", "23" };
		// The audio forms store only the type and placeholders, while the bean forms store the
		// name, the channel or type/area/decade, the episode text 12/全24集 and the image, each
		// followed by 1 and the time.
		String[] values = { "audio_null_noChannel_noTime_null_1_", "audio_null_noChannel_noTime_null_1_",
				"liveVideo_早间新闻_noChannel_noTime_l.png_1_", "video_第一集_新闻频道_08:00_v.png_1_",
				"lxAnime_海贼_热血/日本/1999_12/全24集_s.png_1_" };
		for (int i = 0; i < 5; i++) {
			assertEquals(R.drawable.bt_ydxq_shoucang, icon(icons[i]));
			ShadowToast.reset();
			ls[i].onClick(icons[i]);
			ls[i].onClick(icons[i]); // within 2 s: ignored
			// A single toast shows the quick second click changed nothing.
			assertEquals(1, ShadowToast.shownToastCount());
			assertEquals(a.getString(R.string.collection_success), ShadowToast.getTextOfLatestToast());
			assertEquals(R.drawable.ic_shoucang, icon(icons[i]));
			String value = prefs.getString(ids[i], "");
			assertTrue(value, value.startsWith(values[i]));
			// The part after the prefix is the save time, and it must be within 5 s of now.
			assertEquals(System.currentTimeMillis(), Long.parseLong(value.substring(values[i].length())), 5000);
		}
		ImageView stored = new ImageView(a);
		// Building a listener for an id that is already stored sets the collected icon at once,
		// without a click.
		new CollectionButtonOnClickListener(a, "lxAnime", anime, stored);
		assertEquals(R.drawable.ic_shoucang, icon(stored));

		Thread.sleep(2100); // the 2 s guard reads System.currentTimeMillis()
		// In the second round each click removes the key and restores the original icon.
		for (int i = 0; i < 5; i++) {
			ls[i].onClick(icons[i]);
			assertEquals(a.getString(R.string.collection_cancel), ShadowToast.getTextOfLatestToast());
			assertEquals(R.drawable.bt_ydxq_shoucang, icon(icons[i]));
			assertFalse(prefs.contains(ids[i]));
		}
	}
}
