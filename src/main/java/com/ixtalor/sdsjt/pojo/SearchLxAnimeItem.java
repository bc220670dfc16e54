/*
 * Anime search result: a primitive id plus name, updated episode count, type, area, decade and
 * cover image, all kept as strings.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 搜索结果：动漫
 */
public class SearchLxAnimeItem {

	private int animeId;
	private String animeName;
	private String updateSets;
	private String type;
	private String area;
	private String decade;
	private String animeImg;

	public int getAnimeId() {
		return animeId;
	}

	public String getAnimeName() {
		return animeName;
	}

	public String getUpdateSets() {
		return updateSets;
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
}
