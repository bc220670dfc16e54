/*
 * Toggles whether a program is saved as a favourite. The saved state is kept in the
 * "collectionInfos" SharedPreferences under the program id and shown through an icon. Each
 * constructor records the program's id and type and sets the starting icon from
 * customerCollectionId, where a positive value shows the filled icon. The object-based constructor
 * also reads the name, channel, time and image from one of several program classes and gets the id
 * from CommonUtils. onClick, limited to one action per 2000 ms, treats -1 as not saved and writes
 * an entry; any other value removes the entry.
 */
package com.ixtalor.sdsjt.keyevent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixtalor.sdsjt.pojo.Audio;
import com.ixtalor.sdsjt.pojo.LiveAudio;
import com.ixtalor.sdsjt.pojo.LiveVideo;
import com.ixtalor.sdsjt.pojo.LxAnime;
import com.ixtalor.sdsjt.pojo.LxTV;
import com.ixtalor.sdsjt.pojo.Microblog;
import com.ixtalor.sdsjt.pojo.Movie;
import com.ixtalor.sdsjt.pojo.Video;
import com.ixtalor.sdsjt.utils.CommonUtils;
import com.ixtalor.sdsjt.views.ToaskShow;
import com.ixtalor.ydsjt.R;

import java.util.Calendar;

public class CollectionButtonOnClickListener implements View.OnClickListener {
	private final static String TAG = "CollectionListener";
	/**
	 * Starts at 0, so the first click always passes the 2000 ms check.
	 */
	private long lastClickTime = 0;
	private Context context;
	private ImageView selectImgView;
	private ImageView collectImgView;
	private int programId;
	public static int collectionId;

	public int getCustomerCollectionId() {
		return customerCollectionId;
	}

	public void setCustomerCollectionId(int customerCollectionId) {
		this.customerCollectionId = customerCollectionId;
	}

	/**
	 * onClick treats only -1 as not saved, while the constructors show the filled icon only for
	 * values above 0.
	 */
	private int customerCollectionId = -1; // 用户收藏ID
	private String programType;
	private String programName;
	/**
	 * These defaults stay when the program type does not set them, and they end up inside the
	 * stored string.
	 */
	private String channelName = "noChannel";
	private String time = "noTime";
	private String imgUrl;
	private String type;

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param customerCollectionId
	 *            收藏ID
	 * @param programId
	 *            节目id
	 * @param programType
	 *            节目类型
	 */
	public CollectionButtonOnClickListener(Context context,
			int customerCollectionId, int programId, String programType,
			ImageView selectImgView) {
		this.context = context;
		this.setCustomerCollectionId(customerCollectionId);
		this.programId = programId;
		this.programType = programType;
		this.collectImgView = selectImgView;
		// An id above 0 shows the filled icon; zero or a negative id shows the outline icon.
		if (customerCollectionId > 0) {
			collectImgView.setImageResource(R.drawable.ic_shoucang);
		} else {
			collectImgView.setImageResource(R.drawable.bt_ydxq_shoucang);
		}
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param customerCollectionId
	 *            收藏ID
	 * @param programId
	 *            节目id
	 * @param programType
	 *            节目类型
	 * @param type
	 */
	public CollectionButtonOnClickListener(Context context,
			int customerCollectionId, int programId, String programType,
			ImageView selectImgView, String type) {
		this.context = context;
		this.setCustomerCollectionId(customerCollectionId);
		this.programId = programId;
		this.programType = programType;
		this.selectImgView = selectImgView;
		// onClick 更新的是 collectImgView
		this.collectImgView = selectImgView;
		this.type = type;
		// Both inner branches pick the same image, so type never changes which icon is shown.
		if (customerCollectionId > 0) {
			if (type != null && !"".equals(type)) {
				this.selectImgView.setImageResource(R.drawable.ic_shoucang);
			} else {
				this.selectImgView.setImageResource(R.drawable.ic_shoucang);
			}

		} else {
			if (type != null && !"".equals(type)) {
				this.selectImgView.setImageResource(R.drawable.bt_ydxq_shoucang);
			} else {
				this.selectImgView.setImageResource(R.drawable.bt_ydxq_shoucang);
			}
		}
	}

	/**
	 * 根据节目对象设置收藏信息
	 */
	public CollectionButtonOnClickListener(Context context,
			String programType, Object object, ImageView selectImgView) {
		this.context = context;
		this.programType = programType;
		this.collectImgView = selectImgView;

		// programType decides the cast, so object must be of the matching class or a
		// ClassCastException follows. An unknown type leaves programId at 0 and the text fields at
		// their defaults.
		if ("liveVideo".equals(programType)) { // 视频直播
			LiveVideo liveVideo = (LiveVideo) object;
			programId = liveVideo.getLiveVideoId();

			Log.e(TAG, "customerCollectionId : " + customerCollectionId);

			programName = liveVideo.getProgramName();
			imgUrl = liveVideo.getFlagImg();
		} else if ("liveAudio".equals(programType)) { // 音频直播
			LiveAudio liveAudio = (LiveAudio) object;
			programId = liveAudio.getLiveVideoId();
			Log.e(TAG, "customerCollectionId : " + customerCollectionId);

			programName = liveAudio.getProgramName();
			imgUrl = liveAudio.getFlagImg();
		} else if ("video".equals(programType) || "netVideo".equals(programType)) { // 视频点播
			Video video = (Video) object;
			programId = video.getVideoId();
			programName = video.getVideoName();
			channelName = video.getProgramName();
			time = video.getPlayTime();
			imgUrl = video.getVideoImg();
		} else if ("audio".equals(programType)) { // 音频点播
			Audio audio = (Audio) object;
			programId = audio.getAudioId();
			programName = audio.getAudioName();
			channelName = audio.getSonTypeString();
			time = audio.getPlayTime();
			imgUrl = audio.getAudioImg();
		} else if ("lxAnime".equals(programType)) { // 动漫
			LxAnime lxAnime = (LxAnime) object;
			programId = lxAnime.getAnimeId();
			programName = lxAnime.getAnimeName();
			imgUrl = lxAnime.getSetImg();

			// 设置标示信息
			if (lxAnime.getType() != null && !"".equals(lxAnime.getType())) { // 类型
				channelName = lxAnime.getType();
			}
			if (lxAnime.getArea() != null && !"".equals(lxAnime.getArea())) { // 地区
				channelName = channelName + "/" + lxAnime.getArea();
			}
			if (lxAnime.getDecade() != null && !"".equals(lxAnime.getDecade())) { // 年代
				channelName = channelName + "/" + lxAnime.getDecade();
			}

			// 设置时间信息
			time = lxAnime.getUpdateSets() + "/全" + lxAnime.getTotalSets() + "集";
		} else if ("lxMovie".equals(programType)) { // 电影
			Movie movie = (Movie) object;
			programId = movie.getMovieId();
			programName = movie.getMovieName();
			imgUrl = movie.getMovieImg();

			// 设置标示信息
			time = movie.getDirector() == null ? "noTime" : movie.getDirector();
			channelName = movie.getMainStars() == null ? "noChannel" : movie
					.getMainStars();

		} else if ("lxTVProgram".equals(programType)) { // 综艺
			LxTV lxTV = (LxTV) object;
			programId = lxTV.getProgramId();
			programName = lxTV.getProgramName();
			imgUrl = lxTV.getSetImg();

			// 设置标示信息
			if (lxTV.getType() != null && !"".equals(lxTV.getType())) { // 类型
				channelName = lxTV.getType();
			}
			if (lxTV.getArea() != null && !"".equals(lxTV.getArea())) { // 地区
				channelName = channelName + "/" + lxTV.getArea();
			}
			if (lxTV.getDecade() != null && !"".equals(lxTV.getDecade())) { // 年代
				channelName = channelName + "/" + lxTV.getDecade();
			}

			// 设置时间信息
			time = lxTV.getUpdateSets() + "/全" + lxTV.getTotalSets() + "集";

		} else if ("microblog".equals(programType)) {
			Microblog mic = (Microblog) object;
			programId = mic.getMicroblogId();
			programName = mic.getMicroblogName();
			imgUrl = mic.getFlagImgBak();
			channelName = mic.getItemsName();
			time = mic.getCreateTime();

		}

		// The context must be an Activity. The looked-up id alone decides the starting icon below.
		customerCollectionId = CommonUtils.getCollectionId((Activity) context,
				programId + "");

		if (customerCollectionId > 0) {
			collectImgView.setImageResource(R.drawable.ic_shoucang);
		} else {
			collectImgView.setImageResource(R.drawable.bt_ydxq_shoucang);
		}
	}

	@Override
	public void onClick(View v) {

		// 限制快速收藏
		if (System.currentTimeMillis() - lastClickTime < 2000) {
			return;
		}
		Log.e(TAG,
				"collectiuon : =============  点击事件 执行。。。。。。。。。。。。。。");
		lastClickTime = System.currentTimeMillis();

		if (-1 == getCustomerCollectionId()) { // 没有收藏,执行收藏
			ToaskShow.showToast(context, R.string.collection_success,
					Toast.LENGTH_SHORT);

			collectImgView.setImageResource(R.drawable.ic_shoucang);

			SharedPreferences sharedPreferences= context.getSharedPreferences("collectionInfos", 0);

			SharedPreferences.Editor editor = sharedPreferences.edit();
			Log.e(TAG, "programId :" + programId + " , programName :"
					+ programName + "_channelName :" + channelName + "_time :"
					+ time + "_imgUrl:" + imgUrl);
			Calendar cal = Calendar.getInstance();
			// The value joins type, name, channel, time and image with "_", then adds "1" and the
			// current epoch milliseconds, all stored under the program id as key.
			editor.putString(programId + "", programType + "_" + programName
					+ "_" + channelName + "_" + time + "_" + imgUrl + "_" + "1"
					+ "_" + cal.getTime().getTime());
			// Setting 1 makes the next accepted click take the remove branch.
			setCustomerCollectionId(1);
			// commit writes to storage synchronously before returning.
			editor.commit();
		} else {

			SharedPreferences sharedPreferences= context.getSharedPreferences("collectionInfos", 0);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// The remove on the same editor replaces the pending put for that key, so the key is
			// deleted on commit.
			editor.putString(programId + "", "");
			editor.remove(programId+"");
			editor.commit();

			collectImgView.setImageResource(R.drawable.bt_ydxq_shoucang);
			ToaskShow.showToast(context, R.string.collection_cancel,
					Toast.LENGTH_SHORT);

			// Back to -1, so the next accepted click saves the program again.
			setCustomerCollectionId(-1);
		}
	}
}
