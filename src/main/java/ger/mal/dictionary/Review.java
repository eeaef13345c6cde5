/*
 * Shows the history in Menu.revRec as row pairs: a word, then its indented translation. A tapped
 * row is spoken in the Menu.tts1 language if it is even, or Menu.tts2 if it is odd. The same tap
 * scans every Menu.dicRec entry for an exact lowercase match and sorts the hits in the static syn
 * array. The second list then shows the other side of each hit. Each entry is read through getAll
 * into WordRec's static fields, which a check method must use before the next getAll. A long press
 * offers to clear the whole history.
 */
package ger.mal.dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

public class Review extends Activity implements TextToSpeech.OnInitListener {
	ListView list;
	ListView list2;
	Button quit;
	static int pairStart = 0;
	String text;
	static int selectedIndex = 0;
	private TextToSpeech tts;
	/**
	 * Matches fill indexes 1 to synRec; slot 0 is never written, and synRec is reset to 0 before
	 * each search.
	 */
	public static WordRec syn[] = new WordRec[500];
	public static int synRec = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review);
		Intent checkIntent = new Intent();
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		startActivityForResult(checkIntent, 0);
		// This activity is its own init listener, and onInit ignores the status.
		tts = new TextToSpeech(this,this);
		list = findViewById(R.id.list);
		list2 = findViewById(R.id.list2);
		quit = findViewById(R.id.quit);
		list2.setVisibility(View.INVISIBLE);
		
		
		
		// Each history record takes two rows: the word, then its indented translation
		String[]  arrayList = new String[(Menu.numrev-1)*2];
		// Record 0 is skipped and numrev must be at least 1; with numrev 4, records 1 to 3 fill
		// rows 0 to 5, with record 3 at rows 4 and 5.
		for (int j=1; j<Menu.numrev; j++) {
			arrayList[j*2-2] = Menu.revRec[j].getName().toLowerCase();
			arrayList[j*2-1] = "   " + Menu.revRec[j].getType();
		}
		list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),R.layout.list_item, arrayList) {
		});
		
		list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
	               list2.setVisibility(View.INVISIBLE);
	        }
	    });
		
		list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int pos,
					long id) {
					// Returning true below consumes the long press, so the plain click listener
					// does not also run.
					AlertDialog deleteDialog = new AlertDialog.Builder(Review.this).create();
	        		deleteDialog.setTitle("Confirm Delete History...");
	        		deleteDialog.setMessage("Delete History");
	        		deleteDialog.setButton2("CANCEL", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							return;
						} });
	        		deleteDialog.setButton("DELETE", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							list2.setVisibility(View.INVISIBLE);
							// Resetting numrev to 1 empties the history, so the rebuilt array has
							// length 0 and the loop below never runs.
							Menu.numrev = 1;
							String[] arrayList = new String[(Menu.numrev-1)*2];
							for (int j=1; j<Menu.numrev; j++) {
								arrayList[j*2-2] = Menu.revRec[j].getName().toLowerCase();
								arrayList[j*2-1] = "   " + Menu.revRec[j].getType();
							}
							list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),R.layout.list_item, arrayList) {
								
							});
						} });
	        		deleteDialog.show();

		       return true;
			  }
			
		});
		
		
		
		
		
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				list2.setVisibility(View.VISIBLE);
				selectedIndex = arg2;
				// Even rows hold the word, odd rows its translation
				pairStart = (int) Math.rint(selectedIndex / 2);
				pairStart = pairStart*2;
				if (pairStart==selectedIndex) {
					Locale loc = new Locale(Menu.tts1, "", "");
					tts.setLanguage(loc);
				}
				else {
					Locale loc = new Locale(Menu.tts2, "", "");
					tts.setLanguage(loc);
				}
				String s = list.getItemAtPosition(arg2).toString();
				// QUEUE_FLUSH drops any speech still playing, so only the latest tapped row is
				// heard.
				tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
				selectedIndex  = arg2;
				pairStart = (int) Math.rint(selectedIndex / 2);
				if (selectedIndex == pairStart*2) {
					// Even rows were lowercased when built and carry no indent, so they compare
					// directly with getAll's lowercase copies.
					String t = list.getItemAtPosition(arg2).toString();
					synRec = 0;
					for (int i=0; i<Menu.num; i++) {
						// getAll overwrites WordRec.str and str1 for every entry, so the check
						// must run right after it, while they still hold this entry.
						Menu.dicRec[i].getAll();
						checkRecords2(WordRec.str, WordRec.str1, t);
					}
					// Exchange sort on syn[1..synRec] by the second field, the one list2 shows. Swapped
					// entries are rebuilt in lowercase. Nothing happens for 0 or 1 matches.
					for (int j=1; j<synRec+1; j++) {
						for (int l=j+1; l<synRec+1; l++) {
							String tempNamej = syn[j].getName().toLowerCase();
							String tempNamel = syn[l].getName().toLowerCase();
							String tempTypel = syn[l].getType().toLowerCase();
							String tempTypej = syn[j].getType().toLowerCase();
							if (tempTypej.compareTo(tempTypel)>0) {
								syn[j] = new WordRec(tempNamel,tempTypel);
									syn[l] = new WordRec(tempNamej,tempTypej);
							}
						}
					}
					// With no matches this array is empty, yet list2 has already been made
					// visible.
					String[] arrayList = new String[synRec];
					for (int j=1; j<synRec+1; j++) {
							// For even rows these are the second words of the matching entries.
							arrayList[j-1] = syn[j].getType().toLowerCase();
						}
									list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),R.layout.list_item, arrayList) {
									@Override
									public View getView(int position, View convertView, ViewGroup parent) {
										View v = super.getView(position, convertView, parent);
										((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
										((TextView) v).setTextColor(Color.BLACK);
										((TextView) v).setBackgroundColor(Color.LTGRAY);
										return v;
										}
								});
									return;
					
				}
				else {
				
				String t = list.getItemAtPosition(arg2).toString();
				// Trimming removes the three-space indent added when the row was built.
				t = t.trim().toLowerCase();
				synRec = 0;
				for (int i=0; i<Menu.num; i++) {
					Menu.dicRec[i].getAll();
					// This matches on the second field and stores the entry reversed, so list2
					// shows the first word of each hit.
					checkRecords3(WordRec.str, WordRec.str1, t);
				}
				for (int j=1; j<synRec+1; j++) {
					for (int l=j+1; l<synRec+1; l++) {
						String tempNamej = syn[j].getName().toLowerCase();
						String tempNamel = syn[l].getName().toLowerCase();
						String tempTypel = syn[l].getType().toLowerCase();
						String tempTypej = syn[j].getType().toLowerCase();
						if (tempTypej.compareTo(tempTypel)>0) {
							syn[j] = new WordRec(tempNamel,tempTypel);
								syn[l] = new WordRec(tempNamej,tempTypej);
						}
					}
				}
				String[] arrayList = new String[synRec];
				for (int j=1; j<synRec+1; j++) {
						arrayList[j-1] = syn[j].getType().toLowerCase();
					}
				list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),R.layout.list_item, arrayList) {
					@Override
					public View getView(int position, View convertView, ViewGroup parent) {
						View v = super.getView(position, convertView, parent);
						((TextView) v).setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
						((TextView) v).setTextColor(Color.BLACK);
						((TextView) v).setBackgroundColor(Color.LTGRAY);
						return v;
						}
				});
				}
			}
		});
		quit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ending the activity leads to onDestroy, which shuts down the speech engine.
				Review.this.finish();
				return;
			}
		});
	}

	// Collects the entry when its first word matches t
	private static void checkRecords2(String german, String malay, String t) {
		  // Both strings arrive lowercase, so equals acts as a case-blind match; synRec is
		  // increased first, so syn fills from index 1.
		  if (t.equals(german)) {
				  synRec++;
				  syn[synRec] = new WordRec(german,malay);
		  }
	}	
	// Collects the entry, reversed, when its second word matches t
	private static void checkRecords3(String german, String malay, String t) {
					  if (t.equals(malay)) {
				  synRec++;
				  syn[synRec] = new WordRec(malay,german);
		  }
	}
	@Override
	protected void onDestroy() {
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}
	@Override
	public void onInit(int status) {
	}
}
