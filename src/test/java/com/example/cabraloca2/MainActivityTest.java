/*
 * Robolectric tests that drive MainActivity through its on-screen buttons and check which page
 * image its WebView last loaded. JUnit makes a new test instance for each test, so every test
 * starts from a freshly set-up activity on page 1.
 */
package com.example.cabraloca2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebView;
import com.telrelix.cabraloca2.R;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
	WebView w = c.get().findViewById(R.id.webView1);

	/**
	 * Clicks the first view whose text contains palabra, veces times, so a partial label such as
	 * Atr is enough; it throws if nothing matches.
	 */
	void tocar(String palabra, int veces) {
		ArrayList<View> v = new ArrayList<>();
		c.get().getWindow().getDecorView().findViewsWithText(v, palabra, View.FIND_VIEWS_WITH_TEXT);
		while (veces-- > 0) v.get(0).performClick();
	}

	void pagina(int n) {
		assertTrue(shadowOf(w).getLastLoadDataWithBaseURL().data.contains("/Page" + n + ".jpg"));
	}

	@Test public void abre() throws Exception {
		assertEquals("Revista", c.get().getActionBar().getTitle());
		var s = w.getSettings();
		assertTrue(s.getBuiltInZoomControls() && s.supportZoom() && s.getUseWideViewPort() && s.getLoadWithOverviewMode());
		pagina(1);
		for (int n = 1; n <= 26; n++)
			assertNotNull(BitmapFactory.decodeStream(c.get().getAssets().open("www/cabra_loca/Page" + n + ".jpg")));
	}

	@Test public void adelante() {
		tocar("Adelante", 1);
		pagina(2);
		// Starting on page 2, thirty more clicks would pass the end, so the page must stop at 26.
		tocar("Adelante", 30);
		pagina(26);
	}

	@Test public void atras() {
		tocar("Adelante", 2);
		tocar("Atr", 1);
		pagina(2);
		// Three clicks back from page 2 must stop at page 1.
		tocar("Atr", 3);
		pagina(1);
	}

	@Test public void volver() {
		tocar("Adelante", 5);
		tocar("Volver", 1);
		pagina(1);
	}

	@Test public void gira() {
		MainActivity a = c.get();
		tocar("Adelante", 2);
		RuntimeEnvironment.setQualifiers("+land");
		c.configurationChange();
		// The rotation must reuse the same activity and keep page 3.
		assertSame(a, c.get());
		pagina(3);
	}

	@Test public void menu() {
		assertTrue(c.get().onCreateOptionsMenu(new RoboMenu(c.get())));
	}
}
