package com.ixtalor.sdsjt.pojo;

/**
 * 视频直播
 */
public class LiveVideo {

	private int liveVideoId;
	private String programName;
	private String flagImg;

	public int getLiveVideoId() {
		return liveVideoId;
	}

	public void setLiveVideoId(int liveVideoId) {
		this.liveVideoId = liveVideoId;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getFlagImg() {
		return flagImg;
	}

	public void setFlagImg(String flagImg) {
		this.flagImg = flagImg;
	}
}
