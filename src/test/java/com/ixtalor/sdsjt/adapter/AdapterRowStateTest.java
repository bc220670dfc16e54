/*
 * Reuses ctx, beans, show, text and resId from AdapterRowsTest through a static import. Each test
 * fills an adapter with beans, renders rows with getView against a throwaway ListView, and
 * compares colours or drawable resource ids read back from resources.
 */
package com.ixtalor.sdsjt.adapter;

import static com.ixtalor.sdsjt.adapter.AdapterRowsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtalor.sdsjt.pojo.*;
import com.ixtalor.sdsjt.utils.ApplicationHelper;
import com.ixtalor.ydsjt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 行的状态：选中行的颜色、头像、活动类型图标与图片尺寸、频道数。
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRowStateTest {

    /**
     * Resolves a colour resource to its ARGB int, so it can be compared with
     * TextView.getCurrentTextColor or ColorDrawable.getColor.
     */
    static int color(int id) {
        return ctx().getResources().getColor(id);
    }

    static int textColor(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Two ways of marking the selection are checked: AudioDetailRelAdapter recolours both text
     * views, and FreeTvDemandAdapter swaps the row background. The assertNotEquals lines make sure
     * the two colours differ, so the loops actually tell the rows apart.
     */
    @Test
    public void selectedRowStandsOut() {
        Context c = ctx();
        AudioDetailRelAdapter rel = new AudioDetailRelAdapter(c);
        ListView lv = show(rel, beans(Audio.class, "AudioId,AudioName,PlayTime", 201, "s1", "03:20", 202, "s2", "04:00"));
        // Selection is by bean id, not position: id 202 belongs to the second bean, so only i == 1
        // expects the selected colour.
        rel.setCurrentSelectedId(202);
        int sel = color(R.color.selected), sub = color(R.color.subOrderColor);
        assertNotEquals(sel, sub);
        for (int i = 0; i < 2; i++) {
            View row = rel.getView(i, null, lv);
            assertEquals(i == 1 ? sel : sub, textColor(row, R.id.music_detail_item_name));
            assertEquals(i == 1 ? sel : sub, textColor(row, R.id.music_detail_item_singer));
        }

        FreeTvDemandAdapter tv = new FreeTvDemandAdapter(c);
        lv = show(tv, beans(Video.class, VIDEO, VIDEOS).subList(0, 2));
        // 51 is the VideoId of the first VIDEOS entry, so only row 0 expects the selected
        // background.
        tv.setCurrentSelectedId(51);
        int on = color(R.color.rel_list_selected_back), off = color(R.color.rel_list_notselected_back);
        assertNotEquals(on, off);
        for (int i = 0; i < 2; i++)
            assertEquals(i == 0 ? on : off, ((ColorDrawable) tv.getView(i, null, lv).getBackground()).getColor());
    }

    @Test
    public void monthListColoursFocusedDay() {
        Context c = ctx();
        CommonMonthListAdapter m = new CommonMonthListAdapter(c, Arrays.asList("d1", "d2"));
        ListView lv = new ListView(c);
        lv.setAdapter(m);
        // Before setCurForcused is called, row 0 counts as focused and uses he_ding_gou; once isWo
        // is true, the focused row uses month_scroll_text_selected instead.
        int ding = color(R.color.he_ding_gou), wo = color(R.color.month_scroll_text_selected), off = color(R.color.month_scroll_text_notselected);
        assertNotEquals(ding, off);
        assertNotEquals(wo, off);
        assertEquals(ding, textColor(m.getView(0, null, lv), R.id.common_list_item_text));
        assertEquals(off, textColor(m.getView(1, null, lv), R.id.common_list_item_text));
        // isWo is set on the ApplicationHelper singleton and stays set after this test.
        ApplicationHelper.getApplicationHelper().isWo = true;
        m.setCurForcused(1);
        View row = m.getView(1, null, lv);
        assertEquals(wo, textColor(row, R.id.common_list_item_text));
        assertEquals("d2", text(row, R.id.common_list_item_text));
        // Passing the previously focused row as convertView checks that a recycled view is
        // recoloured to the unselected colour.
        assertEquals(off, textColor(m.getView(0, row, lv), R.id.common_list_item_text));
        assertEquals(1, m.getItemId(1));
    }

    @Test
    public void commentShowsAvatarBySex() {
        CommentAdapter a = new CommentAdapter(ctx());
        rows(a, new int[]{R.id.comment_customer_name, R.id.comment_customer_operate, R.id.comment_content, R.id.comment_time}, ids(1, 2),
                beans(CustomerCommit.class, "CustomerCommitId,Sex,CustomerName,Type,Content,CreateTime", 1, "1", "Z", "share", "ok", "10:00", 2, null, "", "comment", "no", "11:00"),
                "Z", "分享", "ok", "10:00", "", "评论", "no", "11:00");
        ListView lv = new ListView(ctx());
        for (int i = 0; i < 2; i++)
            assertEquals(i == 0 ? R.drawable.ic_dsxq_picture_male : R.drawable.ic_dsxq_picture_female,
                    resId(a.getView(i, null, lv).findViewById(R.id.comment_customer_header).getBackground()));
        // The rows report themselves disabled, so the ListView does not treat them as clickable.
        assertFalse(a.isEnabled(0));
    }

    @Test
    public void channelCountOnlyForLiveVideo() {
        Context c = ctx();
        ArrayList<BelongTypeBusi> list = new ArrayList<BelongTypeBusi>(beans(BelongTypeBusi.class, "ChannelName,Count", "C0", 0, "C1", 3));
        BelongBusiAdapter live = new BelongBusiAdapter(c, "liveVideo"), plain = new BelongBusiAdapter(c);
        ListView lv = new ListView(c);
        // Both adapters are set on the same ListView in turn, only to check that setList exposes
        // both entries through getCount.
        for (BelongBusiAdapter a : new BelongBusiAdapter[]{live, plain}) {
            a.setList(list);
            lv.setAdapter(a);
            assertEquals(2, lv.getCount());
        }
        for (int i = 0; i < 2; i++) {
            // Only the adapter built with "liveVideo" appends the count, so row 1 reads C1（3）路 and
            // row 0 reads C0（0）路; the plain adapter shows just the channel name.
            assertEquals("C" + i + "（" + 3 * i + "）路", text(live.getView(i, null, lv), R.id.hotsearch_tittle));
            assertEquals("C" + i, text(plain.getView(i, null, lv), R.id.hotsearch_tittle));
            assertEquals(i, plain.getItemId(i));
        }
    }

    /**
     * w360dp at xxhdpi (3 px per dp) gives a screen 1080 px wide, which the size checks below
     * depend on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void huoDongRowsFitScreenWidth() {
        String t = "2024-01-01", e = "2024-01-31";
        // Icons are expected per ActiveType in the order video, pic, audio, text; 0 means no
        // drawable for text, because resId returns 0 for null.
        int[] icons = {R.drawable.bt_video, R.drawable.bt_photo, R.drawable.bt_audio, 0};
        // Only the first bean has an image URL, so the size check also covers rows that have no
        // image.
        List<HDListBean> list = beans(HDListBean.class, "ActiveType,BeginTime,EndTime,ImgL",
                "video", t, e, "http://img.example/1.jpg", "pic", t, e, null, "audio", t, e, null, "text", t, e, null);
        HuoDongAdapter a = new HuoDongAdapter(ctx());
        ListView lv = show(a, list);
        for (int i = 0; i < icons.length; i++) {
            View row = a.getView(i, null, lv);
            assertEquals(icons[i], resId(((ImageView) row.findViewById(R.id.huodong_itemType)).getDrawable()));
            assertEquals("时间：2024/01/01--2024/01/31", text(row, R.id.huodong_itemTime));
            // 1080px 宽减去 24dp（xxhdpi 下 72px），高按 8:5
            ViewGroup.LayoutParams p = row.findViewById(R.id.huodong_itemContentImg).getLayoutParams();
            assertEquals(1008, p.width);
            // Worked out: 1008 × 5 / 8 = 630.
            assertEquals(630, p.height);
            assertEquals(i, a.getItemId(i));
        }
    }
}
