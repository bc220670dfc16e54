/*
 * Pairs a channel name with its program count; the count reads 0 when unset.
 */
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

	public int getCount() {
		return count;
	}
}
