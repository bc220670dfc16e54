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

	public void setAudioId(int audioId) {
		this.audioId = audioId;
	}

	public String getAudioName() {
		return audioName;
	}

	public void setAudioName(String audioName) {
		this.audioName = audioName;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public String getAudioImg() {
		return audioImg;
	}

	public void setAudioImg(String audioImg) {
		this.audioImg = audioImg;
	}

	public int getSonType() {
		return sonType;
	}

	public void setSonType(int sonType) {
		this.sonType = sonType;
	}

	public String getSonTypeString() {
		return sonTypeString;
	}

	public void setSonTypeString(String sonTypeString) {
		this.sonTypeString = sonTypeString;
	}
}
