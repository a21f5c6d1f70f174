/*
 * Splash activity that, after a fixed delay, loads the app's catalogue JSON into shared static
 * collections and then moves on to CategoryList. On first launch it copies a JSON file bundled as
 * a raw resource into shared preferences. Later launches parse whatever is stored there, which
 * FAQList's sync may have replaced. LoadData fills episodesRecords, charactersRecords and
 * FAQList.faqList, which other screens read afterwards, and the class also holds the preference
 * file name, keys and the external-storage media directories.
 */
package com.dalrorex.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import com.facebook.AppEventsLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class SplashScreen extends Activity {
	/**
	 * Delay in milliseconds before the catalogue is loaded and the next screen opens.
	 */
	int SPLASH_TIME_OUT = 2000;
	String DOWNLOADED_EPISODES = "downloaded_episodes";
	static final String KAHANIYA = "Kahaniya";
	static final String APP_STATUS = "app_status";
	static final String HIGH_QUALITY = "high_quality";
	public static final String IMAGE_PATH = "http://stories.example/static/uploads/";

	/**
	 * Static, so these collections outlive this activity; LoadData clears and refills them on each
	 * run.
	 */
	public static List<CharactersRecord> charactersRecords= new ArrayList<CharactersRecord>();
	/**
	 * Episodes keyed by category, each list kept in the JSON's array order.
	 */
	public static Map<String, List<EpisodeRecord>> episodesRecords = new HashMap<String, List<EpisodeRecord>>();

	static final String JSON_RESPONSE = "json_object";
	
	
	/**
	 * Built once at class load from the external storage root, giving
	 * <root>/dalrorex/media/episodes; nothing here creates these folders.
	 */
	public static final File EPISODES_DIRECTORY = new File(Environment.getExternalStorageDirectory()+File.separator + "dalrorex"+File.separator + "media"+File.separator +"episodes");
	public static final File CATEGORY_DIRECTORY = new File(Environment.getExternalStorageDirectory()+File.separator + "dalrorex"+File.separator + "media"+File.separator +"category");
	public static final File CHARACTERS = new File(Environment.getExternalStorageDirectory()+File.separator + "dalrorex"+File.separator + "media"+File.separator +"characters");
	public static final File SERIALS = new File(Environment.getExternalStorageDirectory()+File.separator + "dalrorex"+File.separator + "media"+File.separator +"serial");
	public static final File SHOWS_DIRECTORY = new File(Environment.getExternalStorageDirectory()+File.separator + "dalrorex"+File.separator + "media"+File.separator +"shows");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash_screen);
		final SharedPreferences pref = getApplicationContext().getSharedPreferences(KAHANIYA, MODE_PRIVATE);
		// Read before the delay starts: 0 means the bundled JSON has never been stored.
		final int activated = pref.getInt(APP_STATUS, 0);

 		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
		         SharedPreferences.Editor edit = pref.edit();


				// On first launch the bundled JSON is stored; afterwards the stored JSON is used.
				if (activated == 0) {
					edit.putInt(APP_STATUS, 1);
					edit.commit();
					// Reads the raw resource; it is read a second time just below for parsing.
					edit.putString(JSON_RESPONSE, readJSONResponse());
					// High quality starts off on first launch.
					edit.putBoolean(HIGH_QUALITY, false);
					edit.commit();

					LoadData(readJSONResponse());
				} else {
					String json_response = pref.getString(JSON_RESPONSE, "");
					LoadData(json_response);
				}

				// Calling finish() after startActivity removes the splash from the back stack, so
				// Back from CategoryList doesn't return here.
				Intent i = new Intent(SplashScreen.this, CategoryList.class);
				startActivity(i);

				// close this activity
				finish();
			}
		}, SPLASH_TIME_OUT);
	}
	@Override
	protected void onResume()
	{
		AppEventsLogger.activateApp(this, PlayMedia.APP_ID);
		super.onResume();
	}

	/**
	 * Posts an empty form to the sync endpoint and returns the body of any response that has an
	 * entity, whatever its status code; protocol and I/O errors leave the empty string. Unlike
	 * FAQList's version, it checks no status.
	 */
	private String GetSyncResponse() 
	{
		String responseStr = "";
		String URL = "http://stories.example/registration/sync_app";
		
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(URL);

		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
			
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Execute HTTP Post Request
			HttpResponse response = httpclient.execute(httppost);

			HttpEntity entity = response.getEntity();

			if (entity != null) {
				responseStr = EntityUtils.toString(entity);
				Log.i("Read from server", responseStr);
			}

		} catch (ClientProtocolException e) {
		} catch (IOException e) {
		}

		return responseStr;
	}
	
	/**
	 * Same delayed hand-off to CategoryList as onCreate, but it first makes sure a folder exists
	 * under external storage and loads no data.
	 */
	private void LoadSplashScreen() {
		Handler handler = new Handler();
	    handler.postDelayed(new Runnable()
	    {
			@Override
			public void run() {
				
				File cacheDir = new File(Environment.getExternalStorageDirectory(), "Folder Name");

				if(!cacheDir.exists())
				{
				   cacheDir.mkdirs();
				}
				Intent i = new Intent(SplashScreen.this, CategoryList.class);
				startActivity(i);
				 
				  // close this activity
				finish();
			}
		}, SPLASH_TIME_OUT);
		
	}
	
	private boolean isNetworkAvailable() 
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
	/**
	 * Clears all three shared collections up front, so a parse failure leaves them partly filled,
	 * and the exception is only logged. Sections are read in the order episodes, shows,
	 * chars_cats, questionandanswers, and a missing key or bad value stops every later section.
	 */
	private void LoadData(String savedObject) {
		episodesRecords.clear();
		charactersRecords.clear();
		FAQList.faqList.clear();
		try {
			JSONObject jsonObject = new JSONObject(savedObject);

			JSONArray jsonProduct_jsonarray = jsonObject.getJSONArray("episodes");
			for (int i = 0; i < jsonProduct_jsonarray.length(); i++) {
				String category, lowQuality, id, youtube, serial;
				int cnt = 0;
				JSONObject c = jsonProduct_jsonarray.getJSONObject(i);
				category = c.getString("category");
				lowQuality = c.getString("low_youtube");
				id = c.getString("id");
				youtube = c.getString("youtube");
				 // Parsed but not kept; a non-numeric count throws and ends the whole parse here.
				 cnt = Integer.parseInt(c.getString("count"));
				 serial = c.getString("serial");
				  EpisodeRecord objRecord = new EpisodeRecord();
				  objRecord.setLowQuality(lowQuality);
				  objRecord.setCategory(category);
				  objRecord.setId(id);
				  objRecord.setYouTubeURL(youtube);
				  objRecord.setSerial(serial);
				  objRecord.setStatus("0");
				
				// Groups by category: categories A, B, A give A→[1st, 3rd] and B→[2nd].
				if (episodesRecords.containsKey(category)) {
					List<EpisodeRecord> list = episodesRecords.get(category);
					list.add(objRecord);
					episodesRecords.put(category, list);
				} else {
					List<EpisodeRecord> list = new ArrayList<EpisodeRecord>();
					list.add(objRecord);
					episodesRecords.put(category, list);
				}
			}

			// Show fields are read but not stored; the reads still throw if a key is absent, which
			// skips the character and FAQ sections.
			jsonProduct_jsonarray = jsonObject.getJSONArray("shows");
			for (int j = 0; j < jsonProduct_jsonarray.length(); j++) {
				JSONObject c = jsonProduct_jsonarray.getJSONObject(j);
					      c.getString("sequence");
					      c.getString("name");
					      c.getString("episode_id");
					      c.getString("id");
					      c.getString("url");

			}
			jsonProduct_jsonarray = jsonObject.getJSONArray("chars_cats");
			for (int k = 0; k < jsonProduct_jsonarray.length(); k++) {
				String   id;
				int count= 0 ;
				JSONObject c = jsonProduct_jsonarray.getJSONObject(k);
					id = c.getString("id");
					 // getInt also accepts a numeric string, so "4" becomes 4.
					 count = c.getInt("count");
					CharactersRecord objCharRecord = new CharactersRecord();
					objCharRecord.setCount(count);
					objCharRecord.setId(id);
					charactersRecords.add(objCharRecord);

			}
			
			jsonProduct_jsonarray = jsonObject.getJSONArray("questionandanswers");
			for (int f = 0; f < jsonProduct_jsonarray.length(); f++) {
				String question, ans;
				JSONObject c = jsonProduct_jsonarray.getJSONObject(f);
				question = c.getString("question");
				ans = c.getString("ans");
				
				QARecord objQARecord = new QARecord();
				objQARecord.setAnswer(ans);
				objQARecord.setQuestion(question);
				
				FAQList.faqList.add(objQARecord);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Copies the bundled raw JSON into a string in 1024-char UTF-8 chunks. A read error returns
	 * whatever was read before it, and the stream is closed either way.
	 */
	private String readJSONResponse() {
		InputStream is = getResources().openRawResource(R.raw.fiction_adda);
		Writer writer = new StringWriter();
		char[] buffer = new char[1024];
		try {
			Reader reader = new BufferedReader(new InputStreamReader(is,"UTF-8"));
			int n;
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}
		} catch (Exception e) { 

		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return writer.toString();
	}
	
	/**
	 * Static helper that builds a dialog with the given title and message, whose OK button
	 * dismisses it. The context must be able to show a window, such as an Activity.
	 */
	public static void AlertBox( String title, String message, Context context ) {

	    final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
	    alertDialog.setTitle(title);
	    alertDialog.setMessage(message);
	    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	       @Override
	       public void onClick(DialogInterface dialog, int which) {
	        alertDialog.dismiss();
	       }
	    });

	    alertDialog.show();
	  }


}
