/*
 * When created, this activity sets up a social share panel with fixed text, a remote image, and
 * the WX and WX circle platforms, then opens it.
 */
package com.oblario.alisquarelua;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;

public class BackActivity extends Activity {

	/**
	 * Static, so every instance of this activity shares it; it becomes true once the share panel
	 * has been opened.
	 */
	private static boolean isShow = false;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isShow = false;

		if (!isShow) {
			final UMSocialService mController =  UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
			
			mController.setShareContent("\ufffd\ufffd\ufffd\uac2e\ufffd\ufffd\ufffd\u98ec\ufffd\ufffd\ufffd\u0532\ufffd\ufffd\u0532\ufffd\ufffd\ufffd");
			UMImage urlImage = new UMImage(this, "http://www.umeng.com/images/pic/banner_module_social.png");
			
			mController.setShareMedia(urlImage);   

			String appId = "YOUR_WX_APP_ID";
			String contentUrl = "http://www.umeng.com/social";
			// Both WX platforms use the same app id and content link, and each builder call also
			// sets the title shown for that platform.
			mController.getConfig().supportWXPlatform(this, appId, contentUrl)
					.setWXTitle("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u1eef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd...");

			mController.getConfig().supportWXCirclePlatform(this, appId, contentUrl)
					.setCircleTitle("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u1eef\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd...");
			mController.openShare(this, false);
			isShow = true;
		}

	}

}
