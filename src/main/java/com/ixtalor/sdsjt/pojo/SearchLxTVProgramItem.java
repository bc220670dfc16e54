/*
 * TV series search result: a primitive id, name, updated episode count, type and program image.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 搜索结果：电视剧集
 */
public class SearchLxTVProgramItem {

	private int programId;
	private String programName;
	private String updateSets;
	private String type;
	private String programImg;

	public int getProgramId() {
		return programId;
	}

	public String getProgramName() {
		return programName;
	}

	public String getUpdateSets() {
		return updateSets;
	}

	public String getType() {
		return type;
	}

	public String getProgramImg() {
		return programImg;
	}
}
