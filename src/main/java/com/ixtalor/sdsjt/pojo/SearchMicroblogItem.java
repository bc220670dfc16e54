/*
 * News search result: a String id, title, type name, creation time and an image. It carries no
 * content or popularity, unlike Microblog.
 */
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

	public String getMicroblogName() {
		return microblogName;
	}

	public String getMicroblogTypeName() {
		return microblogTypeName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getFlagImgBak() {
		return flagImgBak;
	}
}
