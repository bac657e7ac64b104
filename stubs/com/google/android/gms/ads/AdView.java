// Stand-in for the Mobile Ads SDK's banner view: a loaded banner shows the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }

    /**
     * Empty here, unlike the SDK, which tears the banner down.
     */
    public void destroy() {
    }
}
