/*
 * Shared helpers and text checks for the list adapters. beans builds POJOs from a compact property
 * list through Beans.bean, show attaches an adapter to a fresh ListView and loads the items, and
 * rows renders each item and compares the listed TextViews with the expected strings. badges
 * checks the rank icons of the hot lists. The tests feed edge values such as null, the literal
 * "null", empty strings and missing counts through the adapters and pin down the text each one
 * shows.
 */
package com.ixtalor.sdsjt.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtalor.Beans;
import com.ixtalor.sdsjt.pojo.*;
import com.ixtalor.ydsjt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表行显示的文字。期望值逐行排列：null 表示视图不可见，"*" 表示不检查；每行新建一次、复用别行视图一次。
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {
    /**
     * View id triples for the shared row layouts, in the order the expected strings are listed:
     * top, middle, then bottom or popularity.
     */
    static final int[] LIST = {R.id.common_list_centerTop, R.id.common_list_centerMiddle, R.id.common_list_centerBottom};
    static final int[] NEW = {R.id.common_new_centerTop, R.id.common_new_centerMiddle, R.id.common_new_centerBottom};
    static final int[] HOT = {R.id.common_hot_centerTop, R.id.common_hot_centerMiddle, R.id.common_hot_list_renqi};
    static final int[] TVD = {R.id.tvDemand_center_top, R.id.tvDemand_center_middle, R.id.tvDemand_center_bottom};

    /**
     * The Robolectric application context; AdapterRowStateTest also imports these helpers
     * statically.
     */
    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Varargs shorthand, so the expected item ids can be written inline.
     */
    static long[] ids(long... v) {
        return v;
    }

    /** 按 props（逗号分隔的属性名）逐个填入字段，每 props 个值组成一个对象。 */
    static <T> List<T> beans(Class<T> c, String props, Object... v) {
        // Property names are written capitalised; the first letter is lowercased to get the field
        // name, so "AnimeId" becomes "animeId".
        String[] p = props.split(",");
        List<T> out = new ArrayList<T>();
        // v must hold a multiple of p.length values, or v[i + k] runs past the end. With 3
        // properties and 6 values, two beans are built, from v[0..2] and from v[3..5].
        for (int i = 0; i < v.length; i += p.length) {
            // Beans.bean takes alternating names and values, hence twice the number of properties.
            Object[] fields = new Object[2 * p.length];
            for (int k = 0; k < p.length; k++) {
                fields[2 * k] = Character.toLowerCase(p[k].charAt(0)) + p[k].substring(1);
                fields[2 * k + 1] = v[i + k];
            }
            out.add(Beans.bean(c, fields));
        }
        return out;
    }

    /**
     * setList is called after setAdapter, so the count check shows that the ListView sees the new
     * items.
     */
    static <T> ListView show(IPullToRefreshListAdapter<T> a, List<T> items) {
        ListView lv = new ListView(ctx());
        lv.setAdapter(a);
        a.setList(items);
        assertEquals(items.size(), lv.getCount());
        return lv;
    }

    /**
     * A view counts as shown only if it and every ancestor are VISIBLE, so a visible TextView
     * inside a GONE container is reported hidden; a null view ends the loop at once and returns
     * true.
     */
    static boolean shown(View v) {
        for (; v != null; v = (View) v.getParent())
            if (v.getVisibility() != View.VISIBLE) return false;
        return true;
    }

    /**
     * Uses the Robolectric shadow to find the resource id a drawable was created from; 0 stands
     * for no drawable.
     */
    static int resId(Drawable d) {
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The second render passes the view of row (i + 1) % n as convertView, so text or visibility
     * left over from another row would show. With n = 2, row 0 reuses row 1's view and row 1
     * reuses row 0's; with n = 1 a row reuses its own kind of view. want holds ids.length strings
     * per row, and the assertion message names the adapter, row and column.
     */
    static <T> void rows(IPullToRefreshListAdapter<T> a, int[] ids, long[] itemIds, List<T> items, String... want) {
        ListView lv = show(a, items);
        int n = items.size();
        for (int i = 0; i < n; i++) {
            assertEquals(itemIds[i], a.getItemId(i));
            for (View row : new View[]{a.getView(i, null, lv), a.getView(i, a.getView((i + 1) % n, null, lv), lv)})
                for (int k = 0; k < ids.length; k++) {
                    String w = want[i * ids.length + k], m = a.getClass().getSimpleName() + " row " + i + " #" + k;
                    if ("*".equals(w)) continue;
                    // Visibility is checked before text, so an expected null requires the view
                    // hidden and any string requires it visible before it is compared.
                    assertEquals(m, w != null, shown(row.findViewById(ids[k])));
                    if (w != null) assertEquals(m, w, text(row, ids[k]));
                }
        }
    }

    /** 前三行显示 1、2、3 名徽章，第四行（复用上一行视图）不显示。 */
    static void badges(BaseAdapter a, int id) {
        // Rows 0 to 2 must show the rank drawables, and row 3 reuses row 2's view, so it must hide
        // the badge again. The adapter needs at least four items, and every call here follows a
        // rows() call that loaded four or five.
        int[] want = {R.drawable.ic_dsdb_paiming1, R.drawable.ic_dsdb_paiming2, R.drawable.ic_dsdb_paiming3};
        View row = null;
        for (int i = 0; i < 4; i++) {
            // The previous row is passed as convertView each time, with a new ListView as parent.
            row = a.getView(i, row, new ListView(ctx()));
            View b = row.findViewById(id);
            assertEquals(i < 3, shown(b));
            if (i < 3) assertEquals(want[i], resId(b.getBackground()));
        }
    }

    /**
     * Four videos, ids 51 to 54, with null and empty ProgramName, PlayTime and PopularNum to drive
     * the fallbacks; AdapterRowStateTest uses them as well.
     */
    static final String VIDEO = "VideoId,VideoName,ProgramName,PlayTime,PopularNum";
    static final Object[] VIDEOS = {51, "A", "n", "19:00", 10, 52, "B", null, "19:30", null, 53, "C", "", "", 1, 54, "D", "s", "", 2};

    @Test
    public void episodeLists() {
        Context c = ctx();
        // A shared property suffix; prefixing it with "Anime" or "Program" makes the name the
        // second property after the id.
        String ep = "Name,UpdateSets,TotalSets,Type,PopularNum";
        // 没有更新集数的条目不报错，隐藏集数行
        List<LxAnime> an = beans(LxAnime.class, "AnimeId,Anime" + ep, 1, "A", "12", "30", "x/y", 99, 2, "B", "8", null, "null", null,
                3, "C", "700", "700", "", 5, 4, "D", "1", "2", null, 7, 5, "E", null, "9", "w", 3);
        // The episode line follows both counts: 12 of 30 reads 更新至12集, 8 with no total reads 全8集,
        // and a null UpdateSets hides the line. A Type of x/y shows as x | y, and the literal
        // string "null" hides it.
        rows(new LexCartoonListNewAdapter(c), NEW, ids(1, 2, 5), Arrays.asList(an.get(0), an.get(1), an.get(4)),
                "A", "更新至12集", "x | y", "B", "全8集", null, "E", null, "w");
        LexCartoonListRecAdapter ar = new LexCartoonListRecAdapter(c);
        // 700 of 700 reads 全700集 and 1 of 2 reads 更新至1集; a null PopularNum shows as 0, with the
        // spacing exactly as written.
        rows(ar, HOT, ids(1, 2, 3, 4, 5), an, "A", "更新至12集", "播放： 99", "B", "全8集", "播放：  0", "C", "全700集", "播放： 5", "D", "更新至1集", "播放： 7",
                "E", null, "播放： 3");
        badges(ar, R.id.common_hot_right_Img);

        List<LxTV> tvs = beans(LxTV.class, "ProgramId,Program" + ep, 11, "A", "20", "54", "x/y", 300, 12, "B", "76", null, null, null,
                13, "C", "0", "40", "", 1, 14, "D", "40", "40", "z", 2, 15, "E", "", "9", "w", 3);
        rows(new LexTvListNewAdapter(c), NEW, ids(11, 12, 15), Arrays.asList(tvs.get(0), tvs.get(1), tvs.get(4)),
                "A", "更新至20集", "x | y", "B", "全76集", null, "E", null, "w");
        LexTvListRecAdapter tr = new LexTvListRecAdapter(c);
        // For TV, an UpdateSets of "0" or "" hides the episode line, 40 of 40 reads 全40集, and a
        // null PopularNum shows 0.
        rows(tr, HOT, ids(11, 12, 13, 14, 15), tvs, "A", "更新至20集", "播放： 300", "B", "全76集", "播放： 0", "C", null, "播放： 1", "D", "全40集", "播放： 2",
                "E", null, "播放： 3");
        badges(tr, R.id.common_hot_right_Img);

        // The search rows join Type (slash replaced by |), Area and Decade with nothing between
        // them; with null, "null" and empty values the middle line is hidden.
        rows(new SearchLxCartoonItemAdapter(c), LIST, ids(21, 22), beans(SearchLxAnimeItem.class, "AnimeId,AnimeName,UpdateSets,Type,Area,Decade",
                21, "A1", "12", "x/y", "jp", "2010", 22, "A2", null, "null", "", null), "A1", "更新至12集", "x|yjp2010", "A2", null, null);
        rows(new SearchLxTVItemAdapter(c), LIST, ids(31, 32), beans(SearchLxTVProgramItem.class, "ProgramId,ProgramName,UpdateSets,Type",
                31, "T1", "5", "a/b", 32, "T2", "", null), "T1", "更新至5集", "a|b", "T2", null, null);
    }

    @Test
    public void movieAndVideoLists() {
        Context c = ctx();
        List<Movie> ms = beans(Movie.class, "MovieId,MovieName,Type,PlayTime,PopularNum", 41, "A", "x/y", "2h", 88, 42, "B", "null", "1h", null,
                43, "C", null, "", 1, 44, "D", "z", "", 2);
        // The new-film list spaces the separator as x | y, while the recommended list below shows
        // x|y.
        rows(new LexFilmListNewAdapter(c), NEW, ids(41, 42), ms.subList(0, 2), "A", "x | y", "2h", "B", null, "1h");
        LexFilmListRecAdapter mr = new LexFilmListRecAdapter(c);
        rows(mr, HOT, ids(41, 42, 43, 44), ms, "A", "x|y", "播放：88", "B", null, "播放：0", "C", null, "播放：1", "D", "z", "播放：2");
        badges(mr, R.id.common_hot_right_Img);

        List<Video> vs = beans(Video.class, VIDEO, VIDEOS), v2 = vs.subList(0, 2);
        // For the same null ProgramName this adapter shows 分类：null, while the recommended list
        // shows an empty 分类：.
        rows(new NetVideoListNewAdapter(c), TVD, ids(51, 52), v2, "A", "分类：n", "19:00", "B", "分类：null", "19:30");
        NetVideoListRecAdapter vr = new NetVideoListRecAdapter(c);
        rows(vr, new int[]{R.id.netVideo_centerTop, R.id.netVideo_centerMiddle, R.id.netVideo_list_renqi}, ids(51, 52, 53, 54), vs,
                "A", "分类：n", "播放:10", "B", "分类：", "播放:0", "C", "分类：", "播放:1", "D", "分类：s", "播放:2");
        badges(vr, R.id.netVideo_right_Img);
        rows(new FreeTvDemandAdapter(c), LIST, ids(51, 52), v2, "A", "所属栏目：n", "19:00", "B", "所属栏目：null", "19:30");
        rows(new SubjectDetailsVideoAdapter(c), LIST, ids(51, 52), v2, "A", "所属栏目：n", "*", "B", null, "*");

        List<ProgramType> ps = beans(ProgramType.class, "ProgramTypeId,ItemsName,ProgramName,PlayTime", 61, "A", "p1", "20:00", 62, "B", null, null);
        // A null ProgramName and PlayTime show as empty here, but AudioListAdapter shows 最新节目：null
        // for the same bean.
        rows(new TvDemandListNewAdapter(c), TVD, ids(61, 62), ps, "A", "p1", "20:00", "B", "", "");
        rows(new AudioListAdapter(c), new int[]{R.id.audio_centerTop, R.id.audio_centerMiddle, R.id.audio_centerBottom}, ids(61, 62), ps,
                "A", "最新节目：p1", "20:00", "B", "最新节目：null", "");

        String sv = "VideoId,VideoName,ProgramName,PlayTime";
        // Search item ids are given as strings, yet getItemId still has to return them as numbers.
        rows(new SearchVideoItemAdapter(c), LIST, ids(71, 72), beans(SearchVideoItem.class, sv, "71", "V1", "cA", "10:00", "72", "V2", "null", null),
                "V1", "栏目： cA", "10:00", "V2", "栏目： ", "");
        rows(new SearchNetVideoItemAdapter(c), LIST, ids(81, 82), beans(SearchNetVideoItem.class, sv, "81", "N1", "n", "5m", "82", "N2", null, "6m"),
                "N1", "分类： n", "5m", "N2", "分类： ", "6m");
        rows(new SearchColumnItemAdapter(c), LIST, ids(91, 92), beans(SearchColumnItem.class, "ProgramTypeId,ItemsName,ProgramName,PlayTime",
                "91", "c1", "p1", "8:00", "92", "c2", null, null), "c1", "p1", "8:00", "c2", "", "");
        // A live search row shows only its title; a null ProgramName gives an empty title, and
        // both lower lines stay hidden.
        rows(new SearchLiveItemAdapter(c), LIST, ids(101, 102), beans(SearchLiveItem.class, "LiveVideoId,ProgramName", "101", "L1", "102", null),
                "L1", null, null, "", null, null);
        rows(new SearchLxMovieItemAdapter(c), LIST, ids(111, 112), beans(SearchLxMovieItem.class, "MovieId,MovieName,Type,Area,Decade,PlayTime",
                "111", "M1", "x/y", "us", "2015", "2h", "112", "M2", null, "null", "", "1h"), "M1", "x|yus2015", "2h", "M2", null, "1h");
    }

    @Test
    public void audioNewsAndLiveLists() {
        Context c = ctx();
        int[] ann = {R.id.ann_title, R.id.ann_time};
        String an = "AnnouncementId,Title,CreateTime";
        rows(new AnnouncementAdapter(c), ann, ids(1, 2), beans(Announcement.class, an, 1, "N1", "2024-01-01", 2, "N2", null),
                "N1", "发布时间：2024-01-01", "N2", "发布时间：null");
        // RegistAdapter uses the announcement layout; a null title shows empty and a null time
        // shows 发布时间：null.
        rows(new RegistAdapter(c), ann, ids(3, 4), beans(Regist.class, an, 3, "R1", "2024-02-02", 4, null, null),
                "R1", "发布时间：2024-02-02", "", "发布时间：null");

        List<Audio> as = beans(Audio.class, "AudioId,AudioName,PlayTime,SonTypeString", 201, "s1", "03:20", "pop", 202, "s2", null, null);
        rows(new FreeAudioAdapter(c), LIST, ids(201, 202), as, "s1", "所属栏目：pop", "03:20", "s2", "所属栏目：null", "");
        rows(new AudioDetailRelAdapter(c), new int[]{R.id.music_detail_item_name, R.id.music_detail_item_singer}, ids(201, 202), as, "s1", "03:20", "s2", "");
        // The subject-detail audio rows show a fixed 音频专题 whatever the SonTypeString.
        rows(new SubjectDetailsAudioAdapter(c), LIST, ids(201, 202), as, "s1", "所属栏目： 音频专题", "*", "s2", "所属栏目： 音频专题", "*");

        List<Microblog> bs = beans(Microblog.class, "MicroblogId,MicroblogName,MicroblogContent,MicroblogTypeName,CreateTime,PopularNum",
                301, "w1", "t", "h", "2024-01-02 10:00:00", 12, 302, "w2", "", null, null, null, 303, "w3", null, "", "2024-1-2", 1, 304, "w4", "x", "s", "", 2);
        // The time part of a full timestamp is dropped, while a shorter date string is shown as it
        // is; a null or empty time hides the line.
        rows(new FreeMicblogListAdapter(c), NEW, ids(301, 302, 303), bs.subList(0, 3), "w1", "t", "2024-01-02", "w2", null, null, "w3", null, "2024-1-2");
        MicblogListRecAdapter br = new MicblogListRecAdapter(c);
        // An empty or null MicroblogTypeName hides the category line, and a null PopularNum shows
        // 0.
        rows(br, HOT, ids(301, 302, 303, 304), bs, "w1", "分类：h", "播放: 12", "w2", null, "播放: 0", "w3", null, "播放: 1", "w4", "分类：s", "播放: 2");
        badges(br, R.id.common_hot_right_Img);
        rows(new SubjectDetailsMicblogAdapter(c), LIST, ids(301, 302), bs.subList(0, 2), "w1", "所属分类： 第一资讯专题", "*", "w2", null, "*");
        rows(new SearchMicroblogItemAdapter(c), LIST, ids(401, 402), beans(SearchMicroblogItem.class, "MicroblogId,MicroblogName,MicroblogTypeName,CreateTime",
                "401", "S1", "h", "2024", "402", "S2", null, null), "S1", "分类: h", "2024", "S2", "分类: null", "");

        // ShowBroadcast "1" shows the now and next lines; with null, both are hidden.
        rows(new LiveAudioListAdapter(c), new int[]{R.id.ltv_item_title, R.id.ltv_item_now, R.id.ltv_item_next}, ids(501, 502),
                beans(LiveAudio.class, "LiveVideoId,ProgramName,NowBroadcast,NextBroadcast,ShowBroadcast", 501, "FM1", "n", "m", "1", 502, "FM2", "n", "m", null),
                "FM1", "正在：n", "m", "FM2", null, null);
    }

    @Test
    public void subjectLists() {
        Context c = ctx();
        // The type code lxMovie is shown as 电影大片专题, and a null type leaves the label empty.
        rows(new SubjectAdapter(c), LIST, ids(601, 602), beans(Subject.class, "SubjectId,SubjectName,SubjectTypeName", 601, "P1", "lxMovie", 602, "P2", null),
                "P1", "类型: 电影大片专题", null, "P2", "类型: ", null);
        rows(new SearchSubjectItemAdapter(c), LIST, ids(701, 702), beans(SearchSubjectItem.class, "SubjectId,SubjectName,SubjectTypeName",
                "701", "S1", "audio", "702", "S2", "lxMovie"), "S1", "类型: 音频专题", null, "S2", "类型: ", null);
    }
}
