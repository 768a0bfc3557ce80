package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for Google Mobile Ads' AdLoader. Ad services are not rebuilt here: a load answers with no ad. */
public final class AdLoader {
    private AdLoader() {
    }

    /**
     * Empty here, so no listener is ever called; the library's loadAd fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }

    public static final class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
