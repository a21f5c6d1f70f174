/*
 * Tests SplashScreen's two start paths and gives other tests two helpers. launch() runs the splash
 * for 2000 ms of looper time and returns the intent it started; clearLoadedData() empties the
 * static collections the splash fills. A first launch must store the bundled JSON and default
 * settings. A later launch must parse the stored JSON instead, and only once per process.
 */
package com.dalrorex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/** Runs the launcher activity past its splash and returns the intent it started. */
	static Intent launch() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Advances the paused main looper by two seconds of fake time, so work the splash posted
		// with a delay up to that long has run before the asserts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertTrue(splash.isFinishing());
		return shadowOf(splash).getNextStartedActivity();
	}

	/**
	 * The loaded data lives in static collections that outlast any one activity, so tests that
	 * build screens directly empty them first.
	 */
	static void clearLoadedData() {
		SplashScreen.episodesRecords.clear();
		SplashScreen.charactersRecords.clear();
		FAQList.faqList.clear();
	}

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Kahaniya", Context.MODE_PRIVATE);
	}

	@Test
	public void firstLaunchStoresBundledJsonAndOpensCategoryList() {
		Intent next = launch();

		assertEquals(CategoryList.class.getName(), next.getComponent().getClassName());
		// The defaults of 0 and true make these checks fail if the splash wrote nothing.
		assertEquals(1, prefs().getInt(SplashScreen.APP_STATUS, 0));
		assertFalse(prefs().getBoolean(SplashScreen.HIGH_QUALITY, true));
		assertTrue(prefs().getString(SplashScreen.JSON_RESPONSE, "").contains("questionandanswers"));
		// Category 2 has two episodes in the bundled data; index 1 is the second, whose low
		// quality id is checked.
		assertEquals(2, SplashScreen.episodesRecords.get("2").size());
		assertEquals("PLbudjaat2low", SplashScreen.episodesRecords.get("2").get(1).getLowQuality());
		assertEquals(8, SplashScreen.charactersRecords.size());
		assertEquals(3, FAQList.faqList.size());
		// The screen's onResume logged an activation with the app id
		assertTrue(ShadowLog.getLogsForTag("AppEventsLogger").get(0).msg.contains(PlayMedia.APP_ID));
	}

	@Test
	public void laterLaunchParsesTheStoredJson() {
		// APP_STATUS 1 makes the splash parse this stored JSON: one episode in category 6, one
		// character record with count 4 and one question.
		prefs().edit().putInt(SplashScreen.APP_STATUS, 1).putString(SplashScreen.JSON_RESPONSE,
				"{\"episodes\":[{\"category\":\"6\",\"low_youtube\":\"lo\",\"id\":\"1\",\"youtube\":\"hi\",\"count\":\"1\",\"serial\":\"7\"}],"
				+ "\"shows\":[],\"chars_cats\":[{\"id\":\"6\",\"count\":4}],"
				+ "\"questionandanswers\":[{\"question\":\"Stored?\",\"ans\":\"Yes\"}]}").commit();

		launch();
		launch(); // reopened in the same process: nothing is loaded twice

		assertEquals("7", SplashScreen.episodesRecords.get("6").get(0).getSerial());
		// A size of 1 after two launches shows the second launch did not append the same records
		// again.
		assertEquals(1, SplashScreen.episodesRecords.get("6").size());
		assertEquals(4, SplashScreen.charactersRecords.get(0).getCount());
		assertEquals(1, SplashScreen.charactersRecords.size());
		assertEquals("Stored?", FAQList.faqList.get(0).getQuestion());
		assertEquals(1, FAQList.faqList.size());
	}
}
