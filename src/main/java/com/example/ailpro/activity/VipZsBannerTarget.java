/*
 * Glide target that puts the loaded bitmap into the VipZs page's bannerImage once decoding
 * finishes. That field must already be set when Glide delivers.
 */
package com.example.ailpro.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/** Shows the banner that Glide loaded. */
class VipZsBannerTarget extends SimpleTarget<Bitmap> {
	private final VipZsActivity activity;

	VipZsBannerTarget(VipZsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
		activity.bannerImage.setImageBitmap(resource);
	}
}
