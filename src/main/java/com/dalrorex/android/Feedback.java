/*
 * Lets the user send a typed message by email. onCreate binds the message field and the send
 * image, and onClick acts only for that image: empty text gets a toast, and anything else starts
 * an ACTION_SENDTO intent to the contact address, with the app name as subject.
 */
package com.dalrorex.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.AppEventsLogger;

/**
 * Contact Us: hands the typed message to the device's email app, addressed to the story team.
 */
public class Feedback extends Activity implements View.OnClickListener {
	private EditText message;
	private ImageView sendButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		message = (EditText) findViewById(R.id.editText_message);
		sendButton = (ImageView) findViewById(R.id.imageView_send);
		sendButton.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		AppEventsLogger.activateApp(this, PlayMedia.APP_ID);
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		if (v == sendButton) {
			String text = message.getText().toString();
			// Only a fully empty field is refused; text of spaces alone is still sent.
			if (text.length() == 0) {
				Toast.makeText(this, R.string.write_message, Toast.LENGTH_LONG).show();
				return;
			}
			// A SENDTO intent with a mailto: URI can only be taken by apps that handle mailto
			// links.
			Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email)));
			email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
			email.putExtra(Intent.EXTRA_TEXT, text);
			startActivity(email);
		}
	}
}
