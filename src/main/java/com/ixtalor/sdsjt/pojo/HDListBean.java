package com.ixtalor.sdsjt.pojo;

/**
 * 活动列表项
 */
public class HDListBean {

	private String activeType;
	private String beginTime;
	private String endTime;
	private String imgL;

	public String getActiveType() {
		return activeType;
	}

	public void setActiveType(String activeType) {
		this.activeType = activeType;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getImgL() {
		return imgL;
	}

	public void setImgL(String imgL) {
		this.imgL = imgL;
	}
}
