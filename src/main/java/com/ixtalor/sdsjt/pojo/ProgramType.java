/*
 * Read-only program column record: a primitive id, the column and program names, a play time and a
 * logo image.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 节目栏目
 */
public class ProgramType {

	private int programTypeId;
	private String itemsName;
	private String programName;
	private String playTime;
	private String flagImg;

	public int getProgramTypeId() {
		return programTypeId;
	}

	public String getItemsName() {
		return itemsName;
	}

	public String getProgramName() {
		return programName;
	}

	public String getPlayTime() {
		return playTime;
	}

	public String getFlagImg() {
		return flagImg;
	}
}
