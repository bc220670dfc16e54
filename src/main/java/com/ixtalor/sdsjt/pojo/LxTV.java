/*
 * Read-only TV series record: id, name, updated and total episode counts kept as strings, type,
 * area, decade, and program and episode images.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 电视剧集
 */
public class LxTV {

	private int programId;
	private String programName;
	private String updateSets;
	private String totalSets;
	private String type;
	private String area;
	private String decade;
	private String programImg;
	private String setImg;
	/**
	 * A boxed Integer, so a missing popularity value stays null instead of 0; check it before any
	 * arithmetic or unboxing.
	 */
	private Integer popularNum;

	public int getProgramId() {
		return programId;
	}

	public String getProgramName() {
		return programName;
	}

	public String getUpdateSets() {
		return updateSets;
	}

	public String getTotalSets() {
		return totalSets;
	}

	public String getType() {
		return type;
	}

	public String getArea() {
		return area;
	}

	public String getDecade() {
		return decade;
	}

	public String getProgramImg() {
		return programImg;
	}

	public String getSetImg() {
		return setImg;
	}

	public Integer getPopularNum() {
		return popularNum;
	}
}
