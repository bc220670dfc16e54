/*
 * Read-only topic record: a primitive id that reads 0 when unset, a name, a type name and a logo
 * image.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 专题
 */
public class Subject {

	private int subjectId;
	private String subjectName;
	private String subjectTypeName;
	private String flagImg;

	public int getSubjectId() {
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
