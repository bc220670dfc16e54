/*
 * Collects a program's type, id, name, image, channel id and channel name, either given directly
 * or read from a program object chosen by programType. On click it asks MainActivity to check the
 * login, passing true.
 */
package com.ixtalor.sdsjt.keyevent;

import android.app.Activity;
import android.view.View;

import com.ixtalor.sdsjt.activity.MainActivity;
import com.ixtalor.sdsjt.pojo.Audio;
import com.ixtalor.sdsjt.pojo.LiveVideo;
import com.ixtalor.sdsjt.pojo.Microblog;
import com.ixtalor.sdsjt.pojo.Video;

public class ShareButtonOnClickListener implements View.OnClickListener {

	private Activity context;
	private String imgUrl;
	private String programType;
	private int programId;
	private String programName;
	/**
	 * These defaults stay when the constructor or the program type does not set them.
	 */
	private String channelId = "-1";
	private String channelName = "noChannel";

	/**
	 * This constructor leaves imgUrl null and keeps the channel defaults.
	 */
	public ShareButtonOnClickListener(Activity context,String programType, int programId, String programName) {
		this.context = context;
		this.programType = programType;
		this.programId = programId;
		this.programName = programName;
	}

	public ShareButtonOnClickListener(Activity context, String programType,Object object) {
		this.context = context;
		this.programType = programType;

		
		// Both live types read the object as a LiveVideo, so a liveAudio object must also be a
		// LiveVideo. The channel id is the program's own id.
		if ("liveVideo".equals(programType) || "liveAudio".equals(programType)) { // 直播
			LiveVideo liveVideo = (LiveVideo) object;
			programId = liveVideo.getLiveVideoId();
			programName = liveVideo.getProgramName();
			imgUrl=liveVideo.getFlagImg();
			channelId=programId+"";	

		} else if ("video".equals(programType) || "netVideo".equals(programType)) { // 视频点播
			Video video = (Video) object;
			programId = video.getVideoId();
			programName = video.getVideoName();
			channelName=video.getChannelName();
			imgUrl=video.getVideoImg();
			// For on-demand items the channel id is the item's son type, turned into a string.
			channelId=video.getSonType()+"";
		} else if ("audio".equals(programType)) { // 音频点播
			Audio audio = (Audio) object;
			programId = audio.getAudioId();
			programName = audio.getAudioName();
			channelName = audio.getSonTypeString();
			imgUrl=audio.getAudioImg();
			channelId=audio.getSonType()+"";
		} else if ("microblog".equals(programType)) {
			Microblog mic = (Microblog)object;
			programId = mic.getMicroblogId();
			programName = mic.getMicroblogName();
			channelName = mic.getItemsName();
			imgUrl=mic.getFlagImgBak();
			channelId=mic.getMicroblogType()+"";
		}		

	}

	/**
	 * The host activity must be a MainActivity or the cast fails on click.
	 */
	public void onClick(View v) {
		((MainActivity) context).checkLoginAndWork(true);
	}
}
