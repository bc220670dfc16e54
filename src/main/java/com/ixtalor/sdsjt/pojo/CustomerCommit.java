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

	public void setCustomerCommitId(int customerCommitId) {
		this.customerCommitId = customerCommitId;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
