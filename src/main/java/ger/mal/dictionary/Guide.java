package ger.mal.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The phrase guide. Records.check() passes its phrases to loadrecords. The sections show in list;
 * a tapped section shows its phrases in list2 as two rows each, and a tapped row is spoken.
 */
public class Guide extends Activity implements TextToSpeech.OnInitListener {
	ListView list;
	ListView list2;
	Button quit;
	/**
	 * These static fields keep their values across instances of this activity, so the phrases are
	 * loaded once per process.
	 */
	static TravelRec travRec[] = new TravelRec[100];
	static int numtrav = 0;
	private TextToSpeech tts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review);
		if (numtrav == 0) {
			Records.check();
		}
		tts = new TextToSpeech(this,this);
		list = findViewById(R.id.list);
		list2 = findViewById(R.id.list2);
		quit = findViewById(R.id.quit);

		// Each section label once, in the order first passed
		final ArrayList<String> sections = new ArrayList<String>();
		for (int i=0; i<numtrav; i++) {
			if (!sections.contains(travRec[i].getAdd())) {
				sections.add(travRec[i].getAdd());
			}
		}
		list.setAdapter(new ArrayAdapter<String>(getApplicationContext(),R.layout.list_item, sections));

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Each phrase of the section takes two rows: the German phrase, then the Malay one
				ArrayList<String> arrayList = new ArrayList<String>();
				for (int i=0; i<numtrav; i++) {
					if (travRec[i].getAdd().equals(sections.get(arg2))) {
						arrayList.add(travRec[i].getName());
						arrayList.add("   " + travRec[i].getType());
					}
				}
				list2.setAdapter(new ArrayAdapter<String>(getApplicationContext(),R.layout.list_item, arrayList));
			}
		});

		list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// An even row is spoken with Menu.tts1, an odd row with Menu.tts2.
				if (arg2 % 2 == 0) {
					tts.setLanguage(new Locale(Menu.tts1, "", ""));
				}
				else {
					tts.setLanguage(new Locale(Menu.tts2, "", ""));
				}
				tts.speak(list2.getItemAtPosition(arg2).toString().trim(), TextToSpeech.QUEUE_FLUSH, null);
			}
		});

		quit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Guide.this.finish();
			}
		});
	}

	// Stores one phrase: the German phrase as name, the Malay phrase as type, the section as add
	static void loadrecords(String section, String german, String malay) {
		travRec[numtrav] = new TravelRec(german, malay, section);
		numtrav++;
	}

	/**
	 * The status is ignored.
	 */
	@Override
	public void onInit(int status) {
	}

	@Override
	protected void onDestroy() {
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}
}
