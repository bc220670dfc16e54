/*
 * Column search result. Unlike ProgramType, its id is a String, kept exactly as received; the
 * other fields hold names, play time and a logo.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 搜索结果：栏目
 */
public class SearchColumnItem {

	private String programTypeId;
	private String itemsName;
	private String programName;
	private String playTime;
	private String flagImg;

	public String getProgramTypeId() {
		return programTypeId;
	}

	public String getItemsName() {
		return itemsName;
	}

	public String getProgramName() {
		return programName;
	}

	public String getPlayTime() {
		return playTime;
	}

	public String getFlagImg() {
		return flagImg;
	}
}
