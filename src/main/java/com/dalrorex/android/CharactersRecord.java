/*
 * Plain mutable holder pairing a string id with an int count, filled through setters after the
 * empty constructor.
 */
package com.dalrorex.android;

public class CharactersRecord {
	private String id;
	private int count;

	public CharactersRecord(){
		
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
