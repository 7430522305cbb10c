// Stand-in for the old Umeng social share SDK.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
	private final String description;

	public UMImage(Context context, String url) {
		description = url;
	}

	/**
	 * Keeps only the size, not the pixels.
	 */
	public UMImage(Context context, Bitmap bitmap) {
		description = "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight();
	}

	@Override
	public String toString() {
		return description;
	}
}
