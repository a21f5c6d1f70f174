package com.dalrorex.android;

public class EpisodeRecord {
	private String low_quality;
	private String category;
	private String id;
	private String youtube_url;
	private String count;
	private String status;
	private int downloaded;
	public String getCount() {
		return count;
	}
	public void setCount(String cnt) {
		this.count = cnt;
	}

	
	public EpisodeRecord(){
		
	}

	public String getLowQuality() {
		return low_quality;
	}

	public void setLowQuality(String name) {
		this.low_quality = name;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String description) {
		this.category = description;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getYoutTubeURL() {
		return youtube_url;
	}

	public void setYoutubeurl(String img) {
		this.youtube_url = img;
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
