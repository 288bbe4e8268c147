// Stand-in for the ad SDK, which no registry here serves: only the members http.Utils calls.
// There is no ad server here, so no ad is ever loaded.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Builds an empty request; the SDK's Builder also takes keywords, targeting and extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
