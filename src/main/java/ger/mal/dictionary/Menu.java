package ger.mal.dictionary;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity. It holds the word list in dicRec, filled by the OtherRecords classes, and
 * the history in revRec, which Review shows from index 1.
 */
public class Menu extends Activity {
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
	}

	// Stores one German/Malay pair of the word list
	static void loadrecords(String german, String malay) {
		dicRec[num] = new WordRec(german, malay);
		num++;
	}
}
