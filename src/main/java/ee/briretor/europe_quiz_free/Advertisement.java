/*
 * Shows or hides a banner ad view taken from an activity's layout. The public methods only post
 * runnables to a Handler, and each runnable loads a fresh ad request, then sets the view's
 * visibility and enabled state together.
 */
package ee.briretor.europe_quiz_free;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Advertisement {
    /**
     * Built without a Looper argument, so posted work runs on the Looper of the thread that
     * constructs this object.
     */
    private final Handler adsHandler = new Handler();
    private AdView adView;
    final Runnable unshowAdsRunnable = new Runnable() {
        @Override
        public void run() {
            unshowAds();
        }
    };
    final Runnable showAdsRunnable = new Runnable() {
        @Override
        public void run() {
            showAds();
        }
    };

    /*
        Methods.
     */

    public Advertisement(Activity activity, int id) {
        adView = activity.findViewById(id);
    }

    private void showAds() {
        adView.loadAd(new AdRequest.Builder().build());
        adView.setVisibility(View.VISIBLE);
        adView.setEnabled(true);
    }

    private void unshowAds() {
        adView.loadAd(new AdRequest.Builder().build());
        adView.setVisibility(View.GONE);
        adView.setEnabled(false);
    }

    public void showAdvertisement() {
        adsHandler.post(showAdsRunnable);
    }

    public void hideAdvertisement() {
        adsHandler.post(unshowAdsRunnable);
    }

}
