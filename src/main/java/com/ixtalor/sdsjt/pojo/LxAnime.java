/*
 * Read-only anime record: id, name, updated and total episode counts kept as strings, type, area,
 * decade, and cover and episode images.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 动漫
 */
public class LxAnime {

	private int animeId;
	private String animeName;
	private String updateSets;
	private String totalSets;
	private String type;
	private String area;
	private String decade;
	private String animeImg;
	private String setImg;
	/**
	 * A boxed Integer, so a missing popularity value stays null instead of 0; callers must check
	 * before unboxing.
	 */
	private Integer popularNum;

	public int getAnimeId() {
		return animeId;
	}

	public String getAnimeName() {
		return animeName;
	}

	public String getUpdateSets() {
		return updateSets;
	}

	public String getTotalSets() {
		return totalSets;
	}

	public String getType() {
		return type;
	}

	public String getArea() {
		return area;
	}

	public String getDecade() {
		return decade;
	}

	public String getAnimeImg() {
		return animeImg;
	}

	public String getSetImg() {
		return setImg;
	}

	public Integer getPopularNum() {
		return popularNum;
	}
}
