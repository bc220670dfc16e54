/*
 * Carries the integer return code that DataLoadAsyncTask parses from a response.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 接口返回结果, result 为返回码
 */
public class ResultSetsUtils<T> {
	private int result;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
