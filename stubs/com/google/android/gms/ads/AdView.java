// Stand-in for the ad SDK, which no registry here serves: only the members http.Utils calls.
// There is no ad server here, so no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty view where the banner would be: it takes no room, as no ad ever loads. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Ignored here; the SDK's AdView keeps the size, and its loadAd throws if size or unit id was
     * never set.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Does nothing and notifies no listener, whereas the SDK's AdView sends an ad request.
     */
    public void loadAd(AdRequest request) {
    }
}
