/*
 * Read-only on-demand video record: id, video, program and channel names, sub-type, play time,
 * thumbnail and popularity.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 视频点播
 */
public class Video {

	/**
	 * The id, sub-type and popularity fields are boxed Integers that stay null when absent.
	 */
	private Integer videoId;
	private String videoName;
	private String programName;
	private String channelName;
	private Integer sonType;
	private String playTime;
	private String videoImg;
	private Integer popularNum;

	public Integer getVideoId() {
		return videoId;
	}

	public String getVideoName() {
		return videoName;
	}

	public String getProgramName() {
		return programName;
	}

	public String getChannelName() {
		return channelName;
	}

	public Integer getSonType() {
		return sonType;
	}

	public String getPlayTime() {
		return playTime;
	}

	public String getVideoImg() {
		return videoImg;
	}

	public Integer getPopularNum() {
		return popularNum;
	}
}
