/*
 * Presses Feedback's send image twice. With the field empty it must start nothing and show the
 * write-message toast. With text it must start a SENDTO intent whose address and subject come from
 * the test build's resources and whose body is the typed text.
 */
package com.dalrorex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contact Us. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	@Test
	public void sendsTheMessageToTheEmailAppButNotAnEmptyOne() {
		Feedback feedback = Robolectric.buildActivity(Feedback.class).setup().get();

		feedback.findViewById(R.id.imageView_send).performClick();
		// getNextStartedActivity gives null when nothing was started and removes the intent it
		// returns, so the next call sees only the second press.
		assertNull(shadowOf(feedback).getNextStartedActivity());
		assertEquals("Please write your message first.", ShadowToast.getTextOfLatestToast());

		((EditText) feedback.findViewById(R.id.editText_message)).setText("More horror stories, please");
		feedback.findViewById(R.id.imageView_send).performClick();
		Intent email = shadowOf(feedback).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertEquals("mailto:contact@stories.example", email.getDataString());
		assertEquals("Stories", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("More horror stories, please", email.getStringExtra(Intent.EXTRA_TEXT));
	}
}
