/*
 * Static entry points that Lua calls to start billing, report analytics events, show a dialog and
 * share to WX circle. Lua callbacks arrive as integer handles, and each handle is invoked once
 * through Cocos2dxLuaJavaBridge and then released. Between pay and payBack, a payment keeps its
 * request, callback and order id in static fields, so each new pay overwrites the previous one.
 * All methods reach the activity through Alisquarelua.instance.
 */
package com.oblario.alisquarelua;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dataeye.DCAccount;
import com.dataeye.DCVirtualCurrency;
import com.dataeye.plugin.DCLevels;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class Luajavabridge {

	public static int _payCallBack;
	public static String _jsonData;
	/**
	 * A random UUID is created on each pay call; it links the charge report to its success report.
	 */
	public static String _orderID;

	/**
	 * The money and key fields must hold decimal integer strings. A missing field throws
	 * JSONException and a non-numeric value throws NumberFormatException, in both cases before any
	 * order is placed.
	 */
	public static void pay(String jsonData, int payCallBack) throws JSONException {
		System.out.print(jsonData);
		_jsonData = jsonData;
		_payCallBack = payCallBack;

		JSONObject data = new JSONObject(jsonData);
		String strMoney = data.getString("money");
		int nSid = Integer.parseInt(data.getString("key"));

		_orderID = UUID.randomUUID().toString();
		DCVirtualCurrency.onCharge(_orderID, Integer.parseInt(strMoney), "RMB", "3w");

		// 计费点编号为 key + 6，不足两位时补 0
		nSid += 6;
		String sSid;
		// For example, key 3 gives 9, which becomes 09, and key 5 gives 11, which stays as is. The
		// two digits are appended to the app id constant to form the billing code.
		if (nSid < 10) {
			sSid = "0" + nSid;
		} else {
			sSid = nSid + "";
		}
		// Relies on the billing object and listener that the activity's onCreate set up.
		Alisquarelua.purchase.order(Alisquarelua.instance, "YOUR_MM_APP_ID" + sSid, Alisquarelua.mListener);
	}
	
	/**
	 * Must come after pay. It rebuilds the saved request, adds the code field, and reports the
	 * charge as successful only for code 200.
	 */
	public static void payBack(String code) throws JSONException {
		JSONObject result = new JSONObject(_jsonData);
		result.put("code", code);
		
		if(code.equals("200")){
			DCVirtualCurrency.onChargeSuccess(_orderID); 
		}

		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(_payCallBack, result.toString());
		Cocos2dxLuaJavaBridge.releaseLuaFunction(_payCallBack);
	}
	
	public static void dataEyeLogin(String accountId) {
		System.out.print("------Data Eye login");
		DCAccount.login(accountId);
	}

	public static void levelBegin(String levelId, int levelNumber) {
		System.out.print(levelId);
		DCLevels.begin(levelNumber, levelId);
	}

	public static void levelComplete(String levelId) {
		System.out.print(levelId);
		DCLevels.complete(levelId);
	}

	public static void levelFail(String levelId, String failPoint) {
		System.out.print(levelId);
		DCLevels.fail(levelId, failPoint);
	}
	
	/**
	 * The dialog is built on the UI thread. The Lua callback receives OK only when the button is
	 * pressed.
	 */
	public static void showAlertDialog(final String title, final String message, final int luaCallbackFunction) {
		Alisquarelua.instance.runOnUiThread(new Runnable()
		{
			public void run()
			{
				new AlertDialog.Builder(Alisquarelua.instance)
						.setTitle(title)
						.setMessage(message)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, "OK");
								Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
							}

						}).show();
			}
		});
	}

	/**
	 * fileName is a path relative to the assets folder. open throws IOException if the file is
	 * absent, and decodeStream returns null for data that is not an image.
	 */
	public static Bitmap getImageFromAssetsFile(String fileName) throws IOException {
		AssetManager am = Alisquarelua.instance.getResources().getAssets();

		// 用 AssetManager ，通过方法 open 打开 InputStream ，在调用时传入参数 assets 文件夹中文件的路径
		InputStream is = am.open(fileName);
    	    
    	// 用 BitmapFactory ，通过方法 decodeStream ，生成所需的 Bitmap 
    	Bitmap image = BitmapFactory.decodeStream(is);

    	// 关闭并释放 InputStream
    	is.close();
    	return image;

	}

	// 分享接口，分享到微信朋友圈
	public static void share(final String shareText, final String shareImage, final int shareCallBack) {
		Alisquarelua.instance.runOnUiThread(new Runnable()
		{
			public void run()
			{
				final UMSocialService mController =  UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);

				mController.setShareContent(shareText);

				// Any path containing assets is treated as an asset and loses its first seven
				// characters, so assets/share.png becomes share.png. Any other value is used as an
				// image URL. If the asset read fails, the share goes ahead without an image.
				if (shareImage.indexOf("assets") != -1) {
					String image = shareImage.substring(7, shareImage.length());
				    try {
					    UMImage assetImage = new UMImage(Alisquarelua.instance, getImageFromAssetsFile(image));
					    mController.setShareMedia(assetImage);       
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else {
					UMImage urlImage = new UMImage(Alisquarelua.instance, shareImage);
					mController.setShareMedia(urlImage);       
				}


				String appId = "YOUR_WX_APP_ID";
				String contentUrl = "http://share.example/";
				mController.getConfig().supportWXPlatform(Alisquarelua.instance, appId, contentUrl);
				mController.getConfig().supportWXCirclePlatform(Alisquarelua.instance, appId, contentUrl);

				// Posts straight to WX circle with no chooser. The Lua callback receives the
				// status code as a string and is then released.
				mController.postShare(Alisquarelua.instance, SHARE_MEDIA.WEIXIN_CIRCLE, new SocializeListeners.SnsPostListener() {

					@Override
					public void onStart() {    	
					}

					@Override
					public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(shareCallBack, String.valueOf(eCode));
						Cocos2dxLuaJavaBridge.releaseLuaFunction(shareCallBack);
					}

				});
			}
		});


	}
}
