/*
 * Exercises the start menu. The tests cover its coloured app name, its buttons and ads, how pro
 * status hides ads everywhere, the share text, and the remove-ads purchase through StartUpActivity
 * and PurchasePassportActivity, paid, unpaid and with failed setup. IabHelper's paid and
 * setup-fails switches are static, so they are set inside a test and reset after it. Ad calls are
 * observed as messages logged under the ads' tag.
 */
package junk.app.funnycamera_frame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.util.IabHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.font.OpenSens;
import gt.inappbilling.PurchasePassportActivity;
import gt.inappbilling.StartUpActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@After
	public void unpaid() {
		// The switches are static and would otherwise carry into later tests.
		IabHelper.setPaid(false);
		IabHelper.setSetupFails(false);
	}

	static boolean adRequested(String call) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd")) {
			// An ad call shows up as a log message equal to the call's name.
			if (item.msg.equals(call)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startScreenShowsColouredNameButtonsAndAds() {
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		Spanned name = (Spanned) ((TextView) menu.findViewById(R.id.hoardingtext)).getText();
		ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
		assertEquals(menu.getString(R.string.app_name_main), name.toString());
		// The name carries 8 colour spans, and the last one must use color8.
		assertEquals(8, spans.length);
		assertEquals(menu.getResources().getColor(R.color.color8), spans[7].getForegroundColor());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.startAppBanner1).getVisibility());
		assertTrue(adRequested("showSplash") && adRequested("showSlider"));

		menu.findViewById(R.id.camera_lens).performClick();
		// The camera lens button opens the editor.
		assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void proUserSeesNoAds() {
		// Set before the screens are built, since each screen reads the flag when it is created.
		FunUtil.setproUser(RuntimeEnvironment.getApplication());
		Activity[] screens = { Robolectric.setupActivity(MainMenu.class), Robolectric.setupActivity(MainActivity.class),
				Robolectric.setupActivity(GalleryActivity.class) };
		for (Activity screen : screens) {
			assertEquals(View.GONE, screen.findViewById(R.id.startAppBanner1).getVisibility());
			assertEquals(View.GONE, screen.findViewById(R.id.startAppBanner2).getVisibility());
		}
		((ViewGroup) ((ViewGroup) screens[1].findViewById(R.id.bottom_list)).getChildAt(0)).getChildAt(2).performClick();
		assertTrue(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
	}

	@Test
	public void shareSendsTheStoreLinkOfThisPackage() {
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		menu.findViewById(R.id.button_share).performClick();
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text carries the store link for this app's package id.
		assertEquals("Hey,\nfind this cool app on https://play.google.com/store/apps/details?id=junk.app.funnycamera_frame"
				+ "&feature=search_result", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** Runs the remove-ads button's purchase through StartUpActivity; returns PurchasePassportActivity's result code. */
	private int removeAds() {
		MainMenu menu = Robolectric.setupActivity(MainMenu.class);
		menu.findViewById(R.id.button_removeads).performClick();
		// The menu's start shows up on the application's shadow, not on the menu's.
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		StartUpActivity startUp = Robolectric.buildActivity(StartUpActivity.class, start).setup().get();
		Intent purchase = shadowOf(startUp).getNextStartedActivityForResult().intent;
		assertEquals(PurchasePassportActivity.class.getName(), purchase.getComponent().getClassName());
		PurchasePassportActivity passport = Robolectric.buildActivity(PurchasePassportActivity.class, purchase).setup().get();
		// Idling lets billing setup and the purchase callbacks run.
		shadowOf(Looper.getMainLooper()).idle();
		// The purchase activity finishes by itself, and its result code is what StartUpActivity
		// receives.
		assertTrue(passport.isFinishing());
		int result = shadowOf(passport).getResultCode();
		shadowOf(startUp).receiveResult(purchase, result, null);
		assertTrue(startUp.isFinishing());
		return result;
	}

	@Test
	public void unpaidPurchaseKeepsAds() {
		assertEquals(Activity.RESULT_CANCELED, removeAds());
		assertFalse(FunUtil.isproUser(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void paidPurchaseMakesTheUserPro() {
		IabHelper.setPaid(true);
		assertEquals(Activity.RESULT_OK, removeAds());
		assertTrue(FunUtil.isproUser(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void failedBillingSetupSaysSo() {
		IabHelper.setSetupFails(true);
		IabHelper.setPaid(true);
		// A failed setup cancels even when paying would succeed.
		assertEquals(Activity.RESULT_CANCELED, removeAds());
		assertEquals("Sorry Remove Ads is not available at this current time", ShadowToast.getTextOfLatestToast());
		assertFalse(FunUtil.isproUser(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void appFontIsLoadedOnceFromAssets() {
		Typeface font = OpenSens.getInstance(RuntimeEnvironment.getApplication()).getAntipastoTypeFace();
		assertNotNull(font);
		assertNotSame(Typeface.DEFAULT, font);
		// The same instance comes back, so the font was loaded from assets only once.
		assertSame(font, OpenSens.getInstance(RuntimeEnvironment.getApplication()).getAntipastoTypeFace());
	}
}
