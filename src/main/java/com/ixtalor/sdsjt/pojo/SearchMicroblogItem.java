package com.ixtalor.sdsjt.pojo;

/**
 * 搜索结果：第一资讯
 */
public class SearchMicroblogItem {

	private String microblogId;
	private String microblogName;
	private String microblogTypeName;
	private String createTime;
	private String flagImgBak;

	public String getMicroblogId() {
		return microblogId;
	}

	public void setMicroblogId(String microblogId) {
		this.microblogId = microblogId;
	}

	public String getMicroblogName() {
		return microblogName;
	}

	public void setMicroblogName(String microblogName) {
		this.microblogName = microblogName;
	}

	public String getMicroblogTypeName() {
		return microblogTypeName;
	}

	public void setMicroblogTypeName(String microblogTypeName) {
		this.microblogTypeName = microblogTypeName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getFlagImgBak() {
		return flagImgBak;
	}

	public void setFlagImgBak(String flagImgBak) {
		this.flagImgBak = flagImgBak;
	}
}
