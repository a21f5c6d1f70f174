/*
 * Robolectric tests of FAQList that first run the splash, so the three bundled questions are
 * loaded and their JSON is stored. One test reads rows through the adapter and presses back. The
 * other presses Refresh three times: offline, online with no server, and online with SyncAppServer
 * answering. After each press it checks the row count and the stored JSON.
 */
package com.dalrorex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import storyserver.SyncAppServer;

/** The FAQ screen and its refresh from the story server. */
@RunWith(RobolectricTestRunner.class)
public class FAQListTest {

	@Before
	public void setUp() {
		// FAQList shows what the splash loaded and stored, so every test begins from a completed
		// launch.
		LaunchTest.launch();
	}

	/**
	 * Builds the row view for the position, as the list would draw it, and returns the text of the
	 * child with the given id.
	 */
	private static String row(FAQList faq, int position, int view) {
		ListAdapter adapter = faq.getListAdapter();
		View row = adapter.getView(position, null, faq.getListView());
		return ((TextView) row.findViewById(view)).getText().toString();
	}

	@Test
	public void showsOneRowPerQuestionAndGoesBack() {
		FAQList faq = Robolectric.buildActivity(FAQList.class).setup().get();

		assertEquals(3, faq.getListAdapter().getCount());
		assertEquals("How do I listen to a story?", row(faq, 0, R.id.textView_faqQuestion));
		assertEquals("Tap Refresh on this screen while you are online.", row(faq, 2, R.id.textView_faqAnswer));
		faq.findViewById(R.id.imageView_FAQGoback).performClick();
		assertTrue(faq.isFinishing());
	}

	@Test
	public void refreshLoadsTheServersFaqsOrSaysThereIsNoNetwork() throws Exception {
		FAQList faq = Robolectric.buildActivity(FAQList.class).setup().get();
		ConnectivityManager network = (ConnectivityManager) faq.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo connected = network.getActiveNetworkInfo();
		// With no active network the refresh must stop at once with a toast, and the three bundled
		// rows must stay.
		shadowOf(network).setActiveNetworkInfo(null);
		faq.findViewById(R.id.button_refreshfaqListView).performClick();
		assertEquals("No Internet connection!", ShadowToast.getTextOfLatestToast());
		assertEquals(3, faq.getListAdapter().getCount());

		shadowOf(network).setActiveNetworkInfo(connected);
		// Runs AsyncTask background work on the calling thread, so the request ends within the
		// click and idling the main looper then delivers its result.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		faq.findViewById(R.id.button_refreshfaqListView).performClick(); // no server answers
		shadowOf(Looper.getMainLooper()).idle();
		// A failed request leaves both the rows and the stored JSON as they were.
		assertEquals(3, faq.getListAdapter().getCount());
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Kahaniya", Context.MODE_PRIVATE)
				.getString(SplashScreen.JSON_RESPONSE, "").contains("How do I listen"));

		// The reply holds a single question, so a successful refresh shows as the count dropping
		// from 3 to 1.
		Path json = Files.createTempFile("sync_app", ".json");
		String reply = "{\"episodes\":[],\"shows\":[],\"chars_cats\":[],\"questionandanswers\":"
				+ "[{\"question\":\"New episodes?\",\"ans\":\"Every Friday.\"}]}";
		Files.write(json, reply.getBytes(StandardCharsets.UTF_8));
		// Stopped in finally so that port 80 is freed even when the click or the idle throws.
		HttpServer server = SyncAppServer.start(80, json);
		try {
			faq.findViewById(R.id.button_refreshfaqListView).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			server.stop(0);
		}

		assertEquals(1, faq.getListAdapter().getCount());
		assertEquals("Every Friday.", row(faq, 0, R.id.textView_faqAnswer));
		// The raw reply replaces the stored JSON, which a later launch parses instead of the
		// bundled file.
		assertEquals(reply, RuntimeEnvironment.getApplication().getSharedPreferences("Kahaniya", Context.MODE_PRIVATE)
				.getString(SplashScreen.JSON_RESPONSE, ""));
	}
}
