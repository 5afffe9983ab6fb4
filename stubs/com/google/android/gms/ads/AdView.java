/*
 * Stand-in for the ad SDK's banner view, which no registry here serves. The layouts hold it as an
 * empty frame that takes no room; loadAd loads nothing, since no ad network is here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
