/*
 * Read-only user comment or share: the author's name and sex, a type string, the content and the
 * creation time, all kept as received with no parsing.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 用户评论/分享
 */
public class CustomerCommit {

	private int customerCommitId;
	private String sex;
	private String customerName;
	private String type;
	private String content;
	private String createTime;

	public int getCustomerCommitId() {
		return customerCommitId;
	}

	public String getSex() {
		return sex;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getType() {
		return type;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}
}
