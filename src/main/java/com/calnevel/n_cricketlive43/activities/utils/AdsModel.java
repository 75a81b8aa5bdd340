/*
 * Holds the ad configuration returned by ApiInterface.getAds, with Gson filling each field from
 * the JSON key named in its @SerializedName. The rest of the app reads it through the static
 * SplashActivity.adsModel. adtype decides whether Google ads load, the interstitial and native ids
 * feed a primary-then-backup fallback, counter spaces out interstitials, and qureka is opened on
 * Back from popActivity. Number fields are boxed Integer, so a key missing from the response
 * leaves them null rather than zero.
 */
package com.calnevel.n_cricketlive43.activities.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsModel {

    @SerializedName("success")
    @Expose
    private Integer success;
    @SerializedName("banner_key")
    @Expose
    private String bannerKey;
    /**
     * Primary interstitial unit id, used while SplashActivity.key_InterstitialAds is 1.
     */
    @SerializedName("interstitial_key")
    @Expose
    private String interstitialKey;
    /**
     * Primary native unit id, used by CustomNativeAds while SplashActivity.key_nativeAds is 1.
     */
    @SerializedName("native_key")
    @Expose
    private String nativeKey;
    @SerializedName("app_open_ads")
    @Expose
    private String appOpenAds;
    @SerializedName("rewarded")
    @Expose
    private String rewarded;
    @SerializedName("banner_key_1")
    @Expose
    private String bannerKey1;
    /**
     * Backup interstitial id, loaded after the primary fails and on every later load, because the
     * key selector stays at 2.
     */
    @SerializedName("interstitial_key_1")
    @Expose
    private String interstitialKey1;
    /**
     * Backup native id, which CustomNativeAds tries after a load with nativeKey fails.
     */
    @SerializedName("native_key_1")
    @Expose
    private String nativeKey1;
    @SerializedName("app_open_ads_1")
    @Expose
    private String appOpenAds1;
    @SerializedName("rewarded_1")
    @Expose
    private String rewarded1;

    @SerializedName("banner_key_2")
    @Expose
    private String bannerKey2;
    @SerializedName("interstitial_key_2")
    @Expose
    private String interstitialKey2;
    @SerializedName("native_key_2")
    @Expose
    private String nativeKey2;
    @SerializedName("app_open_ads_2")
    @Expose
    private String appOpenAds2;
    @SerializedName("rewarded_2")
    @Expose
    private String rewarded2;
    @SerializedName("fb_native")
    @Expose
    private String fbNative;
    @SerializedName("fb_native_banner")
    @Expose
    private String fbNativeBanner;
    @SerializedName("fb_interstitial")
    @Expose
    private String fbInterstitial;
    @SerializedName("fb_banner")
    @Expose
    private String fbBanner;
    @SerializedName("fb_medium_rectangle")
    @Expose
    private String fbMediumRectangle;
    /**
     * Gson matches names case-sensitively, so this field is filled only from a key spelled
     * "Message" with a capital M.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The shown code treats "admob" and the empty string alike as enabling Google ads. Any other
     * value skips loading, and popActivity then goes straight to ExitActivity or load_data1.
     */
    @SerializedName("adtype")
    @Expose
    private String adtype;
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;
    @SerializedName("tc")
    @Expose
    private String tc;
    @SerializedName("gamezop")
    @Expose
    private String gamezop;
    /**
     * Opened in a Chrome Custom Tab when the user presses Back on popActivity and no interstitial
     * is shown; an empty string turns this off.
     */
    @SerializedName("qureka")
    @Expose
    private String qureka;

    /**
     * Number of gated actions per interstitial. It is compared for equality with
     * SplashActivity.increment, which restarts at 1 after each shown ad.
     */
    @SerializedName("counter")
    @Expose
    private Integer counter;

    @SerializedName("native_counter")
    @Expose
    private Integer nativeCounter;

    @SerializedName("iron_app_key")
    @Expose
    private String ironAppKey;

    @SerializedName("iron_user_id")
    @Expose
    private String ironUserId;

    /**
     * The accessors return and store fields as they are, with no checks, so null or empty values
     * reach callers unchanged.
     */
    public Integer getSuccess() {
    return success;
}

    public void setSuccess(Integer success) {
        this.success = success;
    }

    public String getBannerKey() {
        return bannerKey;
    }

    public void setBannerKey(String bannerKey) {
        this.bannerKey = bannerKey;
    }

    public String getInterstitialKey() {
        return interstitialKey;
    }

    public void setInterstitialKey(String interstitialKey) {
        this.interstitialKey = interstitialKey;
    }

    public String getNativeKey() {
        return nativeKey;
    }

    public void setNativeKey(String nativeKey) {
        this.nativeKey = nativeKey;
    }

    public String getAppOpenAds() {
        return appOpenAds;
    }

    public void setAppOpenAds(String appOpenAds) {
        this.appOpenAds = appOpenAds;
    }

    public String getRewarded() {
        return rewarded;
    }

    public void setRewarded(String rewarded) {
        this.rewarded = rewarded;
    }

    public String getBannerKey1() {
        return bannerKey1;
    }

    public void setBannerKey1(String bannerKey1) {
        this.bannerKey1 = bannerKey1;
    }

    public String getInterstitialKey1() {
        return interstitialKey1;
    }

    public void setInterstitialKey1(String interstitialKey1) {
        this.interstitialKey1 = interstitialKey1;
    }

    public String getNativeKey1() {
        return nativeKey1;
    }

    public void setNativeKey1(String nativeKey1) {
        this.nativeKey1 = nativeKey1;
    }

    public String getAppOpenAds1() {
        return appOpenAds1;
    }

    public void setAppOpenAds1(String appOpenAds1) {
        this.appOpenAds1 = appOpenAds1;
    }

    public String getRewarded1() {
        return rewarded1;
    }

    public void setRewarded1(String rewarded1) {
        this.rewarded1 = rewarded1;
    }

    public String getBannerKey2() {
        return bannerKey2;
    }

    public void setBannerKey2(String bannerKey2) {
        this.bannerKey2 = bannerKey2;
    }

    public String getInterstitialKey2() {
        return interstitialKey2;
    }

    public void setInterstitialKey2(String interstitialKey2) {
        this.interstitialKey2 = interstitialKey2;
    }

    public String getNativeKey2() {
        return nativeKey2;
    }

    public void setNativeKey2(String nativeKey2) {
        this.nativeKey2 = nativeKey2;
    }

    public String getAppOpenAds2() {
        return appOpenAds2;
    }

    public void setAppOpenAds2(String appOpenAds2) {
        this.appOpenAds2 = appOpenAds2;
    }

    public String getRewarded2() {
        return rewarded2;
    }

    public void setRewarded2(String rewarded2) {
        this.rewarded2 = rewarded2;
    }

    public String getFbNative() {
        return fbNative;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public String getFbInterstitial() {
        return fbInterstitial;
    }

    public void setFbInterstitial(String fbInterstitial) {
        this.fbInterstitial = fbInterstitial;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getFbMediumRectangle() {
        return fbMediumRectangle;
    }

    public void setFbMediumRectangle(String fbMediumRectangle) {
        this.fbMediumRectangle = fbMediumRectangle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
    public String getAdtype() {
        return adtype;
    }

    public void setAdtype(String adtype) {
        this.adtype = adtype;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getGamezop() {
        return gamezop;
    }

    public void setGamezop(String gamezop) {
        this.gamezop = gamezop;
    }

    public String getQureka() {
        return qureka;
    }

    public void setQureka(String qureka) {
        this.qureka = qureka;
    }

    public Integer getCounter() {
        return counter;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public Integer getNativeCounter() {
        return nativeCounter;
    }

    public void setNativeCounter(Integer nativeCounter) {
        this.nativeCounter = nativeCounter;
    }

    public String getIronAppKey() {
        return ironAppKey;
    }

    public void setIronAppKey(String ironAppKey) {
        this.ironAppKey = ironAppKey;
    }

    public String getIronUserId() {
        return ironUserId;
    }

    public void setIronUserId(String ironUserId) {
        this.ironUserId = ironUserId;
    }
}
