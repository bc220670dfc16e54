/*
 * Read-only live video record with a primitive id, a program name and a logo image.
 */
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

	public String getProgramName() {
		return programName;
	}

	public String getFlagImg() {
		return flagImg;
	}
}
