package com.ixtalor.sdsjt.pojo;

/**
 * 视频点播
 */
public class Video {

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

	public void setVideoId(Integer videoId) {
		this.videoId = videoId;
	}

	public String getVideoName() {
		return videoName;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public Integer getSonType() {
		return sonType;
	}

	public void setSonType(Integer sonType) {
		this.sonType = sonType;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public String getVideoImg() {
		return videoImg;
	}

	public void setVideoImg(String videoImg) {
		this.videoImg = videoImg;
	}

	public Integer getPopularNum() {
		return popularNum;
	}

	public void setPopularNum(Integer popularNum) {
		this.popularNum = popularNum;
	}
}
