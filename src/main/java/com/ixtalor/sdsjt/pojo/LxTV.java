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
	private Integer popularNum;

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

	public String getTotalSets() {
		return totalSets;
	}

	public void setTotalSets(String totalSets) {
		this.totalSets = totalSets;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getDecade() {
		return decade;
	}

	public void setDecade(String decade) {
		this.decade = decade;
	}

	public String getProgramImg() {
		return programImg;
	}

	public void setProgramImg(String programImg) {
		this.programImg = programImg;
	}

	public String getSetImg() {
		return setImg;
	}

	public void setSetImg(String setImg) {
		this.setImg = setImg;
	}

	public Integer getPopularNum() {
		return popularNum;
	}

	public void setPopularNum(Integer popularNum) {
		this.popularNum = popularNum;
	}
}
