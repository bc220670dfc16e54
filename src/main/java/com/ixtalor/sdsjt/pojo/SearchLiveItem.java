/*
 * Live search result: id, program name and logo image. The id is a String here, where LiveVideo
 * uses an int.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 搜索结果：直播
 */
public class SearchLiveItem {

	private String liveVideoId;
	private String programName;
	private String flagImg;

	public String getLiveVideoId() {
		return liveVideoId;
	}

	public String getProgramName() {
		return programName;
	}

	public String getFlagImg() {
		return flagImg;
	}
}
