/*
 * Stand-in for the YouTube Android Player API (see YouTubePlayer): the player's view. It
 * initialises at once, and its player shows the playlist it is asked to play as text instead of
 * playing it.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		listener.onInitializationSuccess(this, new YouTubePlayer() {
			@Override
			public void loadPlaylist(String playlistId) {
				Log.i("YouTubePlayer", "loadPlaylist " + playlistId);
				setText("Playlist: " + playlistId);
			}
		}, false);
	}
}
