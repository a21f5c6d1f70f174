package com.dalrorex.android.youtubeapi;

/*
 * Insert your YouTube Data API developer key in the following field.
 */

public class DeveloperKey {

	 /**
	  * This is a compile-time constant, so changing it means recompiling the classes that use it.
	  */
	 public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
  
}
