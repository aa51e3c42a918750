// Stand-in for Google's ad banner, which no registry here serves: an ad service is not rebuilt,
// so this view shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Ignores the request; Google's AdView would load and show an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
