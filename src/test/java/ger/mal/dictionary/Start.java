package ger.mal.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * The start. Robolectric stands in for the Android device and its speech engine: Menu is started
 * as Android starts it when the launcher icon is tapped, and what the screen shows is printed.
 * The steps in -Dsteps, separated by ";", are then done one by one as a user does them, each
 * followed by the screen it leaves:
 *   type ID TEXT   types TEXT into the text field ID
 *   click ID       taps the button ID
 *   tap ID N       taps row N (from 0) of the list ID
 *   press ID N     long-presses row N of the list ID
 *   dialog WORD    taps the button WORD of the open dialog
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	private final Deque<Activity> screens = new ArrayDeque<>();

	@Test
	public void start() {
		screens.push(Robolectric.buildActivity(Menu.class).setup().get());
		System.out.println("Menu started, " + Menu.num + " pairs loaded");
		show();
		for (String step : System.getProperty("steps", "").split(";")) {
			if (step.isBlank()) {
				continue;
			}
			System.out.println("> " + step.trim());
			String[] w = step.trim().split(" ", 3);
			Activity screen = screens.peek();
			switch (w[0]) {
			case "type":
				((EditText) find(screen, w[1])).setText(w.length > 2 ? w[2] : "");
				break;
			case "click":
				find(screen, w[1]).performClick();
				break;
			case "tap":
			case "press":
				ListView list = (ListView) find(screen, w[1]);
				int row = Integer.parseInt(w[2]);
				if (w[0].equals("tap")) {
					list.performItemClick(null, row, list.getItemIdAtPosition(row));
				} else {
					list.getOnItemLongClickListener().onItemLongClick(list, null, row, list.getItemIdAtPosition(row));
				}
				break;
			case "dialog":
				AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
				for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
					if (dialog.getButton(which).getText().toString().equals(w[1])) {
						dialog.getButton(which).performClick();
					}
				}
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
			shadowOf(Looper.getMainLooper()).idle();
			follow();
			show();
		}
	}

	private static View find(Activity screen, String id) {
		View v = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
		if (v == null) {
			throw new IllegalArgumentException("no view " + id + " on " + screen.getClass().getSimpleName());
		}
		return v;
	}

	// Starts each activity that the screen asked for, and goes back from each one that finished
	private void follow() {
		Intent next;
		while ((next = shadowOf(screens.peek()).getNextStartedActivity()) != null) {
			if (next.getComponent() != null) {
				screens.push(Robolectric.buildActivity(shadowOf(next).getIntentClass().asSubclass(Activity.class), next).setup().get());
			}
		}
		while (screens.size() > 1 && screens.peek().isFinishing()) {
			screens.pop();
		}
	}

	private void show() {
		Activity screen = screens.peek();
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog instanceof AlertDialog && dialog.isShowing()) {
			System.out.println("  dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " / "
					+ shadowOf((AlertDialog) dialog).getMessage() + " ["
					+ ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
					+ ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
		}
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		if (tts != null && shadowOf(tts).getLastSpokenText() != null) {
			System.out.println("  spoken: \"" + shadowOf(tts).getLastSpokenText() + "\" in " + shadowOf(tts).getCurrentLanguage());
			shadowOf(tts).clearLastSpokenText();
		}
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
			ShadowToast.reset();
		}
	}

	private static void print(View v) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
		if (v instanceof ListView) {
			ListView list = (ListView) v;
			int rows = list.getAdapter() == null ? 0 : list.getAdapter().getCount();
			System.out.println("  list " + id + ", " + rows + " rows");
			for (int i = 0; i < rows; i++) {
				System.out.println("    " + i + ": " + list.getItemAtPosition(i));
			}
		} else if (v instanceof EditText) {
			System.out.println("  text field " + id + ": \"" + ((EditText) v).getText() + "\" (" + ((EditText) v).getHint() + ")");
		} else if (v instanceof TextView) {
			System.out.println("  " + v.getClass().getSimpleName().toLowerCase() + " " + id + ": " + ((TextView) v).getText());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
