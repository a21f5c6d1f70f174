/*
 * Shows one story's image and description, both passed in the launching intent, and closes when
 * the back icon is tapped.
 */
package com.dalrorex.android;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

public class StoryDetails extends Activity implements View.OnClickListener
{
	private ImageView story;
	private TextView story_desc;
	private String story_imageid,storyDescription;
	private ImageView backButton;
	private Typeface myTypeface;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.story_details);

		story = (ImageView)findViewById(R.id.imageView_Stroylogo);
		// FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
		story.setScaleType(ScaleType.FIT_XY);
		story_desc=(TextView)findViewById(R.id.textView_StoryDesc);
		backButton=(ImageView)findViewById(R.id.imageView_back);
		backButton.setOnClickListener(this);
		backButton.setScaleType(ScaleType.FIT_XY);
		
		story_imageid = this.getIntent().getStringExtra("story");//imageid to show on the details screen
		storyDescription = this.getIntent().getStringExtra("story_desc");
		myTypeface = Typeface.createFromAsset(getAssets(), "rockeb.ttf");

		// The "story" extra must be the decimal text of a drawable resource id; a missing or
		// non-numeric extra makes Integer.valueOf throw, and onCreate fails.
		story.setImageResource(Integer.valueOf(story_imageid));
		story_desc.setText(storyDescription);
		story_desc.setTextColor(Color.RED);
		story_desc.setTypeface(myTypeface);
		story.setScaleType(ScaleType.FIT_XY);
	}

	@Override
	public void onClick(View v)
	{
		// The back icon behaves like the system Back key.
		if(v == backButton)
		{
			this.onBackPressed();
		}

	}

}
