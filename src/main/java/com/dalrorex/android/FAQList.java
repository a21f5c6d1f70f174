/*
 * Shows the question-and-answer list as a scrolling list with a footer, and lets the user pull a
 * newer copy from the server. The list lives in the static faqList, which SplashScreen's parser
 * also fills. onCreate displays it directly when it is already populated; otherwise it reparses
 * the JSON stored in shared preferences. A refresh click checks connectivity and starts
 * FaqSyncTask, which posts to the sync endpoint in the background, stores the reply, rebuilds
 * faqList and then redraws the list on the UI thread. ShowListOnUI wraps each record in RowData
 * and hands the rows to CustomAdapter, whose ViewHolder caches each row's two text views.
 */
package com.dalrorex.android;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AppEventsLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class FAQList extends ListActivity implements AdapterView.OnItemClickListener , View.OnClickListener 
{

	private Vector<RowData> data;
	private RowData rd;
	private ImageView refreshButton;
	private LayoutInflater layoutInflater;
	private ListView listView;
	private SharedPreferences pref;
	private ProgressDialog syncProgressDialog;
	private Typeface myTypeface;
	/**
	 * Shared across the app: written here and by SplashScreen.LoadData, so its contents outlive
	 * this activity.
	 */
	public static ArrayList<QARecord> faqList = new ArrayList<QARecord>();
	private ImageView imageView_FAQGoback;
	/**
	 * Guards addFooterView so the footer is added once, even though ShowListOnUI runs again after
	 * every sync.
	 */
	private boolean footerPresent = false;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Window features must be requested before any content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		pref = getApplicationContext().getSharedPreferences(SplashScreen.KAHANIYA, MODE_PRIVATE);	
		setContentView(R.layout.faq_list);

			// Above Gingerbread, permitAll lifts StrictMode's checks, so disk or network work on
			// the main thread isn't flagged by the thread policy.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) 
			{
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}

			myTypeface = Typeface.createFromAsset(getAssets(), "rockeb.ttf");
			if(!faqList.isEmpty())
				ShowListOnUI();
			else{
				// With no stored response the default is an empty string; LoadData then fails to
				// parse it, swallows the exception, and an empty list is shown.
				String json_response = pref.getString(SplashScreen.JSON_RESPONSE, "");
				LoadData(json_response);
				if(faqList != null)
					ShowListOnUI();
			}	
	}

	@Override
	protected void onResume() {
		AppEventsLogger.activateApp(this, PlayMedia.APP_ID);
		super.onResume();
	}

	// Stores the response and rebuilds the episode map and the FAQ list from it.
	private void LoadData(String savedObject) {
		SharedPreferences.Editor edit = pref.edit();
		edit.putString(SplashScreen.JSON_RESPONSE, savedObject);
		edit.commit();
		// Both collections are cleared before parsing, so a malformed response leaves them empty
		// or partly filled; the catch below hides the error.
		faqList.clear();
		SplashScreen.episodesRecords.clear();
		try {
			JSONObject jsonObject = new JSONObject(savedObject);


			// Episodes are grouped by category in array order, so categories A, B, A give
			// A→[first, third] and B→[second]. A non-numeric count makes parseInt throw, which
			// abandons every later entry and the FAQ section.
			JSONArray jsonProduct_jsonarray = jsonObject.getJSONArray("episodes");
			for (int i = 0; i < jsonProduct_jsonarray.length(); i++) {
				String category, lowQuality, id, youtube, serial;
				int cnt = 0;
				JSONObject c = jsonProduct_jsonarray.getJSONObject(i);
				category = c.getString("category");
				lowQuality = c.getString("low_youtube");
				id = c.getString("id");
				youtube = c.getString("youtube");
				 cnt = Integer.parseInt(c.getString("count"));
				 serial = c.getString("serial");
				  EpisodeRecord objRecord = new EpisodeRecord();
				  objRecord.setLowQuality(lowQuality);
				  objRecord.setCategory(category);
				  objRecord.setId(id);
				  objRecord.setYouTubeURL(youtube);
				  objRecord.setSerial(serial);
				  objRecord.setStatus("0");
				
				if (SplashScreen.episodesRecords.containsKey(category)) {
					List<EpisodeRecord> list = SplashScreen.episodesRecords.get(category);
					list.add(objRecord);
					SplashScreen.episodesRecords.put(category, list);
				} else {
					List<EpisodeRecord> list = new ArrayList<EpisodeRecord>();
					list.add(objRecord);
					SplashScreen.episodesRecords.put(category, list);
				}
				
			}

			
			// Reached only if every episode parsed, since any earlier exception jumps straight to
			// the catch.
			jsonProduct_jsonarray = jsonObject.getJSONArray("questionandanswers");
			for (int f = 0; f < jsonProduct_jsonarray.length(); f++) {
				String question, ans;
				JSONObject c = jsonProduct_jsonarray.getJSONObject(f);
				question = c.getString("question");
				ans = c.getString("ans");
				
				QARecord objQARecord = new QARecord();
				objQARecord.setAnswer(ans);
				objQARecord.setQuestion(question);
				
				faqList.add(objQARecord);
			}
		} catch (Exception e) {
			
		}
	}
	
	@SuppressLint("NewApi")
	private void ShowListOnUI() 
	{
		// Rebuilt from faqList on every call; each RowData gets a 1-based intId, so the third
		// question is numbered 3.
		data = new Vector<RowData>();
		for (int iTmp = 0; iTmp <= faqList.size() - 1; iTmp++) 
		{
			try 
			{
				rd = new RowData(iTmp + 1, faqList.get(iTmp).getQuestion(),faqList.get(iTmp).getAnswer());
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
			data.add(rd);
		}
		// Kept in a field because CustomAdapter.getView inflates rows with it.
		layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		CustomAdapter adapter = new CustomAdapter(this, R.layout.list, R.id.textView_faqQuestion, data);
		listView = getListView();
		
		if(!footerPresent)
		{
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
	    View footerView =  inflater.inflate(R.layout.faq_footer, null, false);
	    listView.addFooterView(footerView);
	    footerPresent = true;
	    }
		
		// Click listeners are rebound on each call; onClick tells the two buttons apart by object
		// identity.
		refreshButton = (ImageView) findViewById(R.id.button_refreshfaqListView);
		refreshButton.setOnClickListener(this);

		imageView_FAQGoback = (ImageView) findViewById(R.id.imageView_FAQGoback);
		imageView_FAQGoback.setOnClickListener(this);

		// Setting a fresh adapter replaces the previous one, which is how a finished sync redraws
		// the list.
		setListAdapter(adapter);	
		
	}

	/**
	 * Renders RowData into faq_row views. Because getView is overridden, the text view id passed
	 * to super and RowData.toString play no part in what is displayed.
	 */
	private class CustomAdapter extends ArrayAdapter<RowData> implements View.OnClickListener 
	{
		ListView lv;
		public CustomAdapter(Context context, int resource, int textViewResourceId, List<RowData> objects) 
		{
			super(context, resource, textViewResourceId, objects);
			 lv = (ListView) findViewById(resource);
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			final RowData rowData = getItem(position);
			ViewHolder viewHolder = null; // view lookup cache stored in tag
			// Rows are inflated only when the list has no recycled view to reuse; recycled views
			// already carry their ViewHolder tag.
			if (convertView == null) 
			{
				convertView = layoutInflater.inflate(R.layout.faq_row, null);
				// create ViewHolder
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			}
			// Read back from the tag for both fresh and recycled rows, so every row's holder comes
			// from the view itself.
			viewHolder = (ViewHolder) convertView.getTag();
			TextView questionview = viewHolder.getQuestion();
			questionview.setTypeface(myTypeface);
			questionview.setTextColor(Color.DKGRAY);
			questionview.setText(rowData.question);

			TextView answerview = viewHolder.getAnswer();
			answerview.setTypeface(myTypeface);
			answerview.setTextColor(Color.GRAY);
			answerview.setText(rowData.answer);
			return convertView;
		}

		@Override
		public void onClick(View v) 
		{

		}

		/**
		 * Looks up each text view on first request and caches it, so a recycled row calls
		 * findViewById only once per field.
		 */
		private class ViewHolder 
		{
			protected View mRow;
			protected TextView question = null;
			protected TextView answer = null;

			public ViewHolder(View row) 
			{
				mRow = row;
			}

			public TextView getQuestion() 
			{
				if (question == null) 
				{
					question = (TextView) mRow.findViewById(R.id.textView_faqQuestion);
				}
				return question;
			}

			public TextView getAnswer() 
			{
				if (answer == null) 
				{
					answer = (TextView) mRow.findViewById(R.id.textView_faqAnswer);
				}
				return answer;
			}
		}
	}

	public class RowData 
	{
		protected String question;
		protected String answer;
		protected int intId;

		RowData(int intid, String ques, String ans) 
		{
			intId = intid;
			question = ques;
			answer = ans;
		}

		@Override
		public String toString() {
			return intId + " " + question +" "+ answer;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,  long id)
	{
	}

	/**
	 * Runs the refresh: onPreExecute shows a spinner, doInBackground fetches and parses off the UI
	 * thread, and onPostExecute dismisses the spinner and redraws the list.
	 */
	private class FaqSyncTask extends AsyncTask<Void, Void, Void> 
	{

		@Override
		protected void onPreExecute() 
		{
			// Indeterminate and not cancelable, so the user waits until onPostExecute dismisses
			// it.
			syncProgressDialog = ProgressDialog.show(FAQList.this, "", "Syncing the  latest faq's.....", true, false);
		}

		protected Void doInBackground(Void... params) 
		{
			try 
			{
				FetchDetails();
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
			return null;
		}

		private void FetchDetails()
		{
			// An empty string means the request failed or the status wasn't 200; skipping LoadData
			// then leaves the current list and the stored JSON untouched.
			String responseValue = GetSyncResponse();
			if (responseValue.length() > 0)
				LoadData(responseValue);	
		}

		protected void onPostExecute(Void result)
		{
			syncProgressDialog.dismiss();
			if( faqList != null)
			    ShowListOnUI();
		}
		
		/**
		 * Posts an empty form to the sync endpoint and returns the body only for HTTP 200 with an
		 * entity; protocol and I/O errors return the initial empty string. The connection manager
		 * is shut down after the try on every path.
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

				if (entity != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					responseStr = EntityUtils.toString(entity);
					Log.i("Read from server", responseStr);
				}

			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			}
			httpclient.getConnectionManager().shutdown();

			return responseStr;
		}
		
		// Stores the response and rebuilds only the FAQ list from it.
		private void LoadData(String savedObject) {
			SharedPreferences.Editor edit = pref.edit();
			edit.putString(SplashScreen.JSON_RESPONSE, savedObject);
			edit.commit();
			// This inner LoadData shadows the activity's version, so the episode map isn't rebuilt
			// here even though the whole response is saved; SplashScreen.LoadData parses its
			// episodes on a later launch.
			faqList.clear();
			try {
				JSONObject jsonObject = new JSONObject(savedObject);
				
				JSONArray jsonProduct_jsonarray = jsonObject.getJSONArray("questionandanswers");
				for (int f = 0; f < jsonProduct_jsonarray.length(); f++) {
					String question,ans;
					JSONObject c = jsonProduct_jsonarray.getJSONObject(f);
					question = c.getString("question");
					ans = c.getString("ans");
					
					QARecord objQARecord = new QARecord();
					objQARecord.setAnswer(ans);
					objQARecord.setQuestion(question);
					
					faqList.add(objQARecord);
				}
			} catch (Exception e) {
				
			}
		}

	}

	@Override
	public void onClick(View v) 
	{
		// Buttons are matched by reference to the views fetched in ShowListOnUI.
		if(v == refreshButton)
		{
			// Without a connection only a toast is shown, and no task starts.
			if(isNetworkAvailable())
			{
				try
				{
					new FaqSyncTask().execute();
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			else
				Toast.makeText(this, "No Internet connection!", Toast.LENGTH_LONG).show();
		}
		else if(v == imageView_FAQGoback)
			this.onBackPressed();
	}

	/**
	 * getActiveNetworkInfo returns null when no network is active, which counts as unavailable.
	 */
	private boolean isNetworkAvailable() 
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

}
