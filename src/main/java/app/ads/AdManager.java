/*
 * Shows ads for the app through several ad SDKs, driven by settings that a remote JSON endpoint
 * returns and that are cached in SharedPreferences under the key response. fetchRemoteSettings
 * posts the request and stores the JSON. applyRemoteSettings then copies its fields into static
 * status flags, static ad unit ids and preference keys, and next initialises the SDKs and handles
 * the app-open ad. Each show method builds an ordered list of platform names from the stored
 * sequence strings and tries the head. When a platform fails or is disabled, the matching showNext
 * method drops the head and tries the next one, so each list is a waterfall consumed front to
 * back. Full-screen flows share one closeCallback, which invokeCloseCallback fires once and clears
 * when an ad closes or when no ad can be shown.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdOpened;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.breaking.news.photo.video.editior.pro.AppOpenManager;
import com.breaking.news.photo.video.editior.pro.Breaking_News_VideoPhoto_Activity.Breaking_News_VideoPhoto_MainActivity;
import com.breaking.news.photo.video.editior.pro.Breaking_News_VideoPhoto_Activity.Breaking_News_VideoPhoto_StartActivity;
import com.breaking.news.photo.video.editior.pro.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import app.ads.model.MoreAppItem;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One shared manager is reached through getInstance, and most settings are static. Instance fields
 * are overwritten by each call that receives an Activity, so later SDK callbacks use the screen
 * and ids of the latest request. These include currentActivity, the platform lists, the loaded SDK
 * ad objects and the current unit ids.
 */
public class AdManager {

    /**
     * Created lazily by getInstance. Because the field is public and static, other code can also
     * read it directly.
     */
    public static AdManager instance;

    /**
     * The per-format request counters start at -1, so the first increment gives 0. In alternate
     * mode, counter modulo the length of the alternate sequence picks which platform leads, so the
     * first call of each format picks index 0.
     */
    public static int bannerCounter = -1;
    public static int nativeCounter = -1;
    public static int interstitialCounter = -1;
    public static int fullScreenCounter = -1;
    public static int nativeBannerCounter = -1;
    /**
     * Set from APP_SETTINGS by both applyRemoteSettings and storeSettings, and also saved to
     * preferences under app_privacyPolicyLink.
     */
    public static String privacyPolicyLink = "";
    /**
     * Master switch for ads, overwritten by the remote app_adShowStatus. When it is 0, every init
     * and show method returns early, and the full-screen path fires the close callback before
     * returning so the caller still continues.
     */
    public static int adShowStatus = 1;
    /**
     * Taken from the remote fields app_mainClickCntSwAd and app_innerClickCntSwAd and written back
     * to preferences under the same keys.
     */
    public static int mainClickCount = 0;
    public static int innerClickCount = 0;


    /**
     * Static preferences file named after the package. Many entry points open it lazily, and if a
     * cached response already exists they run storeSettings, so the static flags are filled before
     * any show logic reads them.
     */
    public static SharedPreferences preferences;

    /**
     * Unit ids of the current banner and native-banner request, set by showBannerAd and
     * showNativeBannerAd and read by the load methods. They are null until those entry points run,
     * so the load methods depend on being reached through them.
     */
    public String facebookBannerId, admobBannerId, facebookNativeBannerId, admobNativeBannerId;

    /**
     * Created by loadAppOpenAd. applyRemoteSettings calls showAd on it directly when appOpenLoaded
     * is already true.
     */
    public AppOpenManager appOpenManager;

    // Admob ad ids
    public static String admobInterstitial1 = "";
    /**
     * Filled from PLACEMENT.Admob in the remote JSON by applyRemoteSettings and storeSettings.
     * Callers read these statics and pass the chosen id into initAds or a show method.
     */
    public static String admobInterstitial2 = "";
    public static String admobInterstitial3 = "";
    public static String admobInterstitial4 = "";
    public static String admobInterstitial5 = "";
    public static String admobBanner1 = "";
    public static String admobNative1 = "";
    public static String admobNative2 = "";
    /**
     * Admob native unit id for the current native request, set by showNativeAd and
     * showNativeAdWithType before loadAdmobNative reads it.
     */
    public String admobNativeId;

    // Facebook ad ids
    public static String facebookInterstitial1 = "";
    /**
     * Filled from PLACEMENT.Facebookaudiencenetwork in the remote JSON, in the same way as the
     * Admob ids.
     */
    public static String facebookInterstitial2 = "";
    public static String facebookInterstitial3 = "";
    public static String facebookInterstitial4 = "";
    public static String facebookInterstitial5 = "";
    public static String facebookBanner1 = "";
    public static String facebookNativeBanner1 = "";
    public static String facebookNative1 = "";
    public static String facebookNative2 = "";

    /**
     * Facebook native placement used in two places: the full-screen native dialog (initAds,
     * showFullScreenPlatform, the dismiss reload) and the in-container native ad. Parsing sets it
     * to facebookNative1, and the native show methods overwrite it with their argument.
     */
    public String nativePlacementId = "";

    /**
     * Per-platform switches where 1 means enabled. Admob and Facebook start enabled, while
     * AppNext, StartApp and Softag start at 0 until settings are parsed.
     */
    public static int admobShowStatus = 1;
    public static int facebookShowStatus = 1;
    public static int appNextShowStatus;
    public static int startAppShowStatus;
    public static int softagShowStatus;


    /**
     * Built by fetchRemoteSettings from a resolved base address plus packageName, apikey,
     * appDownload and debug query parameters.
     */
    public String requestUrl = "";
    /**
     * One waterfall queue per ad format, holding platform names such as Admob or Softag. Each show
     * call replaces its list, and the showNext methods consume it from index 0.
     */
    public ArrayList<String> bannerPlatforms = new ArrayList<>();
    public ArrayList<String> nativePlatforms = new ArrayList<>();
    public ArrayList<String> fullScreenPlatforms = new ArrayList<>();
    public ArrayList<String> nativeBannerPlatforms = new ArrayList<>();

    //interstitial & native
    public static String fullScreenType = "interstitial";
    /**
     * Counts Facebook full-screen attempts. When fullScreenType is alternate, even values pick the
     * interstitial and odd values the native dialog, so attempts 0, 1, 2 give interstitial,
     * native, interstitial.
     */
    public int alternateIndex = 0;


    /**
     * SDK ad objects preloaded by initAds and shown later by showFullScreenPlatform. Each close
     * handler reloads its ad, so the next show can find one ready without another initAds call.
     */
    public InterstitialAd facebookInterstitial;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public NativeAd facebookNative;
    public Interstitial appNextInterstitial;
    /**
     * Rebuilt on each showFullScreenPlatform call. It is dismissed by the countdown timer just
     * before the ad is shown.
     */
    public Dialog progressDialog;

    // seconds the progress dialog stays before the ad is shown
    public int countdownSeconds = 2;

    //Activity of current context
    public Activity currentActivity;

    // for more app
    public static int adCycleCount = 0;
    /**
     * Cache of more-app entries whose adMarketing is 1. pickCustomAd fills it only while it is
     * empty, so after the first successful fill later changes to the cached response are not
     * picked up.
     */
    public List<MoreAppItem> moreApps = new ArrayList<>();

    /**
     * The single pending completion for the current full-screen or startup flow.
     * showInterstitialAd and fetchRemoteSettings replace it, and a callback replaced before firing
     * is dropped without being run.
     */
    public AdCallback closeCallback;

    /**
     * Completion hook that the caller receives when its ad flow ends: the ad closed, every
     * platform failed, or ads were skipped.
     */
    public interface AdCallback {
        /**
         * Runs once per flow, after which the manager forgets it.
         */
        void onFinished();
    }

    /**
     * appOpenLoaded becomes true when the app-open load finishes, whether it succeeds or fails.
     * appOpenPending is set by applyRemoteSettings when settings arrive before the load ends, so
     * whichever side finishes second triggers showAd.
     */
    public boolean appOpenLoaded = false;
    public boolean appOpenPending = false;

    /**
     * Alert whose OK button finishes the given activity. checkInternet shows it when the remote
     * settings require a network and none is connected.
     */
    public static void showNoInternetDialog(final Activity context) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
        // set the message to display
        alertbox.setTitle("Internet Alert");
        alertbox.setIcon(R.mipmap.ic_launcher);
        alertbox.setMessage("You need to internet connection");
        // set a positive/yes button and create a listener
        alertbox.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            // do something when the button is clicked
            @SuppressLint("WrongConstant")
            public void onClick(DialogInterface arg0, int arg1) {
                // Ends the calling activity, so the screen that needed the network does not
                // continue offline.
                context.finish();
            }
        });
        alertbox.show();
    }

    /**
     * Creates the shared manager on the first call and returns that same object on every later
     * call.
     */
    public static AdManager getInstance() {
        //Check for existing instance
        if (instance == null) {
            //create instance
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Fires the pending callback at most once. It is nulled right after the call, so a later
     * close, dismiss or error event from another SDK finds nothing to run.
     */
    public void invokeCloseCallback() {
        if (closeCallback != null) {
            closeCallback.onFinished();
            closeCallback = null;
        }
    }

    /**
     * Replaces admobInterstitial with a new object for the given unit and starts loading it.
     * Loading and showing are separate: showFullScreenPlatform checks isLoaded later and only then
     * shows.
     */
    public final void loadAdmobInterstitial(Activity context, String adId) {
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(adId);
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
        admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requests the next ad before releasing the caller, so a fresh ad is already
                // loading when the app moves on.
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                invokeCloseCallback();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Replaces facebookInterstitial and loads it with a listener that acts only on dismissal. Load
     * errors are ignored here; showFullScreenPlatform sees isAdLoaded as false, reloads, and moves
     * to the next platform.
     */
    public final void loadFacebookInterstitial(Activity context, String adId) {

        facebookInterstitial = new InterstitialAd(context, adId);
        // Create listeners for the Interstitial Ad
        AbstractAdListener interstitialAdListener = new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                // Reload first, then release the caller, matching the Admob close handler.
                facebookInterstitial.loadAd();
                invokeCloseCallback();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
            }
        };
        facebookInterstitial.loadAd(
                facebookInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Loads the native ad shown as a full-screen dialog into facebookNative. An empty placement
     * skips loading and leaves any earlier object in place. Any exception is swallowed, including
     * the one from isEmpty on a null placement.
     */
    public final void loadFacebookNative(Activity context, String placementId) {
        try {
            if (!placementId.isEmpty()) {
                facebookNative = new NativeAd(context, placementId);
                facebookNative.loadAd(facebookNative.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Only logs the error. The show path later sees isAdLoaded as false and
                        // falls back to the interstitial or the next platform.
                        Log.e("", "" + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }
                }).build());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets up an AppNext interstitial with managed creatives and automatic orientation that the
     * back button can close, then starts loading it. Of the four callbacks only the close handler
     * acts: it reloads the ad and fires the close callback.
     */
    public final void loadAppNextInterstitial(Activity context, String adId) {
        InterstitialConfig config = new InterstitialConfig();
        config.backButtonCanClose = Boolean.TRUE;
        config.creativeType = "managed";
        config.orientation = "automatic";
        appNextInterstitial = new Interstitial(context, adId, config);
        appNextInterstitial.loadAd();

        appNextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {
            }
        });

        appNextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
            }
        });

        appNextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                // Reloading keeps appNextInterstitial ready for the next full-screen request
                // without calling initAds again.
                appNextInterstitial.loadAd();
                invokeCloseCallback();
            }
        });

        appNextInterstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
            }
        });
    }

    /**
     * Preloads full-screen ads for the current screen. It has to run before showInterstitialAd for
     * Admob, Facebook and AppNext, because showFullScreenPlatform skips a platform whose ad object
     * is still null. Stored settings are applied first when preferences were not yet open, so the
     * status flags reflect the cached response.
     */
    public void initAds(Activity context, String admobInterstitial, String facebookInterstitial) {

        currentActivity = context;

        if (preferences == null) {
            // Opening preferences here means the first entry point to run fills the statics from
            // the last cached response, even before any network request.
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!preferences.getString("response", "").isEmpty()) {
                storeSettings();
            }
        }

        // With no network or with ads disabled nothing is preloaded, so later full-screen requests
        // fall through every preload-based platform.
        if (!isNetworkAvailable(context)) return;
        if (AdManager.adShowStatus == 0) return;

        // Each preload needs both the platform flag and a non-empty id; an empty id leaves that ad
        // object unchanged.
        if (AdManager.admobShowStatus == 1 && !admobInterstitial.isEmpty()) {
            loadAdmobInterstitial(context, admobInterstitial);
        }

        if (AdManager.facebookShowStatus == 1 && !facebookInterstitial.isEmpty()) {
            loadFacebookInterstitial(context, facebookInterstitial);
        }

        // The full-screen native ad loads only when ad_fullScreen is something other than
        // interstitial, such as native or alternate.
        if (AdManager.facebookShowStatus == 1 && !nativePlacementId.isEmpty() && !fullScreenType.equals("interstitial")) {
            loadFacebookNative(context, nativePlacementId);
        }

        // The AppNext unit id comes from preferences, where the settings parser saved it under
        // APPNEXT_I1, rather than from an argument.
        String appId = preferences.getString("APPNEXT_I1", "");
        if (appNextShowStatus == 1 && !appId.isEmpty()) {
            loadAppNextInterstitial(context, appId);
        }

    }

    /**
     * Initialises each SDK whose status flag is 1, using currentActivity. Both storeSettings and
     * applyRemoteSettings call it, so when a cached response exists and a fresh one arrives it
     * runs once for each.
     */
    public final void initAdSdks() {
        if (admobShowStatus == 1) {
            MobileAds.initialize(currentActivity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        }

        if (facebookShowStatus == 1) {
            AudienceNetworkAds.initialize(currentActivity);
            // Runs together with the Audience Network initialisation, whenever Facebook is
            // enabled.
            AdSettings.addTestDevice("");
        }

        if (appNextShowStatus == 1) {
            Appnext.init(currentActivity);
        }

        // StartApp also needs its app id, stored under STARTAPP_ID by the settings parser, besides
        // the status flag.
        String startAppId = preferences.getString("STARTAPP_ID", "");
        if (startAppShowStatus == 1 && !startAppId.isEmpty()) {
            StartAppSDK.init(currentActivity, startAppId, false);
        }

    }

    /**
     * Tries an Admob banner with admobBannerId. An empty id or disabled Admob moves to the next
     * platform at once without a request. The container is replaced only when the banner loads,
     * and on failure it is cleared before the waterfall moves on.
     */
    public final void loadAdmobBanner(final ViewGroup container) {
        if (admobBannerId.isEmpty() || admobShowStatus == 0) {
            showNextBannerPlatform(container);
            return;
        }
        final AdView adView = new AdView(currentActivity);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(admobBannerId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Clearing first means a failed Admob attempt leaves no stale banner behind while
                // the next platform loads.
                container.removeAllViews();
                showNextBannerPlatform(container);
            }

            @Override
            public void onAdLoaded() {
                // removeAllViews before addView keeps exactly one banner in the container.
                container.removeAllViews();
                container.addView(adView);
            }

        });
    }

    /**
     * Facebook banner with a fixed 50dp height. On error the waterfall advances while the
     * container keeps whatever it already holds, and the container is replaced only when the new
     * banner loads.
     */
    public final void loadFacebookBanner(final ViewGroup container) {
        if (facebookBannerId.isEmpty() || facebookShowStatus == 0) {
            showNextBannerPlatform(container);
            return;
        }


        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(currentActivity, facebookBannerId, AdSize.BANNER_HEIGHT_50);
        com.facebook.ads.AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                showNextBannerPlatform(container);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // The listener goes into the load config, so it is attached before loading starts.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

    }

    /**
     * Requests an Admob unified native ad with video starting muted. On load, bindAdmobNativeAd
     * fills the container; on failure, the native waterfall advances to its next platform.
     */
    public final void loadAdmobNative(final ViewGroup container) {
        if (admobNativeId.isEmpty() || admobShowStatus == 0) {
            showNextNativePlatform(container);
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(currentActivity, admobNativeId);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Runs for each ad this loader returns; every bind replaces the container's
                // content.
                bindAdmobNativeAd(unifiedNativeAd, container);
            }
        });

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptionsBuilder.build());

        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                showNextNativePlatform(container);
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Inflates the dark Admob native layout into the container, registers each child view under
     * its asset role, and fills it from the ad. Assets the ad lacks are hidden with GONE rather
     * than left blank: body, call to action, icon, star rating and advertiser.
     */
    public final void bindAdmobNativeAd(UnifiedNativeAd ad, final ViewGroup container) {
        // Made visible here, since callers or earlier failures may have left the container hidden.
        container.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(currentActivity);
        View adView = inflater.inflate(R.layout.ads_native_admob_dark, null);
        container.removeAllViews();
        container.addView(adView);
        UnifiedNativeAdView nativeAdView = adView.findViewById(R.id.uadview);
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) nativeAdView.getHeadlineView()).setText(ad.getHeadline());
        // The headline and media content are set without null checks, unlike the optional assets
        // below.
        nativeAdView.getMediaView().setMediaContent(ad.getMediaContent());

        if (ad.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (ad.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(ad.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd runs last, after every asset view has been registered and filled.
        nativeAdView.setNativeAd(ad);
        ad.getVideoController();
    }

    /**
     * Loads a Facebook native ad into the given container using nativePlacementId. It uses a local
     * NativeAd rather than facebookNative, so the full-screen native ad is left untouched.
     */
    public final void loadFacebookNativeAd(final ViewGroup container) {
        if (nativePlacementId.isEmpty() || facebookShowStatus == 0) {
            showNextNativePlatform(container);
            return;
        }
        final NativeAd nativeAd = new NativeAd(currentActivity, nativePlacementId);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                showNextNativePlatform(container);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one this call created.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                bindFacebookNative(nativeAd, container);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Inflates the dark Facebook native layout into the container, adds the AdChoices view, and
     * fills the text fields. Title, body, call to action, icon and social context are registered
     * as clickable. A missing call to action is made INVISIBLE, so the layout keeps its space.
     */
    public final void bindFacebookNative(NativeAd nativeAd, final ViewGroup container) {
        container.setVisibility(View.VISIBLE);
        // Unregister last ad
        nativeAd.unregisterView();

        // Inflate Native Ad into Container
        LayoutInflater inflater = LayoutInflater.from(currentActivity);
        View adView = inflater.inflate(R.layout.ads_native_fb_dark, null);
        container.removeAllViews();
        container.addView(adView);
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(currentActivity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the AdChoices view first in its container after the old ones are removed.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);


        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);

        // Register the clickable views to listen for clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * The native-banner slot on Admob is served by a standard BANNER-size AdView with
     * admobNativeBannerId. The flow mirrors loadAdmobBanner but advances the native-banner
     * waterfall instead.
     */
    public final void loadAdmobNativeBanner(final ViewGroup container) {
        if (admobNativeBannerId.isEmpty() || admobShowStatus == 0) {
            showNextNativeBannerPlatform(container);
            return;
        }
        final AdView adView = new AdView(currentActivity);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(admobNativeBannerId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                container.removeAllViews();
                showNextNativeBannerPlatform(container);
            }

            @Override
            public void onAdLoaded() {
                container.removeAllViews();
                container.addView(adView);
            }

        });
    }

    /**
     * Loads a Facebook native banner and binds it only after its media has downloaded. onAdLoaded
     * starts downloadMedia, and onMediaDownloaded clears the container, shows it and binds.
     */
    public final void loadFacebookNativeBanner(final ViewGroup container) {
        if (facebookNativeBannerId.isEmpty() || facebookShowStatus == 0) {
            showNextNativeBannerPlatform(container);
            return;
        }
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(currentActivity, facebookNativeBannerId);

        NativeAdListener nativeBannerAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                container.removeAllViews();
                container.setVisibility(View.VISIBLE);
                bindFacebookNativeBanner(nativeBannerAd, container);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                showNextNativeBannerPlatform(container);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than this request's object.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Starts the media download; binding happens later in onMediaDownloaded.
                nativeBannerAd.downloadMedia();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeBannerAdListener)
                        .build());
    }

    /**
     * Adds the inflated view without clearing the container first, so the caller is expected to
     * clear it, as onMediaDownloaded does. The icon serves as the media view. Title, call to
     * action, icon and the body-text view are clickable.
     */
    public final void bindFacebookNativeBanner(NativeBannerAd nativeBannerAd, final ViewGroup container) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(currentActivity);
        View adView = inflater.inflate(R.layout.ads_nb_fb_dark, null);
        // Add the Ad view into the ad container.
        container.addView(adView);
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(currentActivity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        com.facebook.ads.MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdCallToAction = adView.findViewById(R.id.b_name);

        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        // The view named social context shows the ad's body text in this layout.
        nativeAdSocialContext.setText(nativeBannerAd.getAdBodyText());

        // Register the clickable views to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIconView);
        clickableViews.add(nativeAdSocialContext);

        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Tries one platform of the full-screen waterfall. A branch is taken only when the name
     * matches, the platform flag is 1 and, for preloaded SDKs, the ad object exists. A loaded ad
     * is shown, optionally after the progress dialog; an unloaded one is reloaded for next time
     * and the waterfall advances. Unknown names, disabled platforms and missing objects reach the
     * final branch, which also advances.
     */
    public final void showFullScreenPlatform(final String type, final Activity context) {
        // whether a progress dialog is shown before the ad
        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!preferences.getString("response", "").isEmpty()) {
                storeSettings();
            }
        }
        // A value of 1 delays the ad by countdownSeconds behind a non-cancelable dialog; with the
        // default 2 that is 2000 ms.
        int dialogBeforeAd = preferences.getInt("app_dialogBeforeAdShow", 0);

        progressDialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.ad_progress_dialog, null);
        progressDialog.setContentView(contentView);
        progressDialog.setCancelable(false);
        // The dialog is built on every call, even when it will not be shown, so its window layout
        // is ready for either path.
        progressDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // In alternate mode, the parity of alternateIndex picks the format: index 4 gives
        // interstitial and index 5 gives native.
        String showFullType = fullScreenType;
        if (fullScreenType.equals("alternate")) {
            showFullType = alternateIndex % 2 == 0 ? "interstitial" : "native";
        }

        if (type.equals("Admob") && AdManager.admobShowStatus == 1 && admobInterstitial != null) {
            if (admobInterstitial.isLoaded()) {
                // The dialog is skipped when the activity is finishing, and then the ad is shown
                // straight away.
                if (dialogBeforeAd == 1 && !context.isFinishing()) {
                    progressDialog.show();
                    // A 2-second setting gives a 2000 ms timer. The 10 ms ticks do nothing; only
                    // onFinish dismisses the dialog and shows the ad.
                    new CountDownTimer(countdownSeconds * 1000, 10) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            progressDialog.dismiss();
                            admobInterstitial.show();
                        }
                    }.start();
                } else {
                    admobInterstitial.show();
                }
            } else {
                //Reload Ad
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                showNextFullScreenPlatform(context);
            }
        } else if (type.equals("Facebookaudiencenetwork") && facebookShowStatus == 1 && facebookInterstitial != null && showFullType.equals("interstitial")) {
            // Incremented before the loaded check, so the alternation advances even when no ad
            // ends up shown.
            alternateIndex++;
            if (facebookInterstitial.isAdLoaded()) {
                if (dialogBeforeAd == 1 && !context.isFinishing()) {
                    progressDialog.show();
                    new CountDownTimer(countdownSeconds * 1000, 10) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            progressDialog.dismiss();
                            facebookInterstitial.show();
                        }
                    }.start();
                } else {
                    facebookInterstitial.show();
                }
            } else {
                facebookInterstitial.loadAd();
                showNextFullScreenPlatform(context);
            }
        } else if (type.equals("Facebookaudiencenetwork") && facebookShowStatus == 1 && facebookNative != null && showFullType.equals("native")) {
            alternateIndex++;

            // A finishing activity cannot host the native dialog, so that case falls back to the
            // interstitial branch below.
            if (facebookNative.isAdLoaded() && !context.isFinishing()) {
                showNativeInterstitialDialog(context);
            } else {
                // When the native ad is not ready, a loaded Facebook interstitial is shown
                // instead. Otherwise whichever of the two is missing is reloaded, and the
                // waterfall advances.
                if (facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else {
                    if (!facebookInterstitial.isAdLoaded()) {
                        facebookInterstitial.loadAd();
                    }
                    if (!facebookNative.isAdLoaded()) {
                        loadFacebookNative(context, nativePlacementId);
                    }
                    showNextFullScreenPlatform(context);
                }
            }
        } else if (type.equals("AppNext") && AdManager.appNextShowStatus == 1 && appNextInterstitial != null) {
            if (appNextInterstitial.isAdLoaded()) {
                appNextInterstitial.showAd();
            } else {
                appNextInterstitial.loadAd();
                showNextFullScreenPlatform(context);
            }
        } else if (type.equals("Softag") && AdManager.softagShowStatus == 1) {
            if (!context.isFinishing()) {
                showCustomInterstitial(context);
            } else {
                showNextFullScreenPlatform(context);
            }
        } else if (type.equals("StartApp") && startAppShowStatus == 1) {
            StartAppAd startAppAd = new StartAppAd(context);
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                    invokeCloseCallback();
                }

                @Override
                public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                }

                @Override
                public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                }

                @Override
                public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                    showNextFullScreenPlatform(context);
                }
            });
        } else {
            showNextFullScreenPlatform(context);
        }
    }

    /**
     * Shows a full-screen ad on every call, using the stored platform sequence and no interval.
     */
    public void showInterstitial(Activity context, AdCallback callback) {
        showInterstitialAd(context, callback, 0, "");
    }

    /**
     * Shows an ad only when interstitialCounter is a multiple of interval. With interval 3,
     * counter values 0, 3 and 6 show an ad, while 1, 2, 4 and 5 release the caller at once.
     */
    public void showInterstitialWithInterval(Activity context, AdCallback callback, int interval) {
        showInterstitialAd(context, callback, interval, "");
    }

    /**
     * Shows facebookNative as a full-screen dialog. Closing it destroys that native ad, starts
     * loading a fresh one and releases the caller. Any exception while building the dialog
     * advances the waterfall instead.
     */
    public final void showNativeInterstitialDialog(final Activity context) {

        try {

            final Dialog dialog = new Dialog(context, R.style.interstitial_full_screen_theme);
            dialog.setContentView(R.layout.interstitial_dialog);
            ImageView closeButton = dialog.findViewById(R.id.ImgClose);

            NativeAdLayout nativeAdContainer = dialog.findViewById(R.id.native_ad_container);
            bindFacebookNativeInLayout(context, nativeAdContainer);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing triggers the dismiss listener below, which does the cleanup and
                    // fires the callback.
                    dialog.dismiss();
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Destroy-then-reload leaves facebookNative as a new object that is loading
                    // for the next full-screen request.
                    facebookNative.destroy();
                    loadFacebookNative(context, nativePlacementId);
                    invokeCloseCallback();
                }
            });

            dialog.show();

        } catch (Exception e) {
            showNextFullScreenPlatform(context);
        }
    }

    /**
     * Inflates the custom native layout into the given NativeAdLayout from facebookNative. Only
     * the title and the call-to-action button are registered as clickable. Exceptions are printed,
     * which can leave the layout partly filled inside a dialog that still shows.
     */
    public void bindFacebookNativeInLayout(final Activity ctx, NativeAdLayout nativeAdLayout) {

        try {

            nativeAdLayout.setVisibility(View.VISIBLE);
            // Unregister last ad
            if (facebookNative != null) {
                // Unregistering first detaches the ad from views of a dialog shown earlier.
                facebookNative.unregisterView();
            }

            LayoutInflater inflater = LayoutInflater.from(ctx);
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.in_fb_netive_add_cusom, nativeAdLayout, false);
            // Add the Ad view into the ad container.
            nativeAdLayout.addView(adView);

            // Create native UI using the ad metadata

            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

            AdOptionsView adOptionsView = new AdOptionsView(ctx, facebookNative, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            nativeAdTitle.setText(facebookNative.getAdvertiserName());
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            nativeAdBody.setText(facebookNative.getAdBodyText());
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            nativeAdSocialContext.setText(facebookNative.getAdSocialContext());
            nativeAdCallToAction.setVisibility(facebookNative.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(facebookNative.getAdCallToAction());
            sponsoredLabel.setText(facebookNative.getSponsoredTranslation());

            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            facebookNative.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Entry point for a banner slot. It records the ids and activity, builds bannerPlatforms, and
     * starts at its head. With no network, with ads disabled, or with no usable sequence, it
     * returns without touching the container.
     */
    public void showBannerAd(Activity context, final ViewGroup container, String admobBannerId, String facebookBannerId) {

        currentActivity = context;
        this.admobBannerId = admobBannerId;
        this.facebookBannerId = facebookBannerId;

        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!preferences.getString("response", "").isEmpty()) {
                storeSettings();
            }
        }

        if (!isNetworkAvailable(context)) return;
        if (AdManager.adShowStatus == 0) return;

        // Counted before the show type is read, so calls in sequence mode also advance the
        // alternation that alternate mode uses.
        bannerCounter++;
        // app_howShowAd 0 uses app_adPlatformSequence as it stands. A value of 1 puts one platform
        // from app_alernateAdShow first, chosen by the counter, followed by the main sequence
        // without that platform.
        int showType = preferences.getInt("app_howShowAd", 0);
        String sequence = preferences.getString("app_adPlatformSequence", "");
        String alternateSequence = preferences.getString("app_alernateAdShow", "");

        bannerPlatforms = new ArrayList<>();

        // Sequence mode: for example, Admob,Facebookaudiencenetwork becomes the list [Admob,
        // Facebookaudiencenetwork] and Admob is tried first.
        if (showType == 0 && !sequence.isEmpty()) {
            String[] sequenceArr = sequence.split(",");
            for (int i = 0; i < sequenceArr.length; i++) {
                bannerPlatforms.add(sequenceArr[i]);
            }
        } else if (showType == 1 && !alternateSequence.isEmpty()) {
            String[] sequenceArr = alternateSequence.split(",");
            // Only the index equal to counter modulo length matches, so one entry is added. With
            // alternate entries A,B and counter 3, 3 % 2 = 1 picks B. The loop bound of 10 reaches
            // sequences of up to 11 entries.
            for (int i = 0; i <= 10; i++) {
                if (bannerCounter % sequenceArr.length == i) {
                    bannerPlatforms.add(sequenceArr[i]);
                }
            }
            // Appends the main sequence after the chosen lead, skipping entries equal to it. With
            // lead B and sequence A,B,C, the list becomes [B, A, C].
            String[] seqArr = sequence.split(",");
            for (int i = 0; i < seqArr.length; i++) {
                if (bannerPlatforms.size() != 0 && !bannerPlatforms.get(0).equals(seqArr[i])) {
                    bannerPlatforms.add(seqArr[i]);
                }
            }
        }

        // An empty list means there is nothing to try, and the container keeps its current
        // content.
        if (bannerPlatforms.size() != 0) {
            showBannerPlatform(bannerPlatforms.get(0), container);
        }

    }

    /**
     * Native slot entry point with the same list construction as showBannerAd, using nativeCounter
     * and nativePlatforms. The Facebook id is written to nativePlacementId, which the full-screen
     * native dialog also reloads from.
     */
    public void showNativeAd(Activity context, final ViewGroup container, String admobNativeId, String fbPlacementId) {

        currentActivity = context;
        this.admobNativeId = admobNativeId;
        this.nativePlacementId = fbPlacementId;

        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!preferences.getString("response", "").isEmpty()) {
                storeSettings();
            }
        }

        if (!isNetworkAvailable(context)) return;
        if (AdManager.adShowStatus == 0) return;

        nativeCounter++;
        int showType = preferences.getInt("app_howShowAd", 0);
        String sequence = preferences.getString("app_adPlatformSequence", "");
        String alternateSequence = preferences.getString("app_alernateAdShow", "");

        nativePlatforms = new ArrayList<>();

        if (showType == 0 && !sequence.isEmpty()) {
            String[] sequenceArr = sequence.split(",");
            for (int i = 0; i < sequenceArr.length; i++) {
                nativePlatforms.add(sequenceArr[i]);
            }
        } else if (showType == 1 && !alternateSequence.isEmpty()) {
            String[] sequenceArr = alternateSequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (nativeCounter % sequenceArr.length == i) {
                    nativePlatforms.add(sequenceArr[i]);
                }
            }
            String[] seqArr = sequence.split(",");

            for (int i = 0; i < seqArr.length; i++) {
                if (nativePlatforms.size() != 0 && !nativePlatforms.get(0).equals(seqArr[i])) {
                    nativePlatforms.add(seqArr[i]);
                }
            }
        }

        if (nativePlatforms.size() != 0) {
            showNativePlatform(nativePlatforms.get(0), container);
        }

    }

    // Same as showNativeAd, but the caller chooses how the platform order is built
    public void showNativeAdWithType(Activity context, final ViewGroup container, String admobNativeId, String fbPlacementId, int showType) {

        // The showType argument takes the place of app_howShowAd, with the same meanings for 0 and
        // 1. Any other value leaves the list empty and shows nothing.
        currentActivity = context;
        this.admobNativeId = admobNativeId;
        this.nativePlacementId = fbPlacementId;

        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!preferences.getString("response", "").isEmpty()) {
                storeSettings();
            }
        }

        if (!isNetworkAvailable(context)) return;
        if (AdManager.adShowStatus == 0) return;

        // Shares nativeCounter with showNativeAd, so calls through either method advance the same
        // alternation.
        nativeCounter++;
        String sequence = preferences.getString("app_adPlatformSequence", "");
        String alternateSequence = preferences.getString("app_alernateAdShow", "");

        nativePlatforms = new ArrayList<>();

        if (showType == 0 && !sequence.isEmpty()) {
            String[] sequenceArr = sequence.split(",");
            for (int i = 0; i < sequenceArr.length; i++) {
                nativePlatforms.add(sequenceArr[i]);
            }
        } else if (showType == 1 && !alternateSequence.isEmpty()) {
            String[] sequenceArr = alternateSequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (nativeCounter % sequenceArr.length == i) {
                    nativePlatforms.add(sequenceArr[i]);
                }
            }
            String[] seqArr = sequence.split(",");

            for (int i = 0; i < seqArr.length; i++) {
                if (nativePlatforms.size() != 0 && !nativePlatforms.get(0).equals(seqArr[i])) {
                    nativePlatforms.add(seqArr[i]);
                }
            }
        }

        if (nativePlatforms.size() != 0) {
            showNativePlatform(nativePlatforms.get(0), container);
        }

    }

    /**
     * Dispatches one native platform name. A name other than Admob, Facebookaudiencenetwork or
     * Softag, or a disabled platform, advances the waterfall.
     */
    public final void showNativePlatform(String type, ViewGroup container) {

        if (type.equals("Admob") && AdManager.admobShowStatus == 1) {
            loadAdmobNative(container);
        } else if (type.equals("Facebookaudiencenetwork") && AdManager.facebookShowStatus == 1) {
            loadFacebookNativeAd(container);
        } else if (type.equals("Softag") && AdManager.softagShowStatus == 1) {
            showCustomNative(container);
        } else {
            showNextNativePlatform(container);
        }
    }

    /**
     * Drops the head, which is the platform that just failed or was skipped, and tries the new
     * head. Once the list empties, nothing else runs and the slot keeps its content. A list of n
     * names therefore makes at most n attempts per request.
     */
    public final void showNextNativePlatform(ViewGroup container) {
        //remove current platform
        if (nativePlatforms.size() != 0) {
            nativePlatforms.remove(0);
            if (nativePlatforms.size() != 0) {
                showNativePlatform(nativePlatforms.get(0), container);
            }
        }
    }

    /**
     * Native-banner entry point with the same list construction as showBannerAd, using
     * nativeBannerCounter and nativeBannerPlatforms and storing the two native-banner ids.
     */
    public void showNativeBannerAd(Activity context, final ViewGroup container, String admobNativeBannerId, String facebookNativeBannerId) {

        currentActivity = context;
        this.admobNativeBannerId = admobNativeBannerId;
        this.facebookNativeBannerId = facebookNativeBannerId;

        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!preferences.getString("response", "").isEmpty()) {
                storeSettings();
            }
        }

        if (!isNetworkAvailable(context)) return;
        if (AdManager.adShowStatus == 0) return;

        nativeBannerCounter++;
        int showType = preferences.getInt("app_howShowAd", 0);
        String sequence = preferences.getString("app_adPlatformSequence", "");
        String alternateSequence = preferences.getString("app_alernateAdShow", "");

        nativeBannerPlatforms = new ArrayList<>();

        if (showType == 0 && !sequence.isEmpty()) {
            String[] sequenceArr = sequence.split(",");
            for (int i = 0; i < sequenceArr.length; i++) {
                nativeBannerPlatforms.add(sequenceArr[i]);
            }
        } else if (showType == 1 && !alternateSequence.isEmpty()) {
            String[] sequenceArr = alternateSequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (nativeBannerCounter % sequenceArr.length == i) {
                    nativeBannerPlatforms.add(sequenceArr[i]);
                }
            }
            String[] seqArr = sequence.split(",");
            for (int i = 0; i < seqArr.length; i++) {
                if (nativeBannerPlatforms.size() != 0 && !nativeBannerPlatforms.get(0).equals(seqArr[i])) {
                    nativeBannerPlatforms.add(seqArr[i]);
                }
            }
        }

        if (nativeBannerPlatforms.size() != 0) {
            showNativeBannerPlatform(nativeBannerPlatforms.get(0), container);
        }

    }

    /**
     * Dispatches one native-banner platform. Softag is supported here through
     * showCustomNativeBanner; unknown or disabled names advance the waterfall.
     */
    public void showNativeBannerPlatform(String type, ViewGroup container) {
        if (type.equals("Admob") && AdManager.admobShowStatus == 1) {
            loadAdmobNativeBanner(container);
        } else if (type.equals("Facebookaudiencenetwork") && AdManager.facebookShowStatus == 1) {
            loadFacebookNativeBanner(container);
        } else if (type.equals("Softag") && AdManager.softagShowStatus == 1) {
            showCustomNativeBanner(container);
        } else {
            showNextNativeBannerPlatform(container);
        }
    }

    /**
     * Same head-dropping step as showNextNativePlatform, applied to the native-banner list.
     */
    public final void showNextNativeBannerPlatform(ViewGroup container) {
        //remove current platform
        if (nativeBannerPlatforms.size() != 0) {
            nativeBannerPlatforms.remove(0);
            if (nativeBannerPlatforms.size() != 0) {
                showNativeBannerPlatform(nativeBannerPlatforms.get(0), container);
            }
        }
    }

    /**
     * Banners handle only Admob and Facebook, so a Softag or unknown entry in the shared sequence
     * is skipped here.
     */
    public void showBannerPlatform(String type, ViewGroup container) {
        if (type.equals("Admob") && AdManager.admobShowStatus == 1) {
            loadAdmobBanner(container);
        } else if (type.equals("Facebookaudiencenetwork") && AdManager.facebookShowStatus == 1) {
            loadFacebookBanner(container);
        } else {
            showNextBannerPlatform(container);
        }
    }

    /**
     * Same head-dropping step for banners; an exhausted list leaves the container as it is.
     */
    public final void showNextBannerPlatform(ViewGroup container) {
        //remove current platform
        if (bannerPlatforms.size() != 0) {
            bannerPlatforms.remove(0);
            if (bannerPlatforms.size() != 0) {
                showBannerPlatform(bannerPlatforms.get(0), container);
            }
        }
    }

    /**
     * Unlike the other formats, an exhausted or empty full-screen list fires the close callback,
     * so a caller waiting to continue after an ad proceeds when no platform could show one.
     */
    public final void showNextFullScreenPlatform(final Activity context) {
        //remove current platform
        if (fullScreenPlatforms.size() != 0) {
            fullScreenPlatforms.remove(0);
            if (fullScreenPlatforms.size() != 0) {
                showFullScreenPlatform(fullScreenPlatforms.get(0), context);
            } else {
                invokeCloseCallback();
            }
        } else {
            invokeCloseCallback();
        }
    }

    // Method to show interstitial ad with a specific interval
    public void showInterstitialAd(Activity context, AdCallback callback, int interval, String alternateShowAds) {

        // The callback is stored first so that every early return below can fire it through
        // invokeCloseCallback. A previous pending callback is replaced without being run.
        closeCallback = callback;

        //Get Instance
        AdManager manager = AdManager.getInstance();

        // initialize shared preferences
        if (preferences == null) {
            // Opening preferences lazily and applying a cached response lets this work even if
            // initAds was never called on this screen.
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            if (!preferences.getString("response", "").isEmpty()) {
                storeSettings();
            }
        }

        // Counted before the network and status checks, so offline calls still advance the
        // interval. With interval 2 and counter values 0, 1, 2, only 0 and 2 pass.
        interstitialCounter++;

        // check internet available
        if (!isNetworkAvailable(context)) {
            invokeCloseCallback();
            return;
        }

        //check ad display status
        if (adShowStatus == 0) {
            invokeCloseCallback();
            return;
        }

        //condition for appear ad.
        if (interval != 0) {
            // An interval of 0 skips this check, which also avoids a modulo by zero.
            if (interstitialCounter % interval != 0) {
                invokeCloseCallback();
                return;
            }
        }

        //increase ad appear counter
        fullScreenCounter++;

        // fullScreenCounter, not interstitialCounter, drives the alternate choice, so calls
        // filtered out by the interval do not shift which platform leads.
        int showType = preferences.getInt("app_howShowAd", 0);
        String sequence = preferences.getString("app_adPlatformSequence", "");
        String alternateSequence = preferences.getString("app_alernateAdShow", "");

        // a sequence passed by the caller replaces the stored one
        if (!alternateShowAds.isEmpty()) {
            // For example, passing Softag,Admob tries Softag first whatever the stored show type
            // is.
            showType = 0;
            sequence = alternateShowAds;
        }

        fullScreenPlatforms = new ArrayList<>();

        if (showType == 0 && !sequence.isEmpty()) {
            String[] sequenceArr = sequence.split(",");
            for (int i = 0; i < sequenceArr.length; i++) {
                fullScreenPlatforms.add(sequenceArr[i]);
            }
        } else if (showType == 1 && !alternateSequence.isEmpty()) {
            String[] sequenceArr = alternateSequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (fullScreenCounter % sequenceArr.length == i) {
                    fullScreenPlatforms.add(sequenceArr[i]);
                }
            }
            String[] seqArr = sequence.split(",");

            for (int i = 0; i < seqArr.length; i++) {
                if (fullScreenPlatforms.size() != 0 && !fullScreenPlatforms.get(0).equals(seqArr[i])) {
                    fullScreenPlatforms.add(seqArr[i]);
                }
            }
        } else {
            // No usable configuration: the list stays empty, nothing is shown, and the caller is
            // released here.
            invokeCloseCallback();
        }

        if (fullScreenPlatforms.size() != 0) {
            showFullScreenPlatform(fullScreenPlatforms.get(0), context);
        }
    }

    /**
     * True only when there is an active network and it reports connected; false when no network is
     * active.
     */
    public boolean isNetworkAvailable(Activity context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // Method to load app open ad with listeners
    public final void loadAppOpenAd(Activity context, AdCallback adCallback) {
        // Each call creates a new AppOpenManager, replacing any earlier one that
        // applyRemoteSettings might show.
        appOpenManager = new AppOpenManager(context);
        appOpenManager.loadAd(new AppOpenManager.Callback() {
            @Override
            public void onComplete() {
                // Success and error are handled alike below: the load is marked finished and, if
                // applyRemoteSettings already marked the ad pending, showAd runs, with both of its
                // outcomes releasing the caller.
                appOpenLoaded = true;
                if (appOpenPending) {
                    // Ad is ready and was pending, show it now
                    appOpenManager.showAd(new AppOpenManager.Callback() {
                        @Override
                        public void onComplete() {
                            invokeCloseCallback();
                        }

                        @Override
                        public void onError(String error) {
                            invokeCloseCallback();
                        }
                    });

                }
            }

            @Override
            public void onError(String error) {
                // A failed load also counts as finished, so a pending request still calls showAd,
                // and its error path releases the caller instead of leaving it waiting.
                appOpenLoaded = true;
                if (appOpenPending) {
                    appOpenManager.showAd(new AppOpenManager.Callback() {
                        @Override
                        public void onComplete() {
                            invokeCloseCallback();
                        }

                        @Override
                        public void onError(String error) {
                            invokeCloseCallback();
                        }
                    });

                }
            }
        });
    }

    // Method to fetch remote settings and show app open ad if applicable
    public void fetchRemoteSettings(Activity context, AdCallback adCallback) {

        // Startup entry point. When the previous run's stored settings enable an app-open ad with
        // a key, that ad starts loading in parallel with the settings request. Either network
        // outcome ends in applyRemoteSettings, which shows the app-open ad or releases the
        // callback.
        closeCallback = adCallback;

        currentActivity = context;
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Reads app_needInternet from the previous run. When a network is required and missing, it
        // shows the blocking dialog and returns without firing the callback.
        if (!checkInternet(context)) return;

        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        boolean appOpenStatus = preferences.getBoolean("app_AppOpenAdStatus", false);
        String appOpenAdKey = preferences.getString("AppOpenID", "");

        //show open app ad dialog on start app open
        if (appOpenStatus && !appOpenAdKey.isEmpty() && isNetworkAvailable(context)) {
            loadAppOpenAd(context, adCallback);
        }

        //Call settings API
        final Date now = Calendar.getInstance().getTime();
        // The date pattern keeps only the day, so launches are compared by calendar day in the
        // device's default locale.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(now);
        String isFirstTime = preferences.getString("firsttime", "true");
        SharedPreferences.Editor editor = preferences.edit();

        // 1 = first launch, 2 = first launch of the day, 3 = launched again the same day
        int downloadType;
        // A fresh install has no firsttime key, so the default true identifies it. The date stored
        // here is what later launches compare with.
        if (isFirstTime.equals("true")) {
            editor.putString("date", formattedDate);
            editor.putString("firsttime", "false");
            downloadType = 1;
        } else {
            String date = preferences.getString("date", "");
            if (!formattedDate.equals(date)) {
                editor.putString("date", formattedDate);
                downloadType = 2;
            } else {
                downloadType = 3;
            }
        }
        // commit writes synchronously, so the date and first-run flag are saved before the request
        // is sent.
        editor.commit();

        // Base URL of the settings API
        try {
            requestUrl = ApiUrlProvider.resolve(context,
                    "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The values are appended without URL encoding, so the package name and signature are sent
        // as they are.
        requestUrl = requestUrl + "?packageName=" + context.getPackageName();
        // apikey is the encoded digest of the signing certificate from getAppSignature. If that
        // lookup fails the value is null, and the concatenation appends the text null.
        String key = getAppSignature(context);
        requestUrl = requestUrl + "&apikey=" + key;
        requestUrl = requestUrl + "&appDownload=" + downloadType;
        requestUrl = requestUrl + "&debug=false";

        Volley.newRequestQueue(context).add(
                new JsonObjectRequest(Request.Method.POST, requestUrl, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            //Here we fetch Status of Settings API
                            Boolean status = response.getBoolean("STATUS");
                            // Only a response with STATUS true replaces the cached JSON; otherwise
                            // applyRemoteSettings works from the previous cache.
                            if (status) {
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("response", response.toString());
                                editor.commit();
                            } else {
                                Log.e("statuss", "Pass Wrong Data");
                            }
                        } catch (Exception e) {
                            // A missing STATUS key also lands here, leaving the previous cache in
                            // place.
                            Log.e("", e.getMessage() + "");
                        }
                        // Apply the stored settings to the app
                        applyRemoteSettings();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error, settings cached by an earlier run are applied, so
                        // the app continues with the last known values.
                        applyRemoteSettings();
                        Log.e("Volley Fail : ", error.getMessage() + "");
                    }
                }));

    }

    // Get the App Signature
    public final String getAppSignature(Context context) {
        // Hashes the first signing certificate of a fixed package name, not necessarily the
        // running app's own. In Java, SHA means SHA-1, giving 20 bytes and a 28-character Base64
        // string without line breaks. Returns null when the package is not found or hashing fails.
        String signature = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.breaking.news.photo.video.editior.pro",
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures.length > 0) {
                Signature signature1 = signatures[0];

                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature1.toByteArray());
                String key = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                // Each + becomes *, since the value is put into the URL without escaping.
                signature = key.replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception warning) {
        }

        return signature;
    }

    //open app store
    public void openAppInStore(final Activity context, final String packageName) {
        // Tries the market scheme first. If no app handles it, ActivityNotFoundException leads to
        // the web store page for the same package.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }

    // Method to open the developer page in Google Play Store
    public void openDeveloperPage(Activity context) {
        // Uses app_accountName from the remote settings as the publisher name in both URLs.
        // preferences must already be open, because this method does not open it.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://search?q=pub:" + preferences.getString("app_accountName", "")));
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + preferences.getString("app_accountName", "")));
            context.startActivity(intent);
        }
    }

    // Method to show a dialog asking user to install the app
    public void showInstallDialog(final String packageName) {
        // Non-cancelable dialog on currentActivity. For the app's own package it offers an update
        // through the web store page. For any other value, packageName is treated as a full URI to
        // open.
        final Dialog installDialog = new Dialog(currentActivity);
        installDialog.setCancelable(false);
        LayoutInflater inflater = currentActivity.getLayoutInflater();
        final View view = inflater.inflate(R.layout.installnewappdialog, null);
        installDialog.setContentView(view);

        TextView update = view.findViewById(R.id.update);
        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_decription = view.findViewById(R.id.txt_decription);

        // The own-package case hides the description and changes the labels, so one layout serves
        // both update and redirect.
        if (currentActivity.getPackageName().equals(packageName)) {
            update.setText("Update Now");
            txt_title.setText("Update our new app now and enjoy");
            txt_decription.setText("");
            txt_decription.setVisibility(View.GONE);
        } else {
            update.setText("Install Now");
            txt_title.setText("Install our new app now and enjoy");
            txt_decription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
        }

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri;
                    if (currentActivity.getPackageName().equals(packageName)) {
                        uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                    } else {
                        // Here packageName is parsed as a complete URI, so app_newPackageName has
                        // to hold a link rather than a bare package id.
                        uri = Uri.parse(packageName);
                    }
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    currentActivity.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {

                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            installDialog.create();
        }
        installDialog.show();

        // The full width and transparent background are applied to the window after show.
        Window window = installDialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // Method to check if internet is required and show a dialog if not available
    public final boolean checkInternet(Activity context) {
        // Returns false only when app_needInternet is 1 and the device is offline, after showing
        // the dialog that finishes the activity. preferences must already be open.
        int needInternet = preferences.getInt("app_needInternet", 0);
        if (needInternet == 1) {
            if (!isNetworkAvailable(context)) {
                showNoInternetDialog(context);
                return false;
            }
            return true;
        }
        return true;
    }

    // Method to retrieve more apps from saved preferences
    public List<MoreAppItem> fetchMoreApps(Context context) {
        // Parses the MORE_APP array of the cached response into items. A missing cache returns an
        // empty list. A parse error stops at the failing entry, and the items built before it are
        // still returned.
        List<MoreAppItem> moreAppsList = new ArrayList<>();

        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }

        // Get json from memory
        String response = preferences.getString("response", "");
        if (response.isEmpty()) {
            return moreAppsList;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);

            JSONArray jsonArray = jsonObject.getJSONArray("MORE_APP");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject moreAppObject = jsonArray.getJSONObject(i);
                String app_name = moreAppObject.getString("app_name");
                String app_logo = moreAppObject.getString("app_logo");
                String app_packageName = moreAppObject.getString("app_packageName");
                String app_banner = moreAppObject.getString("app_banner");
                String app_shortDecription = moreAppObject.getString("app_shortDecription");
                String app_fullDecription = moreAppObject.getString("app_fullDecription");
                // An app_adMarketing value of 1 makes the entry eligible for Softag ads in
                // pickCustomAd.
                int app_adMarketing = moreAppObject.getInt("app_adMarketing");

                MoreAppItem moreApp = new MoreAppItem();
                moreApp.setAppName(app_name);
                moreApp.setAppLogo(app_logo);
                moreApp.setPackageName(app_packageName);
                moreApp.setBanner(app_banner);
                moreApp.setShortDescription(app_shortDecription);
                moreApp.setFullDescription(app_fullDecription);
                moreApp.setAdMarketing(app_adMarketing);

                moreAppsList.add(moreApp);

            }

        } catch (Exception e) {
            Log.e("moreapp", e.getMessage());
        }
        return moreAppsList;
    }

    /**
     * Copies the cached response into the statics and preference keys, then chooses the startup
     * outcome: the redirect dialog, the update dialog, or SDK init followed by the app-open step.
     * The app-open values are read before anything is written, because fetchRemoteSettings started
     * its load from those earlier values.
     */
    public final void applyRemoteSettings() {
        // Get saved Data of previous session of App Open Ad
        boolean prevAppOpenStatus = preferences.getBoolean("app_AppOpenAdStatus", false);
        String prevAppOpenAdKey = preferences.getString("AppOpenID", "");

        // Fetch JSON data from memory
        String response = preferences.getString("response", "");
        SharedPreferences.Editor editor = preferences.edit();
        // empty json: no Setting Data
        if (!response.isEmpty()) {
            // Any missing key throws before commit, so all preference writes from this parse are
            // dropped together, while statics set before the failing key keep their new values.
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject appSettings = jsonObject.getJSONObject("APP_SETTINGS");
                privacyPolicyLink = appSettings.getString("app_privacyPolicyLink");
                adShowStatus = appSettings.getInt("app_adShowStatus");
                mainClickCount = appSettings.getInt("app_mainClickCntSwAd");
                innerClickCount = appSettings.getInt("app_innerClickCntSwAd");
                // The remote integer is stored as a boolean: 1 becomes true and any other value
                // false.
                boolean appOpenStatus = (appSettings.getInt("app_AppOpenAdStatus") == 1);

                //Apply All settings data
                editor.putString("app_accountName", appSettings.getString("app_accountName"));
                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", appSettings.getInt("app_needInternet"));
                editor.putInt("app_updateAppDialogStatus", appSettings.getInt("app_updateAppDialogStatus"));
                editor.putString("app_versionCode", appSettings.getString("app_versionCode"));
                editor.putInt("app_redirectOtherAppStatus", appSettings.getInt("app_redirectOtherAppStatus"));
                editor.putString("app_newPackageName", appSettings.getString("app_newPackageName"));
                editor.putInt("app_dialogBeforeAdShow", appSettings.getInt("app_dialogBeforeAdShow"));
                editor.putInt("app_adShowStatus", AdManager.adShowStatus);
                editor.putInt("app_howShowAd", appSettings.getInt("app_howShowAd"));
                editor.putString("app_adPlatformSequence", appSettings.getString("app_adPlatformSequence"));
                editor.putString("app_alernateAdShow", appSettings.getString("app_alernateAdShow"));
                editor.putInt("app_mainClickCntSwAd", AdManager.mainClickCount);
                editor.putInt("app_innerClickCntSwAd", AdManager.innerClickCount);
                editor.putBoolean("app_AppOpenAdStatus", appOpenStatus);
                editor.putString("app_gamezopId", appSettings.getString("app_gamezopId"));
                //end of app settings data applied to memory.

                //-------------------------- Applying Others Ad Settings to Memory -----------------//
                //Admob
                JSONObject admobSetting = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Admob");
                // A status of 0 turns Admob off for preloading, SDK init and every waterfall that
                // reaches it.
                AdManager.admobShowStatus = admobSetting.getInt("ad_showAdStatus");
                String admobAppId = admobSetting.getString("AppID");
                AdManager.admobBanner1 = admobSetting.getString("Banner1");
                AdManager.admobInterstitial1 = admobSetting.getString("Interstitial1");
                AdManager.admobInterstitial2 = admobSetting.getString("Interstitial2");
                AdManager.admobInterstitial3 = admobSetting.getString("Interstitial3");
                AdManager.admobInterstitial4 = admobSetting.getString("Interstitial4");
                AdManager.admobInterstitial5 = admobSetting.getString("Interstitial5");
                AdManager.admobNative1 = admobSetting.getString("Native1");
                AdManager.admobNative2 = admobSetting.getString("Native2");
                String admobRewardedKey = admobSetting.getString("RewardedVideo1");
                String admobAppOpenKey = admobSetting.getString("AppOpen");
                // The AppOpen key is stored for the next launch's check in fetchRemoteSettings as
                // well as for the check below.
                editor.putString("AppOpenID", admobAppOpenKey);

                //Facebook
                JSONObject facebookSetting = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
                AdManager.facebookShowStatus = facebookSetting.getInt("ad_showAdStatus");
                // ad_fullScreen sets how Facebook full-screen slots behave: interstitial, native,
                // or alternate, which switches between the two.
                AdManager.fullScreenType = facebookSetting.getString("ad_fullScreen");
                AdManager.facebookBanner1 = facebookSetting.getString("Banner1");
                AdManager.facebookNativeBanner1 = facebookSetting.getString("NativeBanner1");
                AdManager.facebookInterstitial1 = facebookSetting.getString("Interstitial1");
                AdManager.facebookInterstitial2 = facebookSetting.getString("Interstitial2");
                AdManager.facebookInterstitial3 = facebookSetting.getString("Interstitial3");
                AdManager.facebookInterstitial4 = facebookSetting.getString("Interstitial4");
                AdManager.facebookInterstitial5 = facebookSetting.getString("Interstitial5");
                AdManager.facebookNative1 = facebookSetting.getString("Native1");
                // Resets the placement to facebookNative1 for the full-screen native, until a
                // native show method overwrites it.
                nativePlacementId = AdManager.facebookNative1;
                AdManager.facebookNative2 = facebookSetting.getString("Native2");
                String facebookRewardedKey = facebookSetting.getString("RewardedVideo1");

                //StartApp
                JSONObject startappSetting = jsonObject.getJSONObject("PLACEMENT").getJSONObject("StartApp");
                AdManager.startAppShowStatus = startappSetting.getInt("ad_showAdStatus");
                String startAppKey = startappSetting.getString("AppID");
                editor.putString("STARTAPP_ID", startAppKey);

                //AppNext
                JSONObject appNextSetting = jsonObject.getJSONObject("PLACEMENT").getJSONObject("AppNext");
                AdManager.appNextShowStatus = appNextSetting.getInt("ad_showAdStatus");

                String APPNEXT_ID = appNextSetting.getString("Interstitial1");
                editor.putString("APPNEXT_I1", APPNEXT_ID);

                String bannerIntCon = appNextSetting.getString("Banner5");
                // An empty Banner5 selects ad format 0, with Banner2 to Banner4 as unit ids for
                // the start and main activity statics. Any other value selects format 1 with
                // Native2 to Native4.
                if (bannerIntCon.equals("")) {

                    Breaking_News_VideoPhoto_StartActivity.adFormat = "0";
                    Breaking_News_VideoPhoto_StartActivity.adUnitId = appNextSetting.getString("Banner2");
                    Breaking_News_VideoPhoto_MainActivity.firstAdUnitId = appNextSetting.getString("Banner3");
                    Breaking_News_VideoPhoto_MainActivity.secondAdUnitId = appNextSetting.getString("Banner4");
                } else {
                    Breaking_News_VideoPhoto_StartActivity.adFormat = "1";
                    Breaking_News_VideoPhoto_StartActivity.adUnitId = appNextSetting.getString("Native2");
                    Breaking_News_VideoPhoto_MainActivity.firstAdUnitId = appNextSetting.getString("Native3");
                    Breaking_News_VideoPhoto_MainActivity.secondAdUnitId = appNextSetting.getString("Native4");
                }

                //Softag
                JSONObject softagSetting = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Softag");
                AdManager.softagShowStatus = softagSetting.getInt("ad_showAdStatus");

                // A single commit at the end, so a parse that fails partway leaves the stored keys
                // from the previous run.
                editor.commit();
            } catch (Exception e) {
                Log.e("eeee", e.getMessage());
            }
        }

        // The redirect dialog takes precedence over the update dialog. When either dialog shows,
        // SDK init and the app-open step are skipped and the callback is not fired here.
        if (preferences.getInt("app_redirectOtherAppStatus", 0) == 1) {
            showInstallDialog(preferences.getString("app_newPackageName", ""));
        } else if (preferences.getInt("app_updateAppDialogStatus", 0) == 1 && shouldShowUpdateDialog()) {
            showInstallDialog(currentActivity.getPackageName());
        } else {

            // Initialises SDKs from the statics just parsed, or from the earlier ones if parsing
            // failed.
            initAdSdks();

            // Load App open ad with check App open ad method
            boolean appOpenStatus = preferences.getBoolean("app_AppOpenAdStatus", false);
            String appOpenAdKey = preferences.getString("AppOpenID", "");

            // Earlier-run values that were enabled with a key mean fetchRemoteSettings already
            // started this load. The ad is shown now if the load has finished, or marked pending
            // so the load callback shows it.
            if (prevAppOpenStatus && !prevAppOpenAdKey.isEmpty() && isNetworkAvailable(currentActivity)) {
                if (appOpenLoaded) {
                    // Ad is already loaded, show it immediately
                    appOpenManager.showAd(new AppOpenManager.Callback() {
                        @Override
                        public void onComplete() {
                            invokeCloseCallback();
                        }

                        @Override
                        public void onError(String error) {
                            invokeCloseCallback();
                        }
                    });

                } else {
                    appOpenPending = true;
                }
            } else if (appOpenStatus && !appOpenAdKey.isEmpty() && isNetworkAvailable(currentActivity)) {
                appOpenPending = true;
                loadAppOpenAd(currentActivity, closeCallback);
            } else {
                // No app-open ad applies, so the caller is released straight away.
                invokeCloseCallback();
            }
        }
    }

    /**
     * Applies a cached response at first access without any network call: the same parsing as
     * applyRemoteSettings, followed by initAdSdks, but no dialogs and no app-open handling. On a
     * parse error neither the commit nor the SDK init runs.
     */
    public final void storeSettings() {
        String response = preferences.getString("response", "");
        SharedPreferences.Editor editor = preferences.edit();
        if (!response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject appSettings = jsonObject.getJSONObject("APP_SETTINGS");
                privacyPolicyLink = appSettings.getString("app_privacyPolicyLink");
                adShowStatus = appSettings.getInt("app_adShowStatus");
                mainClickCount = appSettings.getInt("app_mainClickCntSwAd");
                innerClickCount = appSettings.getInt("app_innerClickCntSwAd");
                boolean appOpenStatus = (appSettings.getInt("app_AppOpenAdStatus") == 1);
                editor.putString("app_accountName", appSettings.getString("app_accountName"));
                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", appSettings.getInt("app_needInternet"));
                editor.putInt("app_updateAppDialogStatus", appSettings.getInt("app_updateAppDialogStatus"));
                editor.putString("app_versionCode", appSettings.getString("app_versionCode"));
                editor.putInt("app_redirectOtherAppStatus", appSettings.getInt("app_redirectOtherAppStatus"));
                editor.putString("app_newPackageName", appSettings.getString("app_newPackageName"));
                editor.putInt("app_dialogBeforeAdShow", appSettings.getInt("app_dialogBeforeAdShow"));
                editor.putInt("app_adShowStatus", AdManager.adShowStatus);
                editor.putInt("app_howShowAd", appSettings.getInt("app_howShowAd"));
                editor.putString("app_adPlatformSequence", appSettings.getString("app_adPlatformSequence"));
                editor.putString("app_alernateAdShow", appSettings.getString("app_alernateAdShow"));
                editor.putInt("app_mainClickCntSwAd", AdManager.mainClickCount);
                editor.putInt("app_innerClickCntSwAd", AdManager.innerClickCount);
                editor.putBoolean("app_AppOpenAdStatus", appOpenStatus);
                editor.putString("app_gamezopId", appSettings.getString("app_gamezopId"));
                //Admob
                JSONObject admobSetting = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Admob");
                AdManager.admobShowStatus = admobSetting.getInt("ad_showAdStatus");
                String admobAppId = admobSetting.getString("AppID");
                AdManager.admobBanner1 = admobSetting.getString("Banner1");
                AdManager.admobInterstitial1 = admobSetting.getString("Interstitial1");
                AdManager.admobInterstitial2 = admobSetting.getString("Interstitial2");
                AdManager.admobInterstitial3 = admobSetting.getString("Interstitial3");
                AdManager.admobInterstitial4 = admobSetting.getString("Interstitial4");
                AdManager.admobInterstitial5 = admobSetting.getString("Interstitial5");
                AdManager.admobNative1 = admobSetting.getString("Native1");
                AdManager.admobNative2 = admobSetting.getString("Native2");
                String admobRewardedKey = admobSetting.getString("RewardedVideo1");
                String admobAppOpenKey = admobSetting.getString("AppOpen");
                editor.putString("AppOpenID", admobAppOpenKey);
                //Facebook
                JSONObject facebookSetting = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
                AdManager.facebookShowStatus = facebookSetting.getInt("ad_showAdStatus");
                AdManager.fullScreenType = facebookSetting.getString("ad_fullScreen");
                AdManager.facebookBanner1 = facebookSetting.getString("Banner1");
                AdManager.facebookNativeBanner1 = facebookSetting.getString("NativeBanner1");
                AdManager.facebookInterstitial1 = facebookSetting.getString("Interstitial1");
                AdManager.facebookInterstitial2 = facebookSetting.getString("Interstitial2");
                AdManager.facebookInterstitial3 = facebookSetting.getString("Interstitial3");
                AdManager.facebookInterstitial4 = facebookSetting.getString("Interstitial4");
                AdManager.facebookInterstitial5 = facebookSetting.getString("Interstitial5");
                AdManager.facebookNative1 = facebookSetting.getString("Native1");
                nativePlacementId = AdManager.facebookNative1;
                AdManager.facebookNative2 = facebookSetting.getString("Native2");
                String facebookRewardedKey = facebookSetting.getString("RewardedVideo1");
                //StartApp
                JSONObject startappSetting = jsonObject.getJSONObject("PLACEMENT").getJSONObject("StartApp");
                AdManager.startAppShowStatus = startappSetting.getInt("ad_showAdStatus");
                String startAppKey = startappSetting.getString("AppID");
                editor.putString("STARTAPP_ID", startAppKey);
                //AppNext
                JSONObject appNextSetting = jsonObject.getJSONObject("PLACEMENT").getJSONObject("AppNext");
                AdManager.appNextShowStatus = appNextSetting.getInt("ad_showAdStatus");

                String APPNEXT_ID = appNextSetting.getString("Interstitial1");
                editor.putString("APPNEXT_I1", APPNEXT_ID);

                String bannerIntCon = appNextSetting.getString("Banner5");
                if (bannerIntCon.equals("")) {

                    Breaking_News_VideoPhoto_StartActivity.adFormat = "0";
                    Breaking_News_VideoPhoto_StartActivity.adUnitId = appNextSetting.getString("Banner2");
                    Breaking_News_VideoPhoto_MainActivity.firstAdUnitId = appNextSetting.getString("Banner3");
                    Breaking_News_VideoPhoto_MainActivity.secondAdUnitId = appNextSetting.getString("Banner4");
                } else {
                    Breaking_News_VideoPhoto_StartActivity.adFormat = "1";
                    Breaking_News_VideoPhoto_StartActivity.adUnitId = appNextSetting.getString("Native2");
                    Breaking_News_VideoPhoto_MainActivity.firstAdUnitId = appNextSetting.getString("Native3");
                    Breaking_News_VideoPhoto_MainActivity.secondAdUnitId = appNextSetting.getString("Native4");
                }
                //Softag
                JSONObject softagSetting = jsonObject.getJSONObject("PLACEMENT").getJSONObject("Softag");
                AdManager.softagShowStatus = softagSetting.getInt("ad_showAdStatus");

                editor.commit();
                // Runs only after a complete parse, so the SDKs start with flags from the cached
                // response.
                initAdSdks();
            } catch (Exception e) {
                Log.e("eeee", e.getMessage());
            }

        }

    }

    // Method to check whether current app version needs update
    public final boolean shouldShowUpdateDialog() {
        // app_versionCode is a comma-separated list of installed versions to prompt. With the list
        // 12,13 and installed version 13 the result is true; with 12, 13 the entry is " 13" and
        // does not match.
        boolean status = false;
        if (preferences.getInt("app_updateAppDialogStatus", 0) == 1) {
            String versionCodes = preferences.getString("app_versionCode", "");
            String[] ver = versionCodes.split(",");
            PackageManager manager = currentActivity.getPackageManager();
            PackageInfo info;
            try {
                info = manager.getPackageInfo(currentActivity.getPackageName(), 0);
                int currentVersionCode = info.versionCode;
                List<String> list = Arrays.asList(ver);
                // The installed code is turned into a string for an exact text match against the
                // list entries.
                if (list.contains("" + currentVersionCode)) {
                    status = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }
        return status;
    }

    //=============================== SOFTAG (OWN MORE-APPS) ADS ===============================//
    public final MoreAppItem pickCustomAd(Context context) {
        // Returns the eligible more-app item at adCycleCount modulo the list size, or null when
        // there are none. The show methods increment adCycleCount after showing, so items rotate:
        // with three items and adCycleCount 4, index 1 is chosen.
        MoreAppItem appItem = null;
        // The cache is filled only when empty, from entries whose adMarketing is 1.
        if (moreApps.size() == 0) {
            List<MoreAppItem> appList = fetchMoreApps(context);

            for (int i = 0; i < appList.size(); i++) {
                if (appList.get(i).getAdMarketing() == 1) {
                    moreApps.add(appList.get(i));
                }
            }
        }

        if (moreApps.size() != 0) {
            // Only the j equal to the modulo matches, and that is always below the size, so j
            // equal to the size never reaches get.
            for (int j = 0; j <= moreApps.size(); j++) {
                if (adCycleCount % moreApps.size() == j) {
                    appItem = moreApps.get(j);
                }
            }
        }

        return appItem;
    }

    /**
     * Shows the picked item in a full-screen dialog with logo, banner, name and short description.
     * Dismissing it releases the caller, and the call-to-action opens the store entry. With no
     * eligible item, the waterfall advances.
     */
    public final void showCustomInterstitial(final Activity context) {

        final MoreAppItem ad = pickCustomAd(context);

        if (ad != null) {
            final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.cust_int);

            // Glide loads both images asynchronously with full disk caching, and the dialog shows
            // without waiting for them.
            RequestBuilder<Drawable> iconRequest = Glide.with(context).load(ad.getAppLogo()).diskCacheStrategy(DiskCacheStrategy.ALL);
            iconRequest.into((ImageView) dialog.findViewById(R.id.native_ad_icon));

            RequestBuilder<Drawable> mediaRequest = Glide.with(context).load(ad.getBanner()).diskCacheStrategy(DiskCacheStrategy.ALL);
            mediaRequest.into((ImageView) dialog.findViewById(R.id.native_ad_media));

            ((TextView) dialog.findViewById(R.id.native_ad_title)).setText(ad.getAppName());
            ((TextView) dialog.findViewById(R.id.native_ad_social_context)).setText(ad.getShortDescription());

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    invokeCloseCallback();
                }
            });

            dialog.findViewById(R.id.native_ad_call_to_action).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the store entry through the market scheme and leaves the dialog open.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ad.getPackageName())));
                }
            });
            ImageView closeButton = dialog.findViewById(R.id.ImgClose);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Incremented before show, so the next pick moves to the following item.
            adCycleCount++;
            dialog.show();
        } else {
            showNextFullScreenPlatform(context);
        }
    }

    /**
     * Inflates the large custom layout, fills it and puts it in the container at once. The media
     * and icon views are looked up with AppNext resource ids. If the banner image later fails to
     * load, the container is cleared and the native waterfall moves on.
     */
    public final void showCustomNative(final ViewGroup container) {

        final MoreAppItem ad = pickCustomAd(currentActivity);

        if (ad != null) {
            LayoutInflater inflater = LayoutInflater.from(currentActivity);
            View adView = inflater.inflate(R.layout.cust_large, container, false);

            ImageView mediaView = adView.findViewById(com.appnext.R.id.media_view);
            ImageView iconView = adView.findViewById(com.appnext.core.R.id.icon);
            TextView title = adView.findViewById(R.id.primary);
            TextView desc = adView.findViewById(R.id.body);

            title.setText(ad.getAppName());
            desc.setText(ad.getShortDescription());

            adView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ad.getPackageName())));
                }
            });

            RequestBuilder<Drawable> mediaRequest = Glide.with(currentActivity).load(ad.getBanner()).diskCacheStrategy(DiskCacheStrategy.ALL);
            mediaRequest.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    container.removeAllViews();
                    showNextNativePlatform(container);
                    // Returning false leaves Glide's normal failure handling for the target in
                    // place.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            });
            mediaRequest.into(mediaView);

            RequestBuilder<Drawable> iconRequest = Glide.with(currentActivity).load(ad.getAppLogo()).diskCacheStrategy(DiskCacheStrategy.ALL);
            iconRequest.into(iconView);
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ad.getPackageName())));
                }
            });

            container.removeAllViews();
            container.addView(adView);
            // Advances the rotation so the next Softag slot picks the following item.
            adCycleCount++;
        } else {
            showNextNativePlatform(container);
        }
    }

    /**
     * Small variant for the native-banner slot. Here a failed icon load clears the container and
     * advances the native-banner waterfall, and both the call-to-action and the rotation step work
     * as in showCustomNative.
     */
    public final void showCustomNativeBanner(final ViewGroup container) {
        final MoreAppItem ad = pickCustomAd(currentActivity);

        if (ad != null) {
            LayoutInflater inflater = LayoutInflater.from(currentActivity);
            View adView = inflater.inflate(R.layout.cust_small, container, false);

            ImageView iconView = adView.findViewById(com.appnext.core.R.id.icon);
            TextView title = adView.findViewById(R.id.primary);
            TextView desc = adView.findViewById(R.id.secondary);

            RequestBuilder<Drawable> iconRequest = Glide.with(currentActivity).load(ad.getAppLogo()).diskCacheStrategy(DiskCacheStrategy.ALL);
            iconRequest.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    container.removeAllViews();
                    showNextNativeBannerPlatform(container);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            });
            iconRequest.into(iconView);

            title.setText(ad.getAppName());
            desc.setText(ad.getShortDescription());

            adView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ad.getPackageName())));
                }
            });
            container.removeAllViews();
            container.addView(adView);
            // Shared with the other Softag formats, so interstitial, native and native-banner
            // slots rotate through one sequence.
            adCycleCount++;
        } else {
            showNextNativeBannerPlatform(container);
        }
    }
}
