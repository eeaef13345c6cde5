/*
 * Drives Menu in Robolectric, checking that the word list loads once and that input is trimmed and
 * lowercased before a lookup. It also checks how a tapped translation is spoken and recorded, the
 * toasts for empty and unknown words, the intents for History and Phrases, the cap on the history,
 * and the speech shutdown on recreate.
 */
package ger.mal.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Scans the first Menu.num pairs for one exact German/Malay pair, which confirms that the
	 * first and last word lists loaded.
	 */
	private static boolean loaded(String german, String malay) {
		for (int i = 0; i < Menu.num; i++) {
			if (Menu.dicRec[i].getName().equals(german) && Menu.dicRec[i].getType().equals(malay)) {
				return true;
			}
		}
		return false;
	}

	private static Menu search(String text) {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		menu.word.setText(text);
		menu.search.performClick();
		return menu;
	}

	/**
	 * Returns "" when no adapter has been set yet, as happens after an empty search.
	 */
	private static String rows(ListView list) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			s.append(i == 0 ? "" : ",").append(list.getItemAtPosition(i));
		}
		return s.toString();
	}

	@Test
	public void startLoadsTheWholeWordListOnce() {
		// Setting num to 0 makes the next onCreate run all thirteen OtherRecords checks.
		Menu.num = 0;
		Robolectric.buildActivity(Menu.class).setup();
		assertEquals(24798, Menu.num);
		assertTrue(loaded("aal", "belut"));
		assertTrue(loaded("zynisch", "sinis"));
		// A second Menu sees num above 0 and loads nothing, so the total stays 24798.
		Robolectric.buildActivity(Menu.class).setup();
		assertEquals(24798, Menu.num);
	}

	@Test
	public void lookupListsTranslationsAndATappedOneIsSpokenAndRecorded() {
		// The history starts at index 1, so numrev is reset to that index.
		Menu.numrev = 1;
		// "  Aal " becomes "aal" after trim and toLowerCase, and its translations appear in load
		// order.
		Menu menu = search("  Aal ");
		assertEquals("belut,lindung", rows(menu.results));
		// Tapping position 1 speaks "lindung" with tts2 and stores it at revRec[1] with found, the
		// lowercased word. numrev then goes from 1 to 2.
		menu.results.performItemClick(null, 1, 1);
		assertEquals("lindung", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
		assertEquals(Menu.tts2, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage().getLanguage());
		assertEquals(2, Menu.numrev);
		assertEquals("aal", Menu.revRec[1].getName());
		assertEquals("lindung", Menu.revRec[1].getType());

		menu = search("ab");
		// All nine matches of "ab" are listed, not just the first.
		assertEquals("berangkat,berlepas,bertenang,dihapuskan,dilupuskan,dimatikan,menanggalkan,putus,tertanggal", rows(menu.results));
	}

	@Test
	public void emptyFieldAsksForAWord() {
		// Input made only of spaces trims to empty, so the click shows a toast and returns before
		// any adapter is set.
		Menu menu = search("   ");
		assertEquals("Please enter a German word", ShadowToast.getTextOfLatestToast());
		assertNull(menu.results.getAdapter());
	}

	@Test
	public void wordNotInTheListEmptiesTheResults() {
		Menu menu = search("aal");
		// A new search replaces the earlier results with an empty adapter and shows the "not
		// found" toast.
		menu.word.setText("xyzzy");
		menu.search.performClick();
		assertEquals("xyzzy not found", ShadowToast.getTextOfLatestToast());
		assertEquals("", rows(menu.results));
	}

	@Test
	public void historyAndPhrasesStartReviewAndGuide() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		menu.history.performClick();
		assertEquals(Review.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		menu.phrases.performClick();
		assertEquals(Guide.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void historyStopsRecordingWhenFull() {
		// numrev is set to 499. The first tap stores "belut" at index 499 and raises numrev to
		// 500. The second tap fails numrev < revRec.length, so it writes nothing.
		Menu.numrev = Menu.revRec.length - 1;
		Menu menu = search("aal");
		menu.results.performItemClick(null, 0, 0);
		menu.results.performItemClick(null, 1, 1);
		assertEquals(Menu.revRec.length, Menu.numrev);
		assertEquals("belut", Menu.revRec[Menu.revRec.length - 1].getType());
		// numrev is put back to its starting value of 1.
		Menu.numrev = 1;
	}

	@Test
	public void recreatingShutsTheOldSpeechEngineDown() {
		ActivityController<Menu> controller = Robolectric.buildActivity(Menu.class).setup();
		// The engine is captured before recreate(), since the new instance makes another one.
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// recreate() destroys the old instance, and its onDestroy stops the engine and shuts it
		// down.
		controller.recreate();
		assertTrue(shadowOf(tts).isShutdown());
	}
}
