/*
 * Shows one category's detail screen, built from the String extras that CategoryList puts into its
 * Intent. onCreate parses the two drawable ids to set the images, and looks up the category's
 * character count in SplashScreen.charactersRecords, keeping it in a static field. Tapping the
 * story image opens StoryDetails with the story text. Tapping the media or category image opens
 * PlayMedia with the name and cat_id, and the back image returns to the previous screen.
 */
package com.dalrorex.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.facebook.AppEventsLogger;

public class Description extends Activity implements View.OnClickListener {
	private ImageView categoryLogo;
	private ImageView mediaPlayer;
	private ImageView storyLogo;
	private String story_desc;
	private String cat_logo;
	private String sty_id;
	private ImageView imageView_Goback;
	private String name;
	private String cat_id;
	/**
	 * Static, so it holds the count for the most recently created Description and is overwritten
	 * on each onCreate.
	 */
	public static int charactersCount;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to precede setContentView, or Android throws an
		// AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.description);
		this.categoryLogo = (ImageView)findViewById(R.id.imageView_now_playing);
		this.categoryLogo.setScaleType(ImageView.ScaleType.FIT_XY);
		this.categoryLogo.setOnClickListener(this);
		this.storyLogo = (ImageView)findViewById(R.id.imageView_StoryLogo);
		this.storyLogo.setScaleType(ImageView.ScaleType.FIT_XY);
		this.storyLogo.setOnClickListener(this);
		this.mediaPlayer = (ImageView)findViewById(R.id.imageView_meidaPlayer);
		this.mediaPlayer.setScaleType(ImageView.ScaleType.FIT_XY);
		this.mediaPlayer.setOnClickListener(this);
		
		imageView_Goback = (ImageView)findViewById(R.id.imageView_Goback);
		imageView_Goback.setOnClickListener(this);
		imageView_Goback.setScaleType(ImageView.ScaleType.FIT_XY);
		
		cat_logo = getIntent().getStringExtra("nowPlayingId");
		sty_id = getIntent().getStringExtra("storyLogoid");	
		cat_id = getIntent().getStringExtra("cat_id");
		// cat_id must be read before this call, since the lookup matches records against it.
		charactersCount = getCharactersCount(cat_id);
		story_desc = getIntent().getStringExtra("story");
		name = getIntent().getStringExtra("name");
		
		// Integer.valueOf throws NumberFormatException when the extra is absent or not numeric.
		// The launching Intent must therefore carry nowPlayingId and storyLogoid as decimal
		// strings of drawable ids.
		categoryLogo.setImageResource(Integer.valueOf(cat_logo));
		storyLogo.setImageResource(Integer.valueOf(sty_id));
	}
	
	@Override
	protected void onResume() {
		AppEventsLogger.activateApp(this, PlayMedia.APP_ID);
		super.onResume();
	}
 
	@Override
	public void onClick(View v) {
		if (v == storyLogo) {
			Intent intentAgent = new Intent(Description.this, StoryDetails.class);
			intentAgent.putExtra("story_desc", story_desc);
			// Under the key "story" this sends the story image's id string. The text itself goes
			// under "story_desc".
			intentAgent.putExtra("story", sty_id);
			this.startActivity(intentAgent);			
		} else if(v == mediaPlayer || v == categoryLogo) {
			Intent intentAgent = new Intent(Description.this, PlayMedia.class);
			intentAgent.putExtra("name", name);
			intentAgent.putExtra("cat_id", cat_id);
			this.startActivity(intentAgent);
		} else if(v == imageView_Goback) {
			// Activity's default onBackPressed finishes this screen, returning to whatever
			// launched it.
			onBackPressed();
		}
	}
	
	/**
	 * Returns the count of the first record whose id equals categoryId, ignoring case. If nothing
	 * matches, or categoryId is null, it returns 1.
	 */
	private int getCharactersCount(String categoryId) {
		int count = 1;
		// SplashScreen.charactersRecords must be non-null when this runs, or the loop throws a
		// NullPointerException.
		for (CharactersRecord entry : SplashScreen.charactersRecords) {
			if (entry.getId().equalsIgnoreCase(categoryId)) {
				count = entry.getCount();
				break;
			}
		}
		return count;
	}
}
