/*
 * Static ad helpers: FullInterstitialAd swaps in a new shared interstitial and starts loading it,
 * and ShowBanner creates a banner, appends it to the given layout and loads it. mInterstitialAd
 * stays null until FullInterstitialAd has run once in the process.
 */
package best.marathi.recipes.offline.http;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The ads that every screen shows: one interstitial, shared, and a banner row.
 */
public class Utils {
    // The ad SDK's test units.
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    /**
     * Public and mutable; each FullInterstitialAd call discards the previous instance.
     */
    public static InterstitialAd mInterstitialAd;

    public static void FullInterstitialAd(Context context) {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void ShowBanner(LinearLayout layout, Context context) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(BANNER_ID);
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
