/*
 * Fills the history through Menu as a user would, then opens Review from the History button's
 * intent. It checks the two rows per record and the speech and sorted lookup that a tapped row
 * triggers in list2. It also checks the hiding of list2, the confirmation before the history is
 * deleted, Quit, and the speech shutdown.
 */
package ger.mal.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

	// Looks each German word up in Menu and taps the given translation, then opens History
	private static Review history(String... pairs) {
		// numrev is reset to 1 so the history holds only the pairs given here.
		Menu.numrev = 1;
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		// The arguments alternate a German word and a Malay translation, so their count must be
		// even.
		for (int p = 0; p < pairs.length; p += 2) {
			menu.word.setText(pairs[p]);
			menu.search.performClick();
			// Each result row equal to the wanted translation is tapped. A translation missing
			// from the results records nothing.
			for (int i = 0; i < menu.results.getCount(); i++) {
				if (menu.results.getItemAtPosition(i).equals(pairs[p + 1])) {
					menu.results.performItemClick(null, i, i);
				}
			}
		}
		menu.history.performClick();
		return Robolectric.buildActivity(Review.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	private static String rows(ListView list) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++) {
			s.append(i == 0 ? "" : ",").append(list.getItemAtPosition(i));
		}
		return s.toString();
	}

	private static String spoken() {
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		return shadowOf(tts).getLastSpokenText() + " in " + shadowOf(tts).getCurrentLanguage().getLanguage();
	}

	@Test
	public void historyShowsTwoRowsPerRecord() {
		// Menu lowercases "Abfall", so the history shows "abfall". Each Malay row carries three
		// leading spaces.
		assertEquals("abfall,   beranak,ab,   berangkat", rows(history("Abfall", "beranak", "ab", "berangkat").list));
		Review review = history();
		assertEquals("", rows(review.list));
		assertEquals(View.INVISIBLE, review.list2.getVisibility());
		assertEquals("Quit", review.quit.getText().toString());
	}

	@Test
	public void germanRowSpeaksAndListsItsTranslationsSorted() {
		Review review = history("abfall", "beranak", "ab", "berangkat");
		// Tapping a German row speaks it in tts1, shows list2, and lists all of that word's Malay
		// translations in sorted order.
		review.list.performItemClick(null, 0, 0);
		assertEquals("abfall in " + Menu.tts1, spoken());
		assertEquals(View.VISIBLE, review.list2.getVisibility());
		assertEquals("bedak,beranak,dinafikan,ingkar,sampah,tandu", rows(review.list2));
	}

	@Test
	public void malayRowSpeaksAndListsItsGermanWordsSorted() {
		Review review = history("abfall", "beranak", "ab", "berangkat", "gleich", "mirip");
		// Row 3 is the Malay row of the second record. It is spoken with its leading spaces in
		// tts2, and list2 shows the German words for it, keeping duplicates.
		review.list.performItemClick(null, 3, 3);
		assertEquals("   berangkat in " + Menu.tts2, spoken());
		assertEquals("ab,abfahren,abfahren", rows(review.list2));
		review.list.performItemClick(null, 5, 5);
		// "ähnlich" sorts after "gleich" because ä has a higher char value than g.
		assertEquals("gleich,ähnlich,ähnlich", rows(review.list2));
	}

	@Test
	public void tapOnList2HidesIt() {
		Review review = history("ab", "berangkat");
		review.list.performItemClick(null, 0, 0);
		// Tapping any row of list2 hides it again.
		review.list2.performItemClick(null, 0, 0);
		assertEquals(View.INVISIBLE, review.list2.getVisibility());
	}

	@Test
	public void longPressConfirmsBeforeDeletingTheHistory() {
		Review review = history("abfall", "beranak", "ab", "berangkat");
		// The long-click listener is called directly on row 1, which opens the confirmation
		// dialog.
		review.list.getOnItemLongClickListener().onItemLongClick(review.list, null, 1, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Confirm Delete History...", shadowOf(dialog).getTitle().toString());
		// The negative button keeps the history: numrev stays 3 for two records from index 1, and
		// the list keeps 4 rows.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the work that the dialog click posted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, Menu.numrev);
		assertEquals(4, review.list.getCount());

		review.list.getOnItemLongClickListener().onItemLongClick(review.list, null, 1, 1);
		// The positive button resets numrev to 1 and empties the list.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, Menu.numrev);
		assertEquals(0, review.list.getCount());
	}

	@Test
	public void quitClosesReview() {
		Review review = history();
		review.quit.performClick();
		assertTrue(review.isFinishing());
	}

	@Test
	public void destroyShutsTheSpeechEngineDown() {
		Robolectric.buildActivity(Review.class).setup().destroy();
		assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
	}
}
