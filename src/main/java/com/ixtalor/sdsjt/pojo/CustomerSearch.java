/*
 * Wraps one search history string so that SearchActivity can pass the history to its list adapter.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 搜索历史记录
 */
public class CustomerSearch {

	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
