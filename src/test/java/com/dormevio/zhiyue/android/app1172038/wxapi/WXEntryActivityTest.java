/*
 * Robolectric tests for WXEntryActivity's callbacks: a login response's code must become the
 * shared token, and a shown message carrying "42" must open ArticleActivity with the title "42".
 */
package com.dormevio.zhiyue.android.app1172038.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.utils.ArticleActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	/**
	 * The field initializer runs once per test instance, so each test gets a newly set up
	 * activity.
	 */
	private WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);

	@Test
	public void keepsLoginCode() {
		var resp = new SendAuth.Resp();
		resp.code = "c0de";
		activity.onResp(resp);
		assertEquals("c0de", ((ZhiyueApplication) activity.getApplication()).getZhiyueModel().getUserManager().getWeiXinToken());
	}

	@Test
	public void opensSharedArticle() {
		var req = new ShowMessageFromWX.Req();
		req.message = new WXMediaMessage(new WXAppExtendObject("42", ""));
		activity.onReq(req);
		var next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ArticleActivity.class, shadowOf(next).getIntentClass());
		// Building ArticleActivity from the captured intent checks that the id really arrives as
		// the title, not just that the right class was targeted.
		assertEquals("42", Robolectric.buildActivity(ArticleActivity.class, next).setup().get().getTitle());
	}
}
