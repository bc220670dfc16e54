/*
 * Read-only news record: id, title, content, a numeric type with its display name, a column name,
 * creation time, an image and a popularity count.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 第一资讯
 */
public class Microblog {

	/**
	 * The id, type and popularity fields are boxed Integers, so each one can be null when absent;
	 * unboxing any of them without a null check throws NullPointerException.
	 */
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

	public String getMicroblogName() {
		return microblogName;
	}

	public String getMicroblogContent() {
		return microblogContent;
	}

	public Integer getMicroblogType() {
		return microblogType;
	}

	public String getMicroblogTypeName() {
		return microblogTypeName;
	}

	public String getItemsName() {
		return itemsName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getFlagImgBak() {
		return flagImgBak;
	}

	public Integer getPopularNum() {
		return popularNum;
	}
}
