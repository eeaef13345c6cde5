package ger.mal.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private static boolean loaded(String german, String malay) {
		for (int i = 0; i < Menu.num; i++) {
			if (Menu.dicRec[i].getName().equals(german) && Menu.dicRec[i].getType().equals(malay)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startLoadsTheWholeWordListOnce() {
		Menu.num = 0;
		Robolectric.buildActivity(Menu.class).setup();
		assertEquals(24798, Menu.num);
		assertTrue(loaded("aal", "belut"));
		assertTrue(loaded("zynisch", "sinis"));
		Robolectric.buildActivity(Menu.class).setup();
		assertEquals(24798, Menu.num);
	}
}
