/*
 * Mutable holder for one episode entry: category, id, serial, the "youtube" and "low_youtube" link
 * strings, a status string and a downloaded count. It is filled through setters after the
 * no-argument constructor, and the shown parsers always set status to "0".
 */
package com.dalrorex.android;

public class EpisodeRecord {
	private String low_quality;
	private String category;
	private String id;
	private String youtube_url;
	private String serial;
	private String status;
	/**
	 * Left at 0 by the shown parsers; only setDownloaded changes it.
	 */
	private int downloaded;
	public String getSerial() {
		return serial;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}

	
	public EpisodeRecord(){
		
	}

	public String getLowQuality() {
		return low_quality;
	}

	public void setLowQuality(String low_quality) {
		this.low_quality = low_quality;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getYouTubeURL() {
		return youtube_url;
	}

	public void setYouTubeURL(String youtube_url) {
		this.youtube_url = youtube_url;
	}
	
	public void setStatus(String sts){
		this.status = sts;
	}
	
	public String getStatus(){
		return status;
	}

	public void setDownloaded(int sts) {
		this.downloaded = sts;
	}

	public int getDownloaded() {
		return downloaded;
	}
}
