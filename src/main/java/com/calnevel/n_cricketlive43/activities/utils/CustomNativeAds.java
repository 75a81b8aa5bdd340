/*
 * Loads a Google native ad and places it into a TemplateView of the hosting activity, the small
 * one or the medium one depending on the caller's flag. The context must be an Activity whose
 * current layout contains the chosen template id, because the loaded ad is bound through
 * findViewById on it. The ad id comes from SplashActivity.key_nativeAds, which is static and
 * shared, so once the primary id has failed, later loads from any screen use the backup.
 */
package com.calnevel.n_cricketlive43.activities.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.SplashActivity;

public class CustomNativeAds {

    Context context;
    /**
     * Rebuilt on each load with the id selected at that moment. It is kept in a field, so the
     * retry after a failure replaces it.
     */
    AdLoader.Builder builder;
    public CustomNativeAds(Context context){
        this.context = context;
    }

    public void loadNativeAds(boolean smallTemplate){
        if(SplashActivity.res_ads && SplashActivity.adsModel != null){
            if(SplashActivity.adsModel.getAdtype().equals("") || SplashActivity.adsModel.getAdtype().equals("admob")){
                loadGoogleNativeAds(smallTemplate);
            }
        }
    }

    private void loadGoogleNativeAds(boolean smallTemplate) {
        if(SplashActivity.key_nativeAds == 1){
            builder = new AdLoader.Builder(context, SplashActivity.adsModel.getNativeKey());
        }else if(SplashActivity.key_nativeAds == 2){
            builder = new AdLoader.Builder(context, SplashActivity.adsModel.getNativeKey1());
        }

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // An ad that arrives after the activity is gone is destroyed instead of bound,
                // which releases it and avoids touching views of a finished screen.
                if (((Activity) context).isDestroyed()) {
                    nativeAd.destroy();
                    return;
                }
                 // Each branch makes its template visible only once an ad is bound to it.
                 if(smallTemplate){
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    TemplateView template = ((Activity)context).findViewById(R.id.gnt_small_template_view);
                    template.setVisibility(View.VISIBLE);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                }else {
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    TemplateView template = ((Activity)context).findViewById(R.id.gnt_medium_template_view);
                    template.setVisibility(View.VISIBLE);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                }
            }
        });
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // A failure on the primary id switches to the backup and loads again. A failure on
                // the backup ends the attempt and leaves the template as it was.
                if (SplashActivity.key_nativeAds == 1) {
                    SplashActivity.key_nativeAds = 2;
                    loadGoogleNativeAds(smallTemplate);
                } else if(SplashActivity.key_nativeAds == 2){

                }
            }
        });

        // Uses default native ad options.
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        builder.build().loadAd(new AdRequest.Builder().build());
    }
}
