/*
 * Builds the app's start list of story categories and opens a detail screen for the one tapped.
 * onCreate fills arrayList with eight hard-coded CategoryRecord entries. ShowListOnUI then turns
 * each entry into a RowData row, binds the rows through CustomAdapter (which only draws each
 * category's logo image) and appends a footer view. A tap on row n reads arrayList.get(n)
 * directly, so the order set in LoadCategories is what links a row to its record. That record's
 * id, name, story text and two drawable ids travel as String extras to Description. The FAQ and
 * contact images are routed by the activity's own onClick to FAQList and Feedback.
 */
package com.dalrorex.android;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.AppEventsLogger;
import com.dalrorex.android.utils.CategoryRecord;
import com.dalrorex.android.utils.CustomToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The activity is registered as the click listener for the FAQ and contact images. The list rows
 * use a separate anonymous listener set in ShowListOnUI.
 */
public class CategoryList extends ListActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	
	final String KAHANIYA = "Kahaniya";
	 private LayoutInflater  layoutInflater;
	 private ListView listView;
	 /**
	  * Insertion order here is the on-screen order, and item clicks index this list by adapter
	  * position. Reordering the AddNewRecord calls therefore changes which record each row opens.
	  * Nothing else must be inserted ahead of the records, such as a header view.
	  */
	 private List<CategoryRecord> arrayList = new ArrayList<CategoryRecord>();
	 
	 private String downloadedEpisodes;
	 final String EPISODE_STATUS = "episode_status";
	 final String DOWNLOADED_EPISODES = "downloaded_episodes";
	  
	@Override
	protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    	// requestWindowFeature must run before setContentView adds content, or Android throws an
    	// AndroidRuntimeException. That is why it sits between super.onCreate and setContentView.
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // The layout must be set before the findViewById calls further down, which look up the FAQ
        // and contact images inside it.
        setContentView(R.layout.records);
        
        // The thread policy is only changed above Gingerbread. permitAll lifts StrictMode's disk
        // and network checks for the main thread from here on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = 
                    new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
          }
        
        // Order matters: ShowListOnUI builds its rows from arrayList. If it ran before
        // LoadCategories, the list would show only the footer.
        LoadCategories();
        ShowListOnUI();
         
        // Both images get the activity itself as listener. onClick then tells them apart by object
        // identity against these two fields.
        faqImage = (ImageView) findViewById(R.id.imageView_FAQ);
 		faqImage.setOnClickListener(this);
 		ContactUs = (ImageView) findViewById(R.id.imageView_ContactUs);
		ContactUs.setOnClickListener(this);
		// The typeface is created from the rockeb.ttf asset each time onCreate runs. It is passed
		// to CustomToast together with an empty message string.
		CustomToast.show(this, "", Typeface.createFromAsset(getAssets(), "rockeb.ttf"));
    }
        @Override
		protected void onResume() {
			// Logs an app activation event through the Facebook SDK, using the app id held in
			// PlayMedia.APP_ID. This runs on every resume, not only on first launch.
			AppEventsLogger.activateApp(this, PlayMedia.APP_ID);
			super.onResume();
		}
 	/**
 	 * Appends eight records in a fixed order. Each AddNewRecord call passes a numeric id, a
 	 * display name, a long description with \r\n line breaks, and two drawable resources. The
 	 * numeric ids are not positions: the first row, BUDJAAT, carries id 2, and the second,
 	 * LIVE-IN, carries id 13. One CategoryRecord instance serves as the factory for every call.
 	 */
 	private void LoadCategories() {
			CategoryRecord objCatRecord = new CategoryRecord();
			arrayList.add(objCatRecord.AddNewRecord(2, "BUDJAAT",
					"Story of a SERIAL KILLER NEHA, who kills for justice...\r\n" +
							"\r\n" +
							"She is beautiful, strong and lethal!\r\n" +
							"\r\n" +
							"If you are on her radar nothing can save you.\r\n" +
							"\r\n" +
							"Orphaned at the age of 12 after the murder of her mother and father, Neha is sexually abused by her uncle, who is a powerful politician. She is adopted by Dr. Pundit Omkar Nath Chaturvedi, who is country’s top scientific mind. Neha is special. A sharp mind and a Black belt in Karate and Jujutsu makes her very dangerous, even to men twice her size. Dr. Pundit Onkar Nath Chaturvedi discovers that Neha has been mentally damaged due to the abuse suffered. Her defense mechanisms are such that she now believes that any criminal who escapes the law should be punished by her. Pundit believes that she needs to channelize her anger in a way that keeps her sane.\r\n" +
							"\r\n" +
							"The job is made easier for Neha as she works in the CBI’s forensic laboratory as a Principal Scientific Officer. No one has a clue that she dons the identity of a call girl every night to stalk her victims.\r\n" +
							"She lures her victims to a deserted location on the pretext of sex and kills them. Her ultimate goal is the Chief Minister of the state who is also her uncle.\r\n" +
							"\r\n" +
							"CBI assigns a star investigator Sajal Agnihotri, who lost his vision in an accident, to investigate the case of missing 16 men. These men also happen to be close to the mighty and powerful of India. . A special cell is created for Sajal and he starts investigating the case. Arjun is his ears and eye, while Agyeya is the computer wizard who connects the world for him.\r\n" +
							"\r\n" +
							"Neha is also part of the team. Before Sajal could come close to Neha, something terrible happens in Delhi.",
					R.drawable.budjaat_category_logo,
					R.drawable.story_budjaat));
			
			// This entry is at list position 1 but has id 13. A tap on the second row therefore
			// sends cat_id "13" to Description, not "1" or "2".
			arrayList.add(objCatRecord.AddNewRecord(13, "LIVE-IN",
					"BE  DIFFERENT, \r\nBE  DARING, \r\nBE  IMPRACTICAL,\r\n" +
					"\r\n" +
					"BE ANYTHING THAT WILL ASSERT INTEGRITY OF PURPOSE AND IMAGINATIVE VISION AGAINST THE PLAY-IT-SAFERS. THE CREATURES OF THE COMMONPLACE, THE SLAVES OF THE ORDINARY...\r\n" +
					"\r\n" +
					"This is story of Pooja and Rohit. They met accidentally on a park bench. Rohit has an IQ of 180+.. He is an eccentric genius. He is a writer and a philosopher. He is stinking rich. His father owns an IT empire with wings all around the world. When Rohit was a child his parents separated. His mother is judge in Supreme Court of India. \r\n" +
					"\r\n" +
					"Rohit spent his childhood in arms of domestic help. He was packed off to the boarding school the moment he started walking. Shuffling around multiple boarding schools with a socially challenged attitude, Rohit is different. He can't make friends. He is uncomfortable with companionship. \r\n" +
					"He doesn't understand relationships, cause he never had a working one. He is germophobic. \r\n" +
					"\r\n" +
					"On the other hand our Pooja is a sweat heart. She has a way with people. She is a Karate black belt and a Gymnastic National gold medalist. \r\n" +
					"She left home when she was all of 17 years old for destination Mumbai, the land of dreams. Working in call centers and doing odd modelling jobs, 8 years just flew by for her. \r\n" +
					"\r\n" +
					"Today is just one of those days when she was feeling all alone in the big bad world. Last month she quit her job at the call center and alas had to give up her home. She shifted in with her friend for a few days till she could find something for herself. Oh well, if only. The friend's husband's roving eye settled on her. Just the perfect time, with only Rs. 1200 in her bank account, no job and now seeming like no place to live she was just flustered and thinking of ways to make things work for her. \r\n" +
					"\r\n" +
					"It was just then she happened to bump into Mr. Whacky Rohit, who just pushed all the wrong buttons and then well as it goes, Fate was at work. ",
					R.drawable.live_in_cat_logo,
					R.drawable.story_livein));
			
			// Position 2 and id 5. The ids follow no numeric order across the list, so code that
			// needs a category must look it up by id, as Description does, rather than by index.
			arrayList.add(objCatRecord.AddNewRecord(5, "GHARANA",
					"There are forces of nature we are not aware of….\r\n" +
					"\r\n" +
					"We are not aware because there is a group of soldiers who protect us not only from the knowledge of existence of such evil forces of nature but also from the evil forces themselves. Society doesn't need to know about the blood thirsty creatures which are mistakes of nature. We don't know they exist, because these Divine soldiers are doing their job well. They all belong to one royal family. The Royal family of Arjangarh.\r\n" +
					"\r\n" +
					"Arjangarh’s Maharaja Ramendra Pratap Singh is a busy man. Maharaja and his family lost their job of ruling in 1947 but the family never abandoned their duties of protecting their subjects from the evil forces, made by man or otherwise. The huge riches of the family are being used for only one purpose – fighting evil which the system doesn’t even recognize. Wife of Maharaja, Rani Yashomati, the matriarch of the family, is the pillar of strength. She is the guiding light in the times of darkness.\r\n" +
					"\r\n" +
					"Yashomati has three sons and a daughter. Yashomati is psychic and practices Tantra. Her sons are her soldiers who hunt on her instructions. They are aware of the presence of evil on this planet which hides on the plain sight and is corrupting and destroying humanity. When evil lurks out every night on the streets, they fight against it for humanity.\r\n" +
					"\r\n" +
					"Eldest son Dhirendra Pratap Singh, is the Chief of Police. Raj and Rohan are his sons. Second son Laxman is a Forest Officer.\r\n" +
					"Yashomati’s daughter Padma is a forensic anthropologist. Padma’s husband Suraj is a doctor and stays with them.\r\n" +
					"\r\n" +
					"It all started before Christ, when royal family of Arjangarh saved life of a yogi who was haunted by demons. The family argued for generations whether what Baba Trichadeshwar gave to the family was a shraap or a wardaan. Baba Trichadeshwar was so impressed by the valor and courage; he saw that he gave a gift to the entire Pratap family. It was the ‘LAL KITAB’. It taught the family, the ways to get rid of evil spirit.\r\n" +
					"How to catch and kill the evil forces that are not human. \r\n" +
					"\r\n" +
					"The journey started in just after Indus Valley civilisation was moving towards its decline and is continued till today. The responsibility is passed on generation after generation.",
					R.drawable.gharana_cat_logo,
					R.drawable.story_gharana));
			
			arrayList.add(objCatRecord.AddNewRecord(3, "CHADM", 
					"A group of scientist is working on asthma in Bhubaneswar, Orissa. All of them are brutally murdered and the research facility explodes. Body of one scientist goes missing.\r\n" +
					"\r\n" +
					"Six months later in Saki Naka, Mumbai, three men come to a highway restaurant. Six Crime Branch officials surround and fire on them. \r\n" +
					"\r\n" +
					"Someone is dead…\r\n" +
					"Shot by police from a point blank range. Police claims that the man was a dreaded gangster.\r\n" +
					"Are they telling the truth or is there a hidden motive?\r\n" +
					"\r\n" +
					"The man who died closed his last real estate deal few days ago.\r\n" +
					"Was he a criminal or a businessman?\r\n" +
					"Who were his family and friends?\r\n" +
					"Who were he?\r\n" +
					"\r\n" +
					"Blood is strange…\r\n" +
					"Whenever it flows it leaves questions behind…\r\n" +
					"\r\n" +
					"Sandeep, a top CBI investigative officer is given the case which is burning Mumbai.\r\n" +
					"Nitya, a journalist who is also investigating the case starts helping Sandeep.\r\n" +
					"\r\n" +
					"Before finding who his enemies were, they will have to find who were his friends… Before finding who is behind the murder, they will have to find the motive… Before finding why he came to Mumbai, they will have to find where he came from… Before finding what he was planning to do, they will have to find what he did…\r\n" +
					"\r\n" +
					"Eye witness accounts of the murder night offers Sandeep three different perspectives.\r\n" +
					"A confusing picture emerges!\r\n" +
					"\r\n" +
					"One after another, 3 policemen who killed the man are executed by an angry mob .\r\n" +
					"The fourth policeman commits suicide and the fifth one is murdered.\r\n" +
					"\r\n" +
					"Suddenly the hunter is being hunted!\r\n" +
					"The lone surviving cop might have the answers to what actually happened that night.\r\n" +
					"\r\n" +
					"A case where the Chief Investigative officer can’t trust his own men… A case where police is hiding something from CBI… A case where every political party is pointing fingers at Law Enforcement’s integrity… A case which instigated the common masses to take matters into their own hands…\r\n" +
					"\r\n" +
					"What was the secret?\r\n" +
					"What was the motive?\r\n" +
					"\r\n" +
					"The deeper Sandeep gets into this the further away he finds himself from the truth.\r\n" +
					"\r\n" +
					"A story where everybody had something to hide!",
					R.drawable.chadm_category_logo,
					R.drawable.story_chadm));
			
			// Position 4 with id 8. The description is built with leading + operators instead of
			// trailing ones; the resulting string has the same form.
			arrayList.add(objCatRecord.AddNewRecord(8, "SHAKTI",
					"Home Minister's office was the center of activity for all the wrong reasons. He was a troubled man. The male dominant society of India was yet again in the midst of a heinous crime. For centuries, women have always been used and it seems despite all the economic and technological progress we still can't protect and respect our womenfolk. \r\n"
					+ "\r\n"
					+ "The official machinery has been left with no place to hide and offer excuses when something like this happens. Last evening's incidence of a gang rape on a young woman has forced the Home Ministry to take some action in view of the growing public anger. \r\n"
					+ "\r\n"
					+ "The Home Minister is meeting the CBI's Deputy Director Mishra and Special Officer Sajal Agnihotri, who were instrumental in catching the killer in the Delhi serial murder case. \r\n"
					+ "\r\n"
					+ "Given the tragic nature of the crime, it has caused a lot of resentment and distress among the public and the crime fighting units also, who felt helpless. During the meeting with the Home Minister, the CBI personnel suggest forming an all women's crime fighting unit to tackle the growing menace of crime against women. ",
					R.drawable.shakti_cat_logo,
					R.drawable.story_shakti));
			
			arrayList.add(objCatRecord.AddNewRecord(4, "FORENSIC FORCE", 
					"“The belief in a supernatural source of evil is not necessary. Men alone are quite capable of every wickedness” The famous Polish author Joseph Conrad captured the quintessential human hunger for death and destruction, in an interesting way. We see human being’s capacity of unspeakable horror on a daily basis. Every crime leaves traces, they might not be visible to the naked eye but they are there, waiting to be discovered. No matter how careful the criminals are they always leave something behind." +
					 "\r\n" +
			 			"\r\n" +
			 			"Always…\r\n" +
			 			"\r\n" +
			 			"This is a story of a Forensic research team who help law enforcement catch criminals. Their leader Satyam Shekhar is Director of Vrihanmumbai Forensic Lab. All the top cases of the country come to this lab.",
			 			R.drawable.forensic_force_logo,
						R.drawable.story_forensic_force));
			
			arrayList.add(objCatRecord.AddNewRecord(7, "KITAAB", "What if you develop a feeling that a book unleashed ghosts and they start wandering at your home?\r\n" +
					"\r\n" +
					"What if, your house is haunted and the ghosts inside your house talk about the characters from the book?\r\n" +
					"\r\n" +
					"What if the ghosts talk to you and force you to go and delve further?\r\n" +
					"\r\n" +
					"What if, each chapter is based on a character’s life who commits a murder, leaving the victim for you to be discovered? \r\n" +
					"What if, Dr. Paayal, your psychiatrist believes that you hallucinate, but you know that you have experienced the stench of those decomposed bodies?\r\n" +
					"\r\n" +
					"What if, you don't know whether your mind is playing a game with you or if someone knows more about you than needed?\r\n" +
					"\r\n" +
					"Will you get all the answers when you reach by end of the book?\r\n" +
					"\r\n" +
					"We are going to tell you, a strange story of Rahul Mehra who met with an accident and went into coma. When he got out of it, he couldn't remember a thing. A neighbour, who comes to meet him at the hospital, tells him that Rahul came to India few months back on an urgent basis as his parents, who were visiting India, passed away in an unfortunate car crash. After his parents' death, he too met with a horrible accident but was saved. This neighbour knew him from his childhood, before he migrated to the US leaving his parents back. He was meeting him after 16 years now. He got Traumatic brain injury (TBI, also called intracranial injury) which is being treated by an expert, Dr. Paayal.\r\n" +
					"\r\n" +
					"His neighbor, Mr. Deshpande gets him back to his parents’ flat, in effect, now his own. It’s a huge place with four rooms. Rahul cannot remember anything yet. He begins to settle down in the flat and slowly starts recovering from the mental shock of the accident. Soon, he starts feeling some kind of activity in his flat. He knew he was alone, the only one living in that house but somehow his sixth sense was defying this logical sense. He could sense the presence of others in the house. Initially he brushed it off, thinking it was all due to the shock of the accident. But the feeling was too strong to be ignored.\r\n" +
					"\r\n" +
					"Rahul is looking for some clothes in his closet where he finds the bag which Dr. Paayal gave him before his discharge. He opens the cloth bag and finds a Black book among other things. He starts reading it.\r\n" +
					"\r\n" +
					"And hell freezes over!",
					R.drawable.kitaab_cat_logo,
					R.drawable.story_kitaab));
			
			// Last of the eight entries, at position 7 with id 6. The footer added in ShowListOnUI
			// therefore sits at adapter position 8.
			arrayList.add(objCatRecord.AddNewRecord(6, "PAHELI", 
					"Aligarh Muslim University's professor of history, Manish Ranjan and Delhi university's Anthropology professor Mukul Manglik know each other from quite some time. They are in touch since Manish studied Anthropology in Delhi university and Mukul was his teacher. Mukul moves around the world to excavate ancient sites while Manish is helping Archaeological Survey of India to get a better understanding of Rig Vedic Period, in which he specialises.\r\n" +
					"\r\n" +
				    "Whenever they get a chance to meet, they  definitely catch up and talk about their bizarre experiences in life... Mukul went to Russia for an excavation where he met a lot of locals. one of the older locals told him an interesting story. Qn February 2nd, 1959, during the cold winter on kholat Syakhl, nine ski hikers decided to go for a ski hike.\r\n" +
				    "On February 26th, i.e. 24 days later, the sight of their bodies turned up. Hikers’ tent was shredded to pieces. \r\n" +
				    "\r\n" +
				    "Their bodies were scattered around the grounds wearing either very less clothing or just their underwear. Three of them had crushed ribs and fractured skulls but there were nothing to suggest that they tried to protect themselves. There was no visible defence marks or any other signs of struggle. Strangely, one of the bodies which was of a woman, was missing a tongue. Some level of radiation could be traced on all of their bodies. It was really baffling is that the bodies were not found until weeks later. All the bodies had a mysterious orange tan.\r\n" +
				    "A surprised Manish says orange tan? Are you sure?\r\n" +
				    "\r\n" +
				    "Why? asked Mukul... Manish tells a disturbing co-incidence of a similar development in Indonesia where he visited few years back.\r\n" +
				    "\r\n" +
				    "Manish's friend Apoorva is missing. He accidentally found remnants of a civilisation which was not supposed to be found. Is Manish in danger too?",
					R.drawable.paheli_cat_logo,
					R.drawable.story_paheli));
		 
		}
 	

 	/**
 	 * data holds the adapter's rows and is replaced on each ShowListOnUI call. rd is a field that
 	 * the build loop reuses as its current row.
 	 */
 	private Vector<RowData> data;
 	private RowData rd;
 	
 	
 	
	@SuppressLint("NewApi")
	private void ShowListOnUI() {
		data = new Vector<RowData>(); 	
 		// Walks arrayList by index, from 0 to size - 1. intId is the 1-based position. For
 		// example, index 0 yields RowData(1, "BUDJAAT", the record's cat image, 2), where 2 is the
 		// record's id.
 		for (int iTmp = 0; iTmp <= arrayList.size() -1; iTmp++) {
 			try { 				
 				rd = new RowData(iTmp + 1,
 						arrayList.get(iTmp).getCategory_name(),
 						arrayList.get(iTmp).getCat_image(),
 						arrayList.get(iTmp).getId());
 			} catch (Exception e) {
 				e.printStackTrace();
 			}
 			data.add(rd);
 		}
 
 		
 		// layoutInflater is a field because CustomAdapter.getView inflates rows with it. It has to
 		// be set before setListAdapter, after which the list may start requesting views.
 		layoutInflater = (LayoutInflater) this
 				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
 		// The row layout is R.layout.list and the text view id given is R.id.imageStatus. getView
 		// is overridden, though, so ArrayAdapter's own text binding to that id is not used.
 		CustomAdapter adapter = new CustomAdapter(this, R.layout.list,
 				R.id.imageStatus, data); 		
		listView = getListView();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null root and attachToRoot false, so the footer is a detached view. The
		// ListView then owns it.
		View footerView = inflater.inflate(R.layout.cat_footer, null, false);
		// The footer is added before setListAdapter. Older Android releases only accept
		// addFooterView before an adapter is set. The footer takes the adapter position just after
		// the last record, which is 8 with the eight records loaded above.
		listView.addFooterView(footerView);
		setListAdapter(adapter);		
		// This anonymous listener is what handles row taps; the activity's own onItemClick is not
		// registered with the list.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				if (position >= arrayList.size()) return; // the footer
				final Intent intent = new Intent(
						CategoryList.this, Description.class);
				// Every extra is sent as a String, including the numeric id and both drawable ids.
				// Description reads them with getStringExtra and parses the drawable ids back with
				// Integer.valueOf.
				intent.putExtra("cat_id",
						String.valueOf(arrayList.get(position).getId()));
				intent.putExtra("name",
						arrayList.get(position).getCategory_name());
				intent.putExtra("story",
						arrayList.get(position).getStory_description());				
				// The category logo's drawable id goes out under nowPlayingId. Description shows
				// it in its now-playing image.
				intent.putExtra("nowPlayingId", String.valueOf(arrayList.get(position).getCat_image()));
				// The story image's drawable id goes out under storyLogoid. Description shows it
				// and forwards it on to StoryDetails.
				intent.putExtra("storyLogoid", String.valueOf(arrayList.get(position).getCat_story_image()));
				CategoryList.this.startActivity(intent);			
			}
		});
	}
 	
 	
 	
	
 	/**
 	 * Draws each row as the category logo only. Rows are recycled: a ViewHolder stored in the
 	 * row's tag keeps view lookups from repeating on every scroll.
 	 */
 	private class CustomAdapter extends ArrayAdapter<RowData> implements
 			View.OnClickListener {
 		ListView lv ;
 		public CustomAdapter(Context context, int resourceId, int textViewId,
 				List<RowData> objects) {
 			super(context, resourceId, textViewId, objects);
 			this.lv = (ListView) findViewById(resourceId);
 		}

 		/**
 		 * Caches the row's child views, looking each one up with findViewById on first request and
 		 * reusing it afterwards.
 		 */
 		private class ViewHolder {
 			protected View mRow;
 			protected TextView name = null;
 			protected ImageView imageView = null;

 			/**
 			 * Keeps the row so that later lookups search only inside that row, not the whole
 			 * activity.
 			 */
 			public ViewHolder(View row) {
 				this.mRow = row;
 			}

 			/**
 			 * Lazily finds and caches the row's imageStatus view. The first call does the
 			 * findViewById; later calls return the cached field.
 			 */
 			public ImageView getImage() {
 				if (imageView == null) {
 					imageView = (ImageView) mRow.findViewById(R.id.imageStatus);
 				}
 				return imageView;
 			}

 			/**
 			 * Lazily finds and caches the row's textView_ID view, in the same way as getImage.
 			 */
 			public TextView getID() {
 				if (name == null) {
 					name = (TextView) mRow.findViewById(R.id.textView_ID);
 				}
 				return name;
 			}
 		}

 		@Override
 		@SuppressLint("NewApi")
		public View getView(int position, View convertView, ViewGroup parent) {
 			// A new row is inflated and tagged with a holder only when convertView is null. A
 			// recycled row already carries its holder from an earlier call.
 			ViewHolder holder;
 			RowData rowData = getItem(position);
 			if (convertView == null) {
 				convertView = layoutInflater.inflate(R.layout.list, null);
 				holder = new ViewHolder(convertView);
 				convertView.setTag(holder);
 			}
 			// Reading the tag in both cases gives one path for new and recycled rows alike.
 			holder = (ViewHolder) convertView.getTag();
 			ImageView logo = holder.getImage();
 			// This call only fills the holder's cache; no text is set on the returned view.
 			holder.getID();
 			// A recycled row still shows its previous image until this line. Setting it on every
 			// call is what keeps a reused row from displaying another category's logo.
 			logo.setImageResource(rowData.intImage);
 			// FIT_XY stretches the logo to fill the view on both axes, without keeping its aspect
 			// ratio.
 			logo.setScaleType(ImageView.ScaleType.FIT_XY);
	    	
 			return convertView;
 		}
		@Override
		public void onClick(View v) {
		}
 	}
 	
 	


 	/**
 	 * One list row: intId is the 1-based position, strName the category name, intImage the logo
 	 * drawable, and cat_id the record's id.
 	 */
 	public class RowData {
 		protected int intId;
 		protected String strName;
 		protected int intImage;
 		protected int cat_id;

 		
 		RowData(int intid, String name, int image, int catid) {
 			intId = intid;
 			strName = name;
 			intImage = image;
 			cat_id = catid;
 		}
 		@Override
 		public String toString() {
 			// Joins the four fields with single spaces, for example "1 BUDJAAT <logo id> 2" for
 			// the first row.
 			return intId + " " + strName + " " + intImage + " " + cat_id;
 		}
 	} 	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}	
	
	/**
	 * Both fields are assigned in onCreate after setContentView, and onClick compares against
	 * them.
	 */
	private ImageView faqImage;
	private ImageView ContactUs;
	
	@Override
	public void onClick(View v) {

		// Clicks are matched by reference to the two stored images. A click from any other view
		// falls through both branches and does nothing.
		if (v == faqImage) {
			Intent faq = new Intent(CategoryList.this, FAQList.class);
			startActivity(faq);
		} else if (v == ContactUs) {

			Intent contact = new Intent(CategoryList.this, Feedback.class);
			startActivity(contact);
		}
	}
}
