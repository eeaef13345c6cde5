package ger.mal.dictionary;

import android.app.Activity;

/**
 * The phrase guide. Records.check() passes its phrases to loadrecords.
 */
public class Guide extends Activity {
	static TravelRec travRec[] = new TravelRec[100];
	static int numtrav = 0;

	// Stores one phrase: the German phrase as name, the Malay phrase as type, the section as add
	static void loadrecords(String section, String german, String malay) {
		travRec[numtrav] = new TravelRec(german, malay, section);
		numtrav++;
	}
}
