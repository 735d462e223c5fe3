/*
 * Shows a full-screen dialog that hosts a challenge web page under a themed title bar, and reports
 * its closing back through ResultSender. openDialog creates the Dialog, then getDialogView reads
 * the Bundle into the id, type and URL fields, applies the static THEME_* values from initStyle,
 * builds the title bar and loads the URL into a ChallengeWebView. The THEME_* statics are shared
 * by every instance, so each initStyle call overwrites them for all later dialogs. closeNoCaptcha
 * sends a message carrying the callback id, web view id and open type to the H5 or native side and
 * then calls dismiss. dismiss tears down the dialog, layout and web view and fires a close event
 * in the page.
 */
package cn.brivovia.aegissdk.h5challenge.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.brivovia.aegissdk.AegisClientSDKManager;
import com.zalbemex.boom.R;
import cn.brivovia.aegissdk.config.SDKStyleConfig;
import cn.brivovia.aegissdk.constant.ResultMsgType;

import sdk.internal.core.challenge.result.ResultSender;
import sdk.internal.core.challenge.ui.CloseClickListener;
import sdk.internal.core.challenge.ui.DialogKeyListener;
import sdk.internal.core.challenge.ui.ChallengeWebViewClient;
import sdk.internal.core.bridge.ChallengeWebChromeClient;
import sdk.internal.core.util.MessageBuilder;
import sdk.internal.core.util.NcCallbackHelper;
import sdk.internal.core.util.UserAgentUtil;
import ext.DensityUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ChallengeView {

	public static final String TAG = "ChallengeView";

	public static Context stContext;
	
	public Dialog dialog = null;

	/**
	 * The script tries the Event constructor first and falls back to document.createEvent plus
	 * initEvent when the constructor throws, then dispatches the event on window; dismiss loads it
	 * into the web view as the web view is released.
	 */
	public static final String TRIGGER_CLOSE_EVENT = "javascript:var ev={type:'close'};try{ev=new Event('close');}catch(e){ev=document.createEvent('Event');ev.initEvent('close');};window.dispatchEvent(ev);"; // 如果没有监听过该事件,不会造成任何影响。

	public boolean isDebug = false;

	/**
	 * Selects the preset in initStyle: 13, 12 and 11 each fill the fields below, while any other
	 * value leaves them at these initial values (-1 and an empty string) unless SDKStyleConfig
	 * overrides them.
	 */
	public static int THEME_STYLE = 13;
	public static String THEME_TIP_TEXT = "";
	public static int THEME_FONT_COLOR = -1;
	public static int THEME_BANNER_COLOR=-1;
	public static int THEME_BANNER_HEIGHT = -1;
	public static int THEME_BACKBTN_SIZE = -1;
	public static int THEME_BTN_MARGIN = -1;
	public static int THEME_TITLE_TEXT_SIZE = -1;
	public static int THEME_BACK_ICON = R.drawable.ng_toolbar_back_icon;
	

	/**
	 * Filled from the Bundle in processBundleData and sent back unchanged in the message built by
	 * closeNoCaptcha.
	 */
	public Long mWebviewId = 0l;
	public String mCallbackId;
	public Integer mType = -1;
	public ChallengeWebView webview = null;


	public LinearLayout mFrameworkLayout = null;
	public RelativeLayout mTitleLayout = null;

	public String mUrl;
	
/**
 * 关闭防水墙	
 */
	public final void closeNoCaptcha() {
		// The message goes to the H5 side or the native side depending on the open type read from
		// the Bundle; any other type sends nothing but still removes the callback. Exceptions are
		// only logged so that dismiss below always runs.
		try{
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("callbackId", getmCallbackId());
			data.put("webViewId", getmWebviewId());
			data.put("openType", getmType());
			Message msg = MessageBuilder.build(data);
			if(mType == ResultMsgType.H5C_RESULTMSG_FOR_H5.getValue()) {
				ResultSender.sendToH5(msg);
			} else if(mType == ResultMsgType.H5C_RESULTMSG_FOR_NATIVE.getValue()) {
				ResultSender.sendToNative(msg);
			}
			NcCallbackHelper.remove(getmCallbackId());
		} catch(Exception ex) {
			Log.e(TAG, "[closeNoCaptcha]Exception!",ex);
		}
		this.dismiss();
	}
	
/**
 * 生成防水墙URL	
 */
	public static String genNcUrl(String url, String challengeSig) {
		// Appends challengeSig as an extra query parameter as is, so a url ending in ?a=1 with
		// signature S becomes ...?a=1&challengeSig=S; new URL only validates the string, and an
		// unparsable url is returned as given without the signature.
		String ret = "";
		try {
			ret =  String.format("%s&challengeSig=%s", new URL(url).toString(), challengeSig);
		} catch (MalformedURLException e) {
			Log.e(TAG, "[genNcUrl]", e);
			ret = url;
		}
		return ret;
	}
	
	private View getDialogView(Context context, Dialog dlg, Bundle bundle) {
		
		mFrameworkLayout = new LinearLayout(context);
		mFrameworkLayout.setOrientation(LinearLayout.VERTICAL);
		mFrameworkLayout.setBackgroundColor(0xFFFFFFFF);

		// DensityUtil needs a context for every dpToPx call below, and it is reset to null once
		// the view is built.
		DensityUtil.setContext(context);
		
		/**
		 * Process passed-in data
		 */
		processBundleData(bundle);
		
		// Runs after processBundleData so mUrl is ready for loadUrl, and before the title bar so
		// the THEME_* statics hold their preset or configured values instead of -1.
		initStyle();
		/**
		 * add title bar
		 */
		mTitleLayout = new RelativeLayout(context);
		mTitleLayout.setBackgroundColor(THEME_BANNER_COLOR);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.height = DensityUtil.dpToPx(THEME_BANNER_HEIGHT);
		mTitleLayout.setLayoutParams(lp);
		
		ImageView imgView1 = new ImageView(context);
		imgView1.setImageResource(THEME_BACK_ICON);
		imgView1.setOnClickListener(new CloseClickListener(this));
		// The back button is a square of THEME_BACKBTN_SIZE dp with equal margins on all sides;
		// clicks go through CloseClickListener to this instance.
		int backBtnWidth = DensityUtil.dpToPx(THEME_BACKBTN_SIZE);
		RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(backBtnWidth, backBtnWidth);
		int backBtnMargin = DensityUtil.dpToPx(THEME_BTN_MARGIN);
		rlp1.setMargins(backBtnMargin, backBtnMargin, backBtnMargin, backBtnMargin);
		rlp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		rlp1.addRule(RelativeLayout.CENTER_VERTICAL);
		mTitleLayout.addView(imgView1, rlp1);

		
		RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		TextView lbl = new TextView(context);
		lbl.setText(THEME_TIP_TEXT);
		lbl.setTextColor(THEME_FONT_COLOR);
		// setTextSize with a single value takes sp, matching the 18 sp presets.
		lbl.setTextSize(THEME_TITLE_TEXT_SIZE);
		// The label starts to the right of the back button at margin plus button width, so with
		// preset 13 that is 0 + 42 dp converted to pixels.
		rlp2.setMargins(backBtnMargin + backBtnWidth, 0, 0, 0);
		rlp2.addRule(RelativeLayout.CENTER_VERTICAL);
		mTitleLayout.addView(lbl, rlp2);

		/**
		 * add web view
		 */
		
		webview = new ChallengeWebView(context);
		webview.setCallBackId(mCallbackId);
		initWebViewSettings(webview);
		// Loads the URL that genNcUrl built from hcUrl and challengeSig; if the Bundle was null,
		// mUrl is still unset here.
		webview.loadUrl(mUrl);

		/**
		 * add framework layout
		 */

		RelativeLayout.LayoutParams lp_web = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mFrameworkLayout.addView(mTitleLayout);
		mFrameworkLayout.addView(webview, lp_web);

		DensityUtil.setContext(null);
		
		return mFrameworkLayout;
	}
	
	/**
	 * 初始化样式配置
	 */
	public static void initStyle() {
		// Cases 13 and 11 leave THEME_BACK_ICON unchanged, so once case 12 or STYLE_DARK_ICON has
		// set the dark icon it stays for later dialogs in the same process.
		switch (THEME_STYLE) {
		case 13:
			THEME_FONT_COLOR = 0xFFFFFFFF;
			THEME_BANNER_COLOR = SDKStyleConfig.JY_BANNER_COLOR;
			THEME_BANNER_HEIGHT = 56;
			THEME_BACKBTN_SIZE = 42;
			THEME_TIP_TEXT = "请按提示完成操作";
			THEME_BTN_MARGIN = 0;
			THEME_TITLE_TEXT_SIZE = 18; // sp
			break;
			case 12:
				THEME_FONT_COLOR = 0xFF000000;
				THEME_BANNER_COLOR = SDKStyleConfig.LIGHT_BANNER_COLOR;
				THEME_BACK_ICON = R.drawable.ng_toolbar_back_icon_dark;
				THEME_BANNER_HEIGHT = 56;
				THEME_BACKBTN_SIZE = 42;
				THEME_TIP_TEXT = "请按提示完成操作";
				THEME_BTN_MARGIN = 0;
				THEME_TITLE_TEXT_SIZE = 18; // sp
				break;
			case 11:
				THEME_FONT_COLOR = 0xFFFFFFFF;
				THEME_BANNER_COLOR = 0xFF000000;
				THEME_BANNER_HEIGHT = 56;
				THEME_BACKBTN_SIZE = 42;
				THEME_TIP_TEXT = "请按提示完成操作";
				THEME_BTN_MARGIN = 0;
				THEME_TITLE_TEXT_SIZE = 18; // sp
				break;
			default:;
		}
		
		// A configured value replaces the preset only when it is set: colours must be non-zero,
		// sizes and margin positive, the text non-empty. A configured margin of 0 therefore cannot
		// replace a preset margin.
		try {
			if (SDKStyleConfig.STYLE_FONT_COLOR != 0) {
				THEME_FONT_COLOR = SDKStyleConfig.STYLE_FONT_COLOR;
			}
			if (SDKStyleConfig.STYLE_BANNER_COLOR != 0) {
				THEME_BANNER_COLOR = SDKStyleConfig.STYLE_BANNER_COLOR;
			}
			if (SDKStyleConfig.STYLE_BANNER_HEIGHT > 0) {
				THEME_BANNER_HEIGHT = SDKStyleConfig.STYLE_BANNER_HEIGHT;
			}
			if (SDKStyleConfig.STYLE_BACKBTN_SIZE > 0) {
				THEME_BACKBTN_SIZE = SDKStyleConfig.STYLE_BACKBTN_SIZE;
			}
			if (!TextUtils.isEmpty(SDKStyleConfig.STYLE_TIP_TEXT)) {
				THEME_TIP_TEXT = SDKStyleConfig.STYLE_TIP_TEXT;
			}
			if (SDKStyleConfig.STYLE_BTN_MARGIN > 0) {
				THEME_BTN_MARGIN = SDKStyleConfig.STYLE_BTN_MARGIN;
			}
			if (SDKStyleConfig.STYLE_TITLE_TEXT_SIZE > 0) {
				THEME_TITLE_TEXT_SIZE = SDKStyleConfig.STYLE_TITLE_TEXT_SIZE;
			}
			if(SDKStyleConfig.STYLE_DARK_ICON) {
				THEME_BACK_ICON = R.drawable.ng_toolbar_back_icon_dark;
			}
		} catch (Exception ex) {
			Log.e(TAG, ex.getMessage());
		}
	}

	private void initWebViewSettings(WebView webView) {
		if (webView == null) {
			return;
		}

		// 设置 UA 信息
		WebSettings settings = webView.getSettings();
		// JavaScript must be on for the challenge page and for the close event that dismiss
		// injects.
		settings.setJavaScriptEnabled(true);
		// The user agent becomes the default string, a space, the device info from the host
		// context, a space and the fixed marker /AEGIS_NC_3.
		settings.setUserAgentString(String.format("%s %s %s", settings.getUserAgentString(), UserAgentUtil.getDeviceInfo(AegisClientSDKManager.getInstance().getHostContext()), "/AEGIS_NC_3"));
		webView.setBackgroundColor(0xFFFFFFFF);
		// The client receives this instance, so page events handled there can reach this view.
		webView.setWebViewClient(new ChallengeWebViewClient(this));
		webView.setWebChromeClient(new ChallengeWebChromeClient());
	}

	private void processBundleData(Bundle bundle) {
		// A null Bundle leaves the ids, type and mUrl at their initial values.
		if(bundle == null) {
			return;
		}
		try{
			// Missing keys read as 0 from getLong and getInt; a missing challengeSig is null, and
			// genNcUrl formats it as the text null.
			Long webViewId = bundle.getLong("webViewId");;
			String callbackId = bundle.getString("callbackId");
			Integer type = bundle.getInt("openType");
			
			// save the info
			mWebviewId = webViewId;
			mCallbackId = callbackId;
			mType = type;

			mUrl = bundle.getString("hcUrl");
			String challengeSig = bundle.getString("challengeSig");
			mUrl = genNcUrl(mUrl, challengeSig);
		} catch(Exception ex) {
			// Fields assigned before the exception keep their new values.
			Log.e(TAG, ex.getMessage());
		}
	}
	
	public void dismiss() {
		try {
			// The dialog goes first, then its views are removed, and only then is the close event
			// sent to the page before the reference is dropped.
			if(dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
			if(mFrameworkLayout != null) {
				mFrameworkLayout.removeAllViews();
				mFrameworkLayout = null;
			}
			if(webview != null) {
				webview.loadUrl(TRIGGER_CLOSE_EVENT);
				webview = null;
			}
		} catch (Exception ex) {
			Log.e(TAG, "[dimiss]Exception!", ex);
		} finally {
			// Repeats the dialog dismissal in case an exception was thrown before dialog was set
			// to null; errors here are ignored.
			try {
				if (dialog != null) {
					dialog.dismiss();
					dialog = null;
				}
			} catch (Exception ex) {
			}
		}
	}

	public Dialog getDialog() {
		return dialog;
	}

	public ChallengeWebView getWebview() {
		return webview;
	}

	public String getmCallbackId() {
		return mCallbackId;
	}

	public Integer getmType() {
		return mType;
	}

	public Long getmWebviewId() {
		return mWebviewId;
	}

	public void openDialog(Context context, Bundle bundle) {
		// Assigned before the view is built, so dismiss, reached through the listeners created
		// there, works on this dialog.
		dialog = new Dialog(context, R.style.fullScreenDialog);
		View view;
		view = getDialogView(context,  dialog, bundle);
		
		dialog.setContentView(view);
		// The window size is set after setContentView so the dialog fills the screen in both
		// directions.
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		// Key events go to DialogKeyListener bound to this instance; show comes last, after the
		// content and listener are in place.
		dialog.setOnKeyListener(new DialogKeyListener(this));
		dialog.show();
	}

}
