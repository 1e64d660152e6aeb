/*
 * Opens the VipPt, VipZs and WriteMsg pages under Robolectric against a local DatingService that
 * is started once for the class. Its address replaces the scheme and host of every HttpTask URL
 * through the service.url property. Each test seeds a session and a sex before a page opens, polls
 * the main looper until network answers arrive, and reads the orders that PaymentService records.
 */
package com.example.ailpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import billing.PaymentService;

import com.example.ailpro.activity.VipPtActivity;
import com.example.ailpro.activity.VipZsActivity;
import com.example.ailpro.activity.WriteMsgActivity;
import com.example.ailpro.help.NetUtils;
import com.sun.net.httpserver.HttpServer;

import datingservice.DatingService;

import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipPagesTest {
	private static HttpServer service;
	private final Application app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startService() throws Exception {
		// Port 0 lets the system choose a free port, which is read back through getAddress to
		// build the base URL.
		service = DatingService.start(0, Path.of("stubs/server/datingservice.properties"));
		System.setProperty("service.url", "http://127.0.0.1:" + service.getAddress().getPort());
	}

	@AfterClass
	public static void stopService() {
		service.stop(0);
		System.clearProperty("service.url");
	}

	private <T extends Activity> ActivityController<T> open(Class<T> page, String session, String sex) {
		// The settings are written before setup() runs the page's lifecycle, which reads the saved
		// user.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("session", session).putString("sex", sex).commit();
		return Robolectric.buildActivity(page).setup();
	}

	/**
	 * Polls up to 200 times, 25 ms apart (about 5 seconds), running queued main-thread tasks each
	 * time so that HttpTask's posted callbacks get to run. The test fails if done never becomes
	 * true.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			ShadowLooper.idleMainLooper();
		}
		assertTrue(done.getAsBoolean());
	}

	private static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void vipPtShowsPromoStatusAndScrollingWinners() throws Exception {
		ActivityController<VipPtActivity> controller = open(VipPtActivity.class, "alice", "1");
		VipPtActivity page = controller.get();
		assertEquals("购买普通VIP服务", text(page, R.id.tv_submidtitle));
		Spanned promo = (Spanned) ((TextView) page.findViewById(R.id.tv_mailreturn)).getText();
		UnderlineSpan date = promo.getSpans(0, promo.length(), UnderlineSpan.class)[0];
		// The underlined part of the promo text must equal the month-end string that
		// NetUtils.getPromoDate builds.
		assertEquals(NetUtils.getPromoDate(), promo.subSequence(promo.getSpanStart(date), promo.getSpanEnd(date)).toString());
		ForegroundColorSpan prize = promo.getSpans(0, promo.length(), ForegroundColorSpan.class)[0];
		assertEquals("3000元大奖", promo.subSequence(promo.getSpanStart(prize), promo.getSpanEnd(prize)).toString());
		assertNotNull(((BitmapDrawable) ((ImageView) page.findViewById(R.id.img_vipbg)).getDrawable()).getBitmap());

		// alice's status answer must fill the right-hand label and make the header visible.
		await(() -> text(page, R.id.tv_rightinfom).equals("已开通，2099-12-31到期"));
		assertEquals(View.VISIBLE, page.findViewById(R.id.ll_chatloglist).getVisibility());
		await(() -> text(page, R.id.tv_scrolltext).equals("138****1024 获得100元话费"));
		// Three seconds of main-looper time runs the scroll view's next posted step, which moves
		// to the second winner.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals("159****7788 获得50元话费", text(page, R.id.tv_scrolltext));
		// After destroy, the text stays on the second winner through another 3 seconds, so the
		// page must stop the scroll when it is destroyed.
		controller.destroy();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals("159****7788 获得50元话费", text(page, R.id.tv_scrolltext));

		// A different session, bob, gets the not-opened status, so the answer depends on the
		// session that is sent.
		VipPtActivity other = open(VipPtActivity.class, "bob", "2").get();
		await(() -> text(other, R.id.tv_rightinfom).equals("未开通"));
	}

	@Test
	public void vipZsShowsDiamondStatusAndGlideBanner() throws Exception {
		VipZsActivity page = open(VipZsActivity.class, "bob", "2").get();
		assertEquals("购买钻石VIP服务", text(page, R.id.tv_submidtitle));
		await(() -> text(page, R.id.tv_rightinfom).equals("已开通，2099-03-31到期"));
		// The image view only gets a drawable once the banner has loaded, so the test waits here
		// instead of asserting at once.
		await(() -> ((ImageView) page.findViewById(R.id.tv_leftinfo)).getDrawable() != null);
		await(() -> text(page, R.id.tv_scrolltext).startsWith("138****1024"));
	}

	@Test
	public void writeMsgFollowsSexAndShowsBothPowersAndRegistration() throws Exception {
		WriteMsgActivity page = open(WriteMsgActivity.class, "alice", "1").get();
		assertEquals("提示：开通服务后即可与美女无限制聊天", text(page, R.id.tv_writetip));
		await(() -> text(page, R.id.tv_rightinfom).equals("已开通，2099-06-30到期"));
		await(() -> text(page, R.id.tv_leftinfom).equals("未开通"));
		await(() -> text(page, R.id.tv_rightloginfo).equals("注册时间：2026-05-20"));
		await(() -> text(page, R.id.tv_scrolltext).startsWith("138****1024"));
		page.findViewById(R.id.drawable_one).performClick();
		assertEquals(VipZsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		assertEquals("提示：开通服务后即可与帅哥无限制聊天", text(open(WriteMsgActivity.class, "bob", "2").get(), R.id.tv_writetip));
	}

	@Test
	public void pageStaysAsItIsWithoutTheService() throws Exception {
		// With the shared server stopped, every request fails and each callback gets null. The
		// page must stay as it was: header hidden and scroll text empty.
		service.stop(0);
		try {
			VipPtActivity page = open(VipPtActivity.class, "alice", "1").get();
			// There is no answer to wait for, so this loop only gives the failed requests about
			// half a second to post their null results.
			for (int i = 0; i < 20; i++) {
				Thread.sleep(25);
				ShadowLooper.idleMainLooper();
			}
			assertEquals(View.GONE, page.findViewById(R.id.ll_chatloglist).getVisibility());
			assertEquals("", text(page, R.id.tv_scrolltext));
		} finally {
			// Restarting in finally sets a fresh port and property for later tests, even when an
			// assertion fails.
			startService();
		}
	}

	@Test
	public void everyChoiceReachesThePaymentStandInWithItsPage() throws Exception {
		// The same five buttons appear on every page. Each page maps them, in this order, to its
		// own product ids, and its page code ("3", "4" or "19") is the source recorded on each
		// order.
		int[] choices = { R.id.btn_buySelect, R.id.ll_maildate, R.id.ll_maildatebefore, R.id.ll_mailreturnfee, R.id.btn_maillist };
		Object[][] pages = {
				{ VipPtActivity.class, "3", new String[] { "141", "142", "152", "153", "108" } },
				{ VipZsActivity.class, "4", new String[] { "144", "145", "146", "154", "111" } },
				{ WriteMsgActivity.class, "19", new String[] { "138", "139", "158", "159", "105" } } };
		for (Object[] entry : pages) {
			// orders is a static list shared by all pages, so clearing it lets index i match the
			// i-th click.
			PaymentService.orders.clear();
			@SuppressWarnings("unchecked")
			Activity page = open((Class<Activity>) entry[0], "alice", "1").get();
			for (int i = 0; i < choices.length; i++) {
				page.findViewById(choices[i]).performClick();
				PaymentService.Order order = PaymentService.orders.get(i);
				// Each order must read product, quantity 1, the page's source and the saved
				// session. For example, the first VipPt button gives "141 1 3 alice".
				assertEquals(((String[]) entry[2])[i] + " 1 " + entry[1] + " alice",
						order.productId + " " + order.quantity + " " + order.source + " " + order.session);
				// The payment service answers unpaid until setPaid(true) is called, so every click
				// here toasts the unfinished message.
				assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
			}
			page.findViewById(R.id.imgview_subback).performClick();
			assertTrue(page.isFinishing());
		}
		// The paid flag is static, so the finally resets it and other tests keep getting unpaid
		// answers.
		PaymentService.setPaid(true);
		try {
			open(VipPtActivity.class, "alice", "1").get().findViewById(R.id.btn_maillist).performClick();
			assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		} finally {
			PaymentService.setPaid(false);
		}
	}
}
