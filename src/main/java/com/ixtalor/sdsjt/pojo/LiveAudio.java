package com.ixtalor.sdsjt.pojo;

/**
 * 直播电台
 */
public class LiveAudio {

	private Integer liveVideoId;
	private String programName;
	private String flagImg;
	private String nowBroadcast;
	private String nextBroadcast;
	private String showBroadcast;

	public Integer getLiveVideoId() {
		return liveVideoId;
	}

	public void setLiveVideoId(Integer liveVideoId) {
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

	public String getNowBroadcast() {
		return nowBroadcast;
	}

	public void setNowBroadcast(String nowBroadcast) {
		this.nowBroadcast = nowBroadcast;
	}

	public String getNextBroadcast() {
		return nextBroadcast;
	}

	public void setNextBroadcast(String nextBroadcast) {
		this.nextBroadcast = nextBroadcast;
	}

	public String getShowBroadcast() {
		return showBroadcast;
	}

	public void setShowBroadcast(String showBroadcast) {
		this.showBroadcast = showBroadcast;
	}
}
