/*
 * Read-only announcement record with an id, a title and a creation time; it has only getters, and
 * the primitive id reads 0 when unset.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 公告
 */
public class Announcement {

	private int announcementId;
	private String title;
	private String createTime;

	public int getAnnouncementId() {
		return announcementId;
	}

	public String getTitle() {
		return title;
	}

	public String getCreateTime() {
		return createTime;
	}
}
