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
	private Integer popularNum;

	public int getMovieId() {
		return movieId;
	}

	public void setMovieId(int movieId) {
		this.movieId = movieId;
	}

	public String getMovieName() {
		return movieName;
	}

	public void setMovieName(String movieName) {
		this.movieName = movieName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPlayTime() {
		return playTime;
	}

	public void setPlayTime(String playTime) {
		this.playTime = playTime;
	}

	public String getDirector() {
		return director;
	}

	public void setDirector(String director) {
		this.director = director;
	}

	public String getMainStars() {
		return mainStars;
	}

	public void setMainStars(String mainStars) {
		this.mainStars = mainStars;
	}

	public String getMovieImg() {
		return movieImg;
	}

	public void setMovieImg(String movieImg) {
		this.movieImg = movieImg;
	}

	public Integer getPopularNum() {
		return popularNum;
	}

	public void setPopularNum(Integer popularNum) {
		this.popularNum = popularNum;
	}
}
