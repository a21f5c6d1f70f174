/*
 * Plays a YouTube playlist full screen, with no title bar. onCreate inflates the layout, finds the
 * player view and initializes it with the developer key, passing this activity as the listener.
 * When initialization succeeds, the playlist id comes from the launching intent's PLAYLIST_ID
 * extra and is handed to the player.
 */
package com.dalrorex.android.youtubeapi;

import android.os.Bundle;
import android.view.Window;

import com.dalrorex.android.R;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class MyYoutubePlayerView extends YouTubeFailureRecoveryActivity {

	/** Extra naming the playlist to play. */
	public static final String PLAYLIST_ID = "playListId";
	private YouTubePlayerView playerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This window feature must be requested before setContentView, or Android throws an
		// exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player);
		playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);
		// Initialization runs asynchronously and reports back through this activity's listener
		// methods, for example onInitializationSuccess.
		getYouTubePlayerProvider().initialize(DeveloperKey.DEVELOPER_KEY, this);
	}

	public void PlayMyMedia(final YouTubePlayer.Provider provider, YouTubePlayer player,
			boolean restored, final String playListId) {

		player.loadPlaylist(playListId);

	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer youTubePlayer, boolean wasRestored) {
		System.out.println("coming here 1");
		PlayMyMedia(provider, youTubePlayer, wasRestored, getIntent().getStringExtra(PLAYLIST_ID));
	}

	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		System.out.println("coming here 2");
		// Returns null until onCreate has assigned playerView, so it must not be called earlier.
		return playerView;
	}
}
