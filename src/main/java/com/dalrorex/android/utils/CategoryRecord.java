/*
 * A plain data holder for one category: an id, a name, a description text and two int image
 * values, each read and written through its own getter and setter. AddNewRecord builds and fills a
 * new instance in one call, so callers can create records without a chain of setter calls.
 */
package com.dalrorex.android.utils;

public class CategoryRecord {
	
	private int cat_id;
	private String category_name;
	private String story_description;
	private int cat_image;
	private int cat_story_image;

	public String getCategory_name() {
		return category_name;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public String getStory_description() {
		return story_description;
	}
	public void setStory_description(String story_description) {
		this.story_description = story_description;
	}
	public int getCat_image() {
		return cat_image;
	}
	public void setCat_image(int cat_image) {
		this.cat_image = cat_image;
	}
	public int getCat_story_image() {
		return cat_story_image;
	}
	public void setCat_story_image(int cat_story_image) {
		this.cat_story_image = cat_story_image;
	}
	/**
	 * Builds and returns a separate new record from the arguments; the record it is called on
	 * stays unchanged, so any instance, even an empty one, can serve as a factory.
	 */
	public CategoryRecord AddNewRecord(int cat_id,String cat_name, String cat_desc,int cat_image,int cat_story_image) {
		
		 CategoryRecord objRecord = new CategoryRecord();
		 objRecord.setCat_image(cat_image);
		 objRecord.setCat_story_image(cat_story_image);
		 objRecord.setCategory_name(cat_name);
		 objRecord.setStory_description(cat_desc);
		 // The id is set through setId, because no setter is named after the cat_id field.
		 objRecord.setId(cat_id);
		 return objRecord;
	}
	/**
	 * @return the cat_id
	 */
	public int getId() {
		return cat_id;
	}
	/**
	 * @param cat_id the cat_id to set
	 */
	public void setId(int cat_id) {
		this.cat_id = cat_id;
	}
}
