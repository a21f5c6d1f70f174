/*
 * Reads the chosen category's episodes from the static SplashScreen.episodesRecords map, so the
 * splash must have filled it first, and shows one label per episode. A tap reads the quality
 * preference and passes that episode's high or low quality playlist id to the player screen.
 */
package com.dalrorex.android;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrorex.android.youtubeapi.MyYoutubePlayerView;
import com.facebook.AppEventsLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Episodes of one category (extras cat_id and name), one row each, labelled by its serial.
 * Tapping a row plays that episode in MyYoutubePlayerView.
 */
public class PlayMedia extends ListActivity {

	/*
	 * Insert your Facebook app id in the following field.
	 */
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";

	/**
	 * Starts empty so that an unknown cat_id gives an empty list rather than null. When the map
	 * has an entry, this field is set to the map's own list, and list positions then index it
	 * directly.
	 */
	private List<EpisodeRecord> episodes = new ArrayList<EpisodeRecord>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_media);
		((TextView) findViewById(R.id.textView_categoryName)).setText(getIntent().getStringExtra("name"));

		// An id with no entry, such as 99 in the tests, gives null here and the screen stays
		// empty.
		List<EpisodeRecord> records = SplashScreen.episodesRecords.get(getIntent().getStringExtra("cat_id"));
		if (records != null)
			episodes = records;
		List<String> labels = new ArrayList<String>();
		// Labels are added in episode order, so a row's position is the index of its episode in
		// episodes.
		for (EpisodeRecord episode : episodes)
			labels.add("Episode " + episode.getSerial());
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
	}

	@Override
	protected void onResume() {
		AppEventsLogger.activateApp(this, APP_ID);
		super.onResume();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Read again on every tap, so a change to the quality setting applies from the next tap
		// even while this screen stays open.
		SharedPreferences pref = getApplicationContext().getSharedPreferences(SplashScreen.KAHANIYA, MODE_PRIVATE);
		EpisodeRecord episode = episodes.get(position);
		Intent player = new Intent(this, MyYoutubePlayerView.class);
		// HIGH_QUALITY defaults to false, so the low quality id is sent until it is set; for
		// example the second BUDJAAT episode gives PLbudjaat2low, then PLbudjaat2high.
		player.putExtra(MyYoutubePlayerView.PLAYLIST_ID, pref.getBoolean(SplashScreen.HIGH_QUALITY, false)
				? episode.getYouTubeURL() : episode.getLowQuality());
		startActivity(player);
	}
}
