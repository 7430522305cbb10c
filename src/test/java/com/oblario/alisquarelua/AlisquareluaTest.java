/*
 * Starts the game activity and drives its Java-to-Lua bridge under Robolectric, then checks the
 * log messages the stub SDKs write for each call, grouped by log tag. Billing results go from the
 * Purchase stub to IAPListener and then to IAPHandler on the main looper. Tests therefore idle the
 * looper before they read what Lua received. The helpers build the activity, drain the looper and
 * collect the messages for one tag.
 */
package com.oblario.alisquarelua;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.oblario.util.Utility;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AlisquareluaTest {
	/**
	 * Runs the full create-start-resume setup, then drains the main looper so the queued billing
	 * init message is handled.
	 */
	private static Alisquarelua start() {
		Alisquarelua activity = Robolectric.buildActivity(Alisquarelua.class).setup().get();
		idle();
		return activity;
	}

	private static void idle() {
		shadowOf(getMainLooper()).idle();
	}

	private static List<String> logs(String tag) {
		// ShadowLog keeps every Log call made during the test, so each list is in call order for
		// its tag.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void startInitsBillingAndKeepsScreenOn() {
		Alisquarelua activity = start();
		assertSame(activity, Alisquarelua.instance);
		// The Purchase stub reports init code 0 at once, but the message is logged only when start
		// idles the looper.
		assertEquals(List.of("init finished: 0"), logs("IAPHandler"));
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Test
	public void resumeAndPausePairAnalyticsSessions() {
		Robolectric.buildActivity(Alisquarelua.class).setup().pause();
		assertEquals(List.of("onResume", "onPause"), logs("DataEye"));
	}

	@Test
	public void phoneIdIsTheDeviceId() {
		Alisquarelua activity = start();
		shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
		assertEquals("860000000000001", Utility.getPhoneId());
	}

	@Test
	public void backActivityOpensSharePanel() {
		Robolectric.buildActivity(BackActivity.class).setup();
		assertTrue(logs("UMSocial").get(0).matches("openShare content=\ufffd.* image=http://www.umeng.com/images/pic/"
				+ "banner_module_social.png \\{WEIXIN=title=\ufffd.*, WEIXIN_CIRCLE=title=\ufffd.*}"));
	}

	@Test
	public void payReturnsTheCodeToLuaOnceAndCountsOnlyPaidCharges() throws JSONException {
		start();
		// The stub answers an unpaid order with 2, so Lua gets code "2", but only after the idle
		// below.
		Luajavabridge.pay("{\"money\":\"6\",\"key\":\"2\"}", 7);
		String unpaidOrderId = Luajavabridge._orderID;
		idle();
		// The stub picks the 200 inside order, so setting paid back to false right after cannot
		// change the result already queued.
		Purchase.getInstance().setPaid(true);
		Luajavabridge.pay("{\"money\":\"30\",\"key\":\"5\"}", 8);
		Purchase.getInstance().setPaid(false);
		String paidOrderId = Luajavabridge._orderID;
		idle();
		// A request without money throws and makes no third order in the Purchase log.
		assertThrows(JSONException.class, () -> Luajavabridge.pay("{\"key\":\"2\"}", 9));
		assertEquals(List.of("setAppInfo YOUR_MM_APP_ID", "init", "order YOUR_MM_APP_ID08", "order YOUR_MM_APP_ID11"),
				logs("Purchase"));
		assertEquals(List.of("call 7 {\"money\":\"6\",\"key\":\"2\",\"code\":\"2\"}", "release 7",
				"call 8 {\"money\":\"30\",\"key\":\"5\",\"code\":\"200\"}", "release 8"), logs("Lua"));
		// Both orders log a charge, but only the paid one logs a success.
		assertEquals(List.of("onResume", "onCharge " + unpaidOrderId + " 6 RMB 3w",
				"onCharge " + paidOrderId + " 30 RMB 3w", "onChargeSuccess " + paidOrderId), logs("DataEye"));
	}

	@Test
	public void loginAndLevelEventsReachDataEye() {
		start();
		Luajavabridge.dataEyeLogin("u1");
		Luajavabridge.levelBegin("1-2", 2);
		Luajavabridge.levelComplete("1-2");
		Luajavabridge.levelFail("1-3", "boss");
		assertEquals(List.of("onResume", "login u1", "begin 2 1-2", "complete 1-2", "fail 1-3 boss"),
				logs("DataEye"));
	}

	@Test
	public void alertDialogButtonCallsLuaOnce() {
		start();
		Luajavabridge.showAlertDialog("Quit?", "Leave the game", 12);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quit?", shadowOf(dialog).getTitle().toString());
		assertEquals("Leave the game", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The Lua log is read after idling, so anything the click posted to the main looper has
		// run.
		idle();
		assertEquals(List.of("call 12 OK", "release 12"), logs("Lua"));
	}

	@Test
	public void shareAssetUrlOrMissingAssetImageToMoments() {
		start();
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Stderr is captured to see the error printed for the missing asset, and it is restored
		// before the asserts.
		System.setErr(new PrintStream(printed));
		Luajavabridge.share("hi", "assets/share.png", 9);
		Luajavabridge.share("hi", "http://share.example/a.png", 10);
		Luajavabridge.share("hi", "assets/missing.png", 11);
		System.setErr(err);
		assertTrue(printed.toString().contains("missing.png"));
		// The stub postShare answers 200 whenever the circle platform has an app id and content is
		// set, so all three shares report 200 even with a null image.
		assertEquals(List.of("postShare WEIXIN_CIRCLE content=hi image=bitmap 4x4",
				"postShare WEIXIN_CIRCLE content=hi image=http://share.example/a.png",
				"postShare WEIXIN_CIRCLE content=hi image=null"), logs("UMSocial"));
		assertEquals(List.of("call 9 200", "release 9", "call 10 200", "release 10", "call 11 200", "release 11"),
				logs("Lua"));
	}
}
