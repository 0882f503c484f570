/*
 * Receives WeChat SDK callbacks: onCreate builds and registers an IWXAPI with the application's
 * key, then hands the launching intent to it, which calls back onReq or onResp on this activity. A
 * show-message request opens the article whose id is carried in the extension info, while a
 * successful response stores the returned code as the user's WeChat token. The show-message
 * request and every response finish the activity.
 */
package com.dormevio.zhiyue.android.app1172038.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.app1172038.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.utils.ArticleJumper;
import com.dormevio.zhiyue.android.utils.Log;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String TAG = "WXEntryActivity";
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		setContentView(R.layout.splash);

		String wxKey = ((ZhiyueApplication) getApplication()).getBaseWxKey();
		api = WXAPIFactory.createWXAPI(this, wxKey, true);
		api.registerApp(wxKey);
		// handleIntent must follow creation and registration, because it dispatches to onReq or
		// onResp on this same instance.
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		Log.d(TAG, "onReq");
		switch (baseReq.getType()) {
		case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:

			WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) baseReq).message;
			// Precondition: the message's media object must be a WXAppExtendObject, or this cast
			// throws.
			WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

			String articleId = obj.extInfo;

			new ArticleJumper(WXEntryActivity.this)
					.gotoArticleAction(articleId);
			finish();

			break;
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp baseResp) {
		Log.d(TAG, "onResp");
		Bundle bundle = new Bundle();

		switch (baseResp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			// Whatever response type arrives, it is written to a bundle and rebuilt as
			// SendAuth.Resp so that its code field can be read.
			baseResp.toBundle(bundle);
			SendAuth.Resp sp = new SendAuth.Resp(bundle);
			String token = sp.code;
			ZhiyueModel zhiyueModel = ((ZhiyueApplication) getApplication())
					.getZhiyueModel();
			zhiyueModel.getUserManager().setWeiXinToken(token);
			break;
		default:
			break;
		}

		finish();
	}
}
