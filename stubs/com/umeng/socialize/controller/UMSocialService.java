// Stand-in for the old Umeng social share SDK: logs the panel it would show and what it would post.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.UMImage;

import java.util.EnumMap;
import java.util.Map;

public class UMSocialService {
	private String content;
	private UMImage media;
	private final Map<SHARE_MEDIA, Platform> platforms = new EnumMap<>(SHARE_MEDIA.class);

	public void setShareContent(String content) {
		this.content = content;
	}

	public void setShareMedia(UMImage media) {
		this.media = media;
	}

	public UMSocialService getConfig() {
		return this;
	}

	/**
	 * Only logs here; the real SDK shows a share panel.
	 */
	public void openShare(Activity activity, boolean forceLogin) {
		Log.i("UMSocial", "openShare content=" + content + " image=" + media + " " + platforms);
	}

	/**
	 * Only logs and answers 200 or 40000; the real SDK sends the share to the platform.
	 */
	public void postShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
		Log.i("UMSocial", "postShare " + platform + " content=" + content + " image=" + media);
		listener.onStart();
		Platform set = platforms.get(platform);
		boolean ready = set != null && !set.appId.isEmpty() && (content != null || media != null);
		listener.onComplete(platform, ready ? 200 : 40000, new SocializeEntity());
	}

	public Platform supportWXPlatform(Context context, String appId, String contentUrl) {
		return support(SHARE_MEDIA.WEIXIN, new Platform(appId));
	}

	public Platform supportWXCirclePlatform(Context context, String appId, String contentUrl) {
		return support(SHARE_MEDIA.WEIXIN_CIRCLE, new Platform(appId));
	}

	private Platform support(SHARE_MEDIA media, Platform platform) {
		platforms.put(media, platform);
		return platform;
	}

	public static class Platform {
		private final String appId;
		private String title;

		Platform(String appId) {
			this.appId = appId;
		}

		public void setWXTitle(String title) {
			this.title = title;
		}

		public void setCircleTitle(String title) {
			this.title = title;
		}

		public String toString() {
			return "title=" + title;
		}
	}
}
