/*
 * Topic search result: a String id, name, type name and a logo image.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 搜索结果：专题
 */
public class SearchSubjectItem {

	private String subjectId;
	private String subjectName;
	private String subjectTypeName;
	private String flagImg;

	public String getSubjectId() {
		return subjectId;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public String getSubjectTypeName() {
		return subjectTypeName;
	}

	public String getFlagImg() {
		return flagImg;
	}
}
