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

	public void setAdvertisementId(int advertisementId) {
		this.advertisementId = advertisementId;
	}

	public int getTargetType() {
		return targetType;
	}

	public void setTargetType(int targetType) {
		this.targetType = targetType;
	}

	public String getAdveUrl() {
		return adveUrl;
	}

	public void setAdveUrl(String adveUrl) {
		this.adveUrl = adveUrl;
	}

	public String getPositions() {
		return positions;
	}

	public void setPositions(String positions) {
		this.positions = positions;
	}
}
