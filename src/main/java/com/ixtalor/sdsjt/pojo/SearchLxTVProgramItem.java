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

	public void setProgramId(int programId) {
		this.programId = programId;
	}

	public String getProgramName() {
		return programName;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getUpdateSets() {
		return updateSets;
	}

	public void setUpdateSets(String updateSets) {
		this.updateSets = updateSets;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getProgramImg() {
		return programImg;
	}

	public void setProgramImg(String programImg) {
		this.programImg = programImg;
	}
}
