package ger.mal.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The launcher activity. It holds the word list in dicRec, filled by the OtherRecords classes, and
 * the history in revRec, which Review shows from index 1. A looked-up German word lists its Malay
 * translations; a tapped one is spoken and stored in the history.
 */
public class Menu extends Activity implements TextToSpeech.OnInitListener {
	/**
	 * These static fields keep their values across instances of this activity, so the word list
	 * is loaded once per process.
	 */
	static WordRec dicRec[] = new WordRec[25000];
	static int num = 0;
	/**
	 * Filled from index 1 and index 0 stays unused.
	 */
	static WordRec revRec[] = new WordRec[500];
	static int numrev = 1;
	// Speech languages of the German and the Malay side
	static String tts1 = "de";
	static String tts2 = "ms";
	EditText word;
	Button search;
	ListView results;
	Button history;
	Button phrases;
	String found;
	private TextToSpeech tts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		if (num == 0) {
			OtherRecords.check();
			OtherRecords1.check();
			OtherRecords2.check();
			OtherRecords3.check();
			OtherRecords4.check();
			OtherRecords5.check();
			OtherRecords6.check();
			OtherRecords7.check();
			OtherRecords8.check();
			OtherRecords9.check();
			OtherRecords10.check();
			OtherRecords11.check();
			OtherRecords12.check();
		}
		tts = new TextToSpeech(this,this);
		word = findViewById(R.id.word);
		search = findViewById(R.id.search);
		results = findViewById(R.id.results);
		history = findViewById(R.id.history);
		phrases = findViewById(R.id.phrases);

		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String t = word.getText().toString().trim().toLowerCase();
				if (t.length() == 0) {
					Toast.makeText(Menu.this, "Please enter a German word", Toast.LENGTH_SHORT).show();
					return;
				}
				// Every entry whose German word equals t, in the order loaded
				ArrayList<String> arrayList = new ArrayList<String>();
				for (int i=0; i<num; i++) {
					dicRec[i].getAll();
					if (t.equals(WordRec.str)) {
						arrayList.add(WordRec.str1);
					}
				}
				found = t;
				results.setAdapter(new ArrayAdapter<String>(getApplicationContext(),R.layout.list_item, arrayList));
				if (arrayList.isEmpty()) {
					Toast.makeText(Menu.this, t + " not found", Toast.LENGTH_SHORT).show();
				}
			}
		});

		results.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				String s = results.getItemAtPosition(arg2).toString();
				tts.setLanguage(new Locale(tts2, "", ""));
				tts.speak(s, TextToSpeech.QUEUE_FLUSH, null);
				if (numrev < revRec.length) {
					revRec[numrev] = new WordRec(found, s);
					numrev++;
				}
			}
		});

		history.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu.this, Review.class));
			}
		});

		phrases.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu.this, Guide.class));
			}
		});
	}

	// Stores one German/Malay pair of the word list
	static void loadrecords(String german, String malay) {
		dicRec[num] = new WordRec(german, malay);
		num++;
	}

	@Override
	protected void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	/**
	 * The status is ignored.
	 */
	@Override
	public void onInit(int status) {
	}
}
