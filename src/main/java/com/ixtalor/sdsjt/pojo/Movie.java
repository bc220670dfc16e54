/*
 * Read-only movie record: id, name, type, play time, director, main stars and poster image, with
 * every text kept exactly as received.
 */
package com.ixtalor.sdsjt.pojo;

/**
 * 电影
 */
public class Movie {

	private int movieId;
	private String movieName;
	private String type;
	private String playTime;
	private String director;
	private String mainStars;
	private String movieImg;
	/**
	 * A boxed Integer that can be null, unlike the primitive movieId, which reads 0 when unset.
	 */
	private Integer popularNum;

	public int getMovieId() {
		return movieId;
	}

	public String getMovieName() {
		return movieName;
	}

	public String getType() {
		return type;
	}

	public String getPlayTime() {
		return playTime;
	}

	public String getDirector() {
		return director;
	}

	public String getMainStars() {
		return mainStars;
	}

	public String getMovieImg() {
		return movieImg;
	}

	public Integer getPopularNum() {
		return popularNum;
	}
}
