/*
 * Read-only live radio record: id, program name, logo image, and the current, next and displayed
 * broadcast texts, all kept as strings.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 直播电台
 */
public class LiveAudio {

	/**
	 * The id is a boxed Integer, so an unset id is null, and unboxing it into an int would throw
	 * NullPointerException.
	 */
	private Integer liveVideoId;
	private String programName;
	private String flagImg;
	private String nowBroadcast;
	private String nextBroadcast;
	private String showBroadcast;

	public Integer getLiveVideoId() {
		return liveVideoId;
	}

	public String getProgramName() {
		return programName;
	}

	public String getFlagImg() {
		return flagImg;
	}

	public String getNowBroadcast() {
		return nowBroadcast;
	}

	public String getNextBroadcast() {
		return nextBroadcast;
	}

	public String getShowBroadcast() {
		return showBroadcast;
	}
}
