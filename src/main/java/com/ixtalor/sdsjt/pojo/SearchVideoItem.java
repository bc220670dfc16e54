/*
 * Video search result: a String id, video and program names, play time and thumbnail, all kept as
 * received.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 搜索结果：视频
 */
public class SearchVideoItem {

	private String videoId;
	private String videoName;
	private String programName;
	private String playTime;
	private String videoImg;

	public String getVideoId() {
		return videoId;
	}

	public String getVideoName() {
		return videoName;
	}

	public String getProgramName() {
		return programName;
	}

	public String getPlayTime() {
		return playTime;
	}

	public String getVideoImg() {
		return videoImg;
	}
}
