/*
 * Announcement list entry like Announcement, except that its id is a boxed Integer that can be
 * null.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 公告列表项
 */
public class Regist {

	private Integer announcementId;
	private String title;
	private String createTime;

	public Integer getAnnouncementId() {
		return announcementId;
	}

	public String getTitle() {
		return title;
	}

	public String getCreateTime() {
		return createTime;
	}
}
