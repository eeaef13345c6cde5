/*
 * Starts Guide in Robolectric the way a user does, through Menu's Phrases button, and checks what
 * the user sees and hears. It covers the section list, the two rows per phrase in list2, the
 * speech language chosen by row parity, the Quit button, and the speech shutdown on destroy.
 */
package ger.mal.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	// Opens Guide with Menu's Phrases button
	private static Guide guide() {
		// Menu is set up first and loads its word list if Menu.num is 0, so Guide is started by
		// the real intent from Menu.
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		menu.phrases.performClick();
		return Robolectric.buildActivity(Guide.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			rows.add(list.getItemAtPosition(i).toString());
		}
		return rows;
	}

	@Test
	public void listsTheFiveSectionsOnce() {
		// With numtrav at 0, the next onCreate calls Records.check() again to reload the phrases.
		Guide.numtrav = 0;
		guide();
		// The second Guide sees numtrav already set and skips loading, so the count stays 66
		// instead of doubling.
		Guide guide = guide();
		assertEquals(66, Guide.numtrav);
		// Each section appears once, in the order it was first passed.
		assertEquals("[General, Eating Out, Help, Travel, Shopping]", rows(guide.list).toString());
	}

	@Test
	public void aSectionListsItsPhrasesAsTwoRowsEach() {
		Guide guide = guide();
		// Position 3 is "Travel" in the section order above, and its 11 phrases give 22 rows.
		guide.list.performItemClick(null, 3, 3);
		List<String> travel = rows(guide.list2);
		assertEquals(22, travel.size());
		assertEquals("Am morgens...am abends...in der Nacht", travel.get(0));
		assertEquals("   Pada Sebelah (Pagi ... Petang ... Malam)", travel.get(1));

		guide.list.performItemClick(null, 0, 0);
		List<String> general = rows(guide.list2);
		guide.list.performItemClick(null, 1, 1);
		List<String> eatingOut = rows(guide.list2);
		// The same German phrase is stored under two sections, and each section lists its own copy
		// with its Malay row right after it.
		int i = general.indexOf("Gern geschehen");
		int j = eatingOut.indexOf("Gern geschehen");
		assertTrue(i >= 0 && j >= 0);
		assertEquals("   Sama-sama", general.get(i + 1));
		assertEquals("   Sama-sama", eatingOut.get(j + 1));
		// The Malay row keeps the trailing no-break space it was stored with, because the adapter
		// only prepends three spaces.
		assertEquals("   Terima kasih.\u00a0", eatingOut.get(eatingOut.indexOf("Danke") + 1));
	}

	@Test
	public void aTappedRowIsSpokenInItsLanguage() {
		Guide guide = guide();
		guide.list.performItemClick(null, 3, 3);
		// The last engine created is Guide's own, since Guide's onCreate runs after Menu's.
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// Row 2 is even, so it is spoken with Menu.tts1.
		guide.list2.performItemClick(null, 2, 2);
		assertEquals("Wieviel Uhr ist es?", shadowOf(tts).getLastSpokenText());
		assertEquals(Menu.tts1, shadowOf(tts).getCurrentLanguage().getLanguage());
		// Row 3 is odd, so it uses Menu.tts2, and trim() drops the three leading spaces before
		// speaking.
		guide.list2.performItemClick(null, 3, 3);
		assertEquals("Pukul Berapa Sekarang?", shadowOf(tts).getLastSpokenText());
		assertEquals(Menu.tts2, shadowOf(tts).getCurrentLanguage().getLanguage());
	}

	@Test
	public void quitClosesGuide() {
		Guide guide = guide();
		guide.quit.performClick();
		assertTrue(guide.isFinishing());
	}

	@Test
	public void destroyShutsTheSpeechEngineDown() {
		// The activity is built without an intent, and destroy() runs onDestroy, which shuts the
		// engine down.
		Robolectric.buildActivity(Guide.class).setup().destroy();
		assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
	}
}
