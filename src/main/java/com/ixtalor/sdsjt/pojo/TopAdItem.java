/*
 * Ad record: a numeric id, a target type, a target string and a positions string. Nothing in this
 * class branches on targetType.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 广告项；targetType 为 1 时 adveUrl 交给推送处理，否则作为网页打开
 */
public class TopAdItem {

	private int advertisementId;
	private int targetType;
	private String adveUrl;
	private String positions;

	public int getAdvertisementId() {
		return advertisementId;
	}

	public int getTargetType() {
		return targetType;
	}

	public String getAdveUrl() {
		return adveUrl;
	}

	public String getPositions() {
		return positions;
	}
}
