/*
 * Immutable holder of one target name, set only through the constructor.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 广告跳转目标
 */
public class PushBean {
	private String target;

	public PushBean(String target) {
		this.target = target;
	}

	public String getTarget() {
		return target;
	}
}
