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

	public void setAnimeId(int animeId) {
		this.animeId = animeId;
	}

	public String getAnimeName() {
		return animeName;
	}

	public void setAnimeName(String animeName) {
		this.animeName = animeName;
	}

	public String getUpdateSets() {
		return updateSets;
	}

	public void setUpdateSets(String updateSets) {
		this.updateSets = updateSets;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getDecade() {
		return decade;
	}

	public void setDecade(String decade) {
		this.decade = decade;
	}

	public String getAnimeImg() {
		return animeImg;
	}

	public void setAnimeImg(String animeImg) {
		this.animeImg = animeImg;
	}
}
