/*
 * Read-only on-demand audio record: id, name, play time, image and a sub-type given both as a
 * number and as text. Nothing here keeps the numeric sonType and sonTypeString consistent.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 音频点播
 */
public class Audio {

	private int audioId;
	private String audioName;
	private String playTime;
	private String audioImg;
	private int sonType;
	private String sonTypeString;

	public int getAudioId() {
		return audioId;
	}

	public String getAudioName() {
		return audioName;
	}

	public String getPlayTime() {
		return playTime;
	}

	public String getAudioImg() {
		return audioImg;
	}

	public int getSonType() {
		return sonType;
	}

	public String getSonTypeString() {
		return sonTypeString;
	}
}
