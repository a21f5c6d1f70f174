/*
 * Robolectric tests of CategoryList, Description and StoryDetails, built directly without the
 * splash after setUp empties the static loaded data. Each test taps rows or images and checks the
 * intents that start. Their extras carry cat_id, name, story text and drawable ids, as strings,
 * from one screen to the next.
 */
package com.dalrorex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The category list, the category page and the story page. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void setUp() {
		// Empties the static records, so a record added by one test cannot change the counts seen
		// by another.
		LaunchTest.clearLoadedData();
	}

	/**
	 * Removes and returns the next started intent, or null when none is left, so each tap is
	 * checked against its own intent.
	 */
	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Drawable ids travel as strings, so they are put with String.valueOf, the form the screens
	 * read.
	 */
	private static Intent categoryPage() {
		return new Intent().putExtra("cat_id", "2").putExtra("name", "BUDJAAT").putExtra("story", "A story")
				.putExtra("nowPlayingId", String.valueOf(R.drawable.budjaat_category_logo))
				.putExtra("storyLogoid", String.valueOf(R.drawable.story_budjaat));
	}

	@Test
	public void categoryListShowsRowsWelcomeAndOpensScreens() {
		CategoryList list = Robolectric.buildActivity(CategoryList.class).setup().get();
		ListView listView = list.getListView();

		// The static data was just cleared, so these eight rows do not come from the loaded
		// records.
		assertEquals(8, list.getListAdapter().getCount());
		assertEquals(9, listView.getCount()); // and the footer
		// The welcome dialog shown on create has a TextView as its custom view.
		TextView welcome = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertTrue(welcome.getText().toString().contains("Media Player Banner"));

		// Position 2 is the third category, GHARANA with cat_id 5, so these asserts also fix the
		// list's order.
		shadowOf(listView).performItemClick(2);
		Intent description = next(list);
		assertEquals(Description.class.getName(), description.getComponent().getClassName());
		assertEquals("5", description.getStringExtra("cat_id"));
		assertEquals("GHARANA", description.getStringExtra("name"));
		assertTrue(description.getStringExtra("story").startsWith("There are forces of nature"));
		assertEquals(String.valueOf(R.drawable.gharana_cat_logo), description.getStringExtra("nowPlayingId"));
		assertEquals(String.valueOf(R.drawable.story_gharana), description.getStringExtra("storyLogoid"));

		// Position 8 equals the adapter's count, one past the last category, which is where the
		// footer sits.
		listView.performItemClick(null, 8, 0); // the footer opens nothing
		assertNull(next(list));

		list.findViewById(R.id.imageView_FAQ).performClick();
		assertEquals(FAQList.class.getName(), next(list).getComponent().getClassName());
		list.findViewById(R.id.imageView_ContactUs).performClick();
		assertEquals(Feedback.class.getName(), next(list).getComponent().getClassName());
	}

	@Test
	public void categoryPageOpensStoryAndPlayerAndGoesBack() {
		// A record for cat_id 2 with count 6; Description looks it up by its cat_id extra when it
		// is created.
		CharactersRecord characters = new CharactersRecord();
		characters.setId("2");
		characters.setCount(6);
		SplashScreen.charactersRecords.add(characters);
		Description page = Robolectric.buildActivity(Description.class, categoryPage()).setup().get();
		// charactersCount is static, so it keeps the value set by the last Description created.
		assertEquals(6, Description.charactersCount);

		page.findViewById(R.id.imageView_StoryLogo).performClick();
		Intent story = next(page);
		assertEquals(StoryDetails.class.getName(), story.getComponent().getClassName());
		assertEquals("A story", story.getStringExtra("story_desc"));
		assertEquals(String.valueOf(R.drawable.story_budjaat), story.getStringExtra("story"));

		// Both the media player image and the now-playing image must open PlayMedia for the same
		// category.
		for (int image : new int[] { R.id.imageView_meidaPlayer, R.id.imageView_now_playing }) {
			page.findViewById(image).performClick();
			Intent player = next(page);
			assertEquals(PlayMedia.class.getName(), player.getComponent().getClassName());
			assertEquals("2", player.getStringExtra("cat_id"));
			assertEquals("BUDJAAT", player.getStringExtra("name"));
		}

		page.findViewById(R.id.imageView_Goback).performClick();
		assertTrue(page.isFinishing());

		SplashScreen.charactersRecords.clear(); // no record for the category: 1
		Robolectric.buildActivity(Description.class, categoryPage()).setup();
		assertEquals(1, Description.charactersCount);
	}

	@Test
	public void storyPageShowsTheStoryInRed() {
		// story carries a drawable id as a string, and story_desc carries the text to show.
		Intent intent = new Intent().putExtra("story", String.valueOf(R.drawable.story_kitaab))
				.putExtra("story_desc", "What if a book unleashed ghosts?");
		StoryDetails page = Robolectric.buildActivity(StoryDetails.class, intent).setup().get();

		TextView text = page.findViewById(R.id.textView_StoryDesc);
		assertEquals("What if a book unleashed ghosts?", text.getText().toString());
		assertEquals(Color.RED, text.getCurrentTextColor());
		assertNotNull(text.getTypeface());
		page.findViewById(R.id.imageView_back).performClick();
		assertTrue(page.isFinishing());
	}
}
