package com.ixtalor.sdsjt.pojo;

/**
 * 第一资讯
 */
public class Microblog {

	private Integer microblogId;
	private String microblogName;
	private String microblogContent;
	private Integer microblogType;
	private String microblogTypeName;
	private String itemsName;
	private String createTime;
	private String flagImgBak;
	private Integer popularNum;

	public Integer getMicroblogId() {
		return microblogId;
	}

	public void setMicroblogId(Integer microblogId) {
		this.microblogId = microblogId;
	}

	public String getMicroblogName() {
		return microblogName;
	}

	public void setMicroblogName(String microblogName) {
		this.microblogName = microblogName;
	}

	public String getMicroblogContent() {
		return microblogContent;
	}

	public void setMicroblogContent(String microblogContent) {
		this.microblogContent = microblogContent;
	}

	public Integer getMicroblogType() {
		return microblogType;
	}

	public void setMicroblogType(Integer microblogType) {
		this.microblogType = microblogType;
	}

	public String getMicroblogTypeName() {
		return microblogTypeName;
	}

	public void setMicroblogTypeName(String microblogTypeName) {
		this.microblogTypeName = microblogTypeName;
	}

	public String getItemsName() {
		return itemsName;
	}

	public void setItemsName(String itemsName) {
		this.itemsName = itemsName;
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

	public Integer getPopularNum() {
		return popularNum;
	}

	public void setPopularNum(Integer popularNum) {
		this.popularNum = popularNum;
	}
}
