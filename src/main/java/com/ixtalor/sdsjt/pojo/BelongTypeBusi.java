package com.ixtalor.sdsjt.pojo;

/**
 * 所属频道及其节目数
 */
public class BelongTypeBusi {

	private String channelName;
	private int count;

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
