/*
 * Tests PlayMedia and MyYoutubePlayerView after a splash launch has loaded the bundled episodes.
 * The first test opens category 2 and taps its second row with the quality preference off, then
 * on, and then opens an unknown category. The second test starts the player with a playlist extra
 * and passes it an initialisation failure.
 */
package com.dalrorex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrorex.android.youtubeapi.MyYoutubePlayerView;
import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The category's episodes and the YouTube player screen. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest {

	@Before
	public void setUp() {
		LaunchTest.launch();
	}

	private static PlayMedia episodesOf(String catId) {
		// PlayMedia reads only these two extras: cat_id selects the episodes and name becomes the
		// heading.
		Intent intent = new Intent().putExtra("cat_id", catId).putExtra("name", "BUDJAAT");
		return Robolectric.buildActivity(PlayMedia.class, intent).setup().get();
	}

	private static String tapSecondEpisode(PlayMedia media) {
		// Row 1 is the second episode, labelled Episode 2 in the bundled data.
		shadowOf(media.getListView()).performItemClick(1);
		Intent player = shadowOf(media).getNextStartedActivity();
		assertEquals(MyYoutubePlayerView.class.getName(), player.getComponent().getClassName());
		return player.getStringExtra(MyYoutubePlayerView.PLAYLIST_ID);
	}

	@Test
	public void listsTheCategorysEpisodesAndPlaysTheTappedOne() {
		PlayMedia media = episodesOf("2");
		assertEquals("BUDJAAT", ((TextView) media.findViewById(R.id.textView_categoryName)).getText().toString());
		assertEquals(2, media.getListAdapter().getCount());
		assertEquals("Episode 2", media.getListAdapter().getItem(1));
		assertEquals("PLbudjaat2low", tapSecondEpisode(media));

		// The preference is read on each tap, so the same open screen now sends the high quality
		// id.
		RuntimeEnvironment.getApplication().getSharedPreferences("Kahaniya", Context.MODE_PRIVATE).edit()
				.putBoolean(SplashScreen.HIGH_QUALITY, true).commit();
		assertEquals("PLbudjaat2high", tapSecondEpisode(media));

		// An id with no episodes gives an empty adapter, and the list then shows its empty view.
		PlayMedia none = episodesOf("99");
		assertEquals(0, none.getListAdapter().getCount());
		assertEquals(View.VISIBLE, none.getListView().getEmptyView().getVisibility());
	}

	@Test
	public void playerLoadsThePlaylistOrSaysWhyItFailed() {
		Intent intent = new Intent().putExtra(MyYoutubePlayerView.PLAYLIST_ID, "PLkitaab1low");
		MyYoutubePlayerView player = Robolectric.buildActivity(MyYoutubePlayerView.class, intent).setup().get();
		// The stub player writes the loaded playlist into youtube_view as text, which shows the
		// extra reached loadPlaylist.
		assertEquals("Playlist: PLkitaab1low", ((TextView) player.findViewById(R.id.youtube_view)).getText().toString());

		// Called directly with a null provider, since the failure handler reads only the reason.
		player.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.contains("SERVICE_MISSING"));
	}
}
