/*
 * Activity list entry: a type, begin and end times stored as raw strings, and an image field.
 * Nothing here parses or compares the times.
 */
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

	public String getBeginTime() {
		return beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getImgL() {
		return imgL;
	}
}
