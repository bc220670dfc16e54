/*
 * Movie search result: a String id, name, type, area, decade, play time and poster image, all
 * strings with no conversion.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 搜索结果：电影
 */
public class SearchLxMovieItem {

	private String movieId;
	private String movieName;
	private String type;
	private String area;
	private String decade;
	private String playTime;
	private String movieImg;

	public String getMovieId() {
		return movieId;
	}

	public String getMovieName() {
		return movieName;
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

	public String getPlayTime() {
		return playTime;
	}

	public String getMovieImg() {
		return movieImg;
	}
}
