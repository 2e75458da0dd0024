/*
 * Shows the videos found under the app's output folder in a grid and opens a tapped one in an
 * external player, with a banner ad and an interstitial ad on the screen. onCreate starts a
 * background scan, then requests both ads and sets up a pulsing link to a promotions screen. The
 * scan replaces the shared list field off the UI thread. onPostExecute then chooses between an
 * empty-state text and an adapter over that list, and installs a tap handler that reads the same
 * list by position.
 */
package silverstone.slideshow.videomaker;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import gifts.helsy.new_adspage2.AdsMainActivity;

import java.io.File;
import java.util.ArrayList;

import silverstone.slideshow.videomaker.adapter.VideoGallary_Adapter;
import silverstone.slideshow.videomaker.model.Utils;

public class slideshow_VideoGalleryActivity_ss extends AppCompatActivity {
    VideoGallary_Adapter mvideoAdapterss;
    private GridView gv_listss;
    private ImageView iv_fbackss;
    private Toolbar toolbar;
    /**
     * Cleared on the UI thread before the scan, then replaced by a new list from the worker
     * thread; item taps index into whatever list it holds then.
     */
    ArrayList<String> dVideoListss = new ArrayList<String>();
    TextView tv_novideotxtss;
    private InterstitialAd mInterstitialAd;
    ImageView iv_novideoimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slideshow_activity_video_gallery_ss);

        tv_novideotxtss = findViewById(R.id.novideotext);
        gv_listss = findViewById(R.id.lstList);

        iv_fbackss = findViewById(R.id.fback);
        iv_fbackss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The scan runs alongside the ad requests below; nothing here waits for it to finish.
        new AsyncTaskRunner().execute();
        showBannerAd();
        ShowFullAds();

        ImageView img_more_apps = findViewById(R.id.new_app_img);
        img_more_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), AdsMainActivity.class);
                // CLEAR_TOP only removes activities stacked above an existing instance of the
                // promotions screen; otherwise a new instance is started.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                overridePendingTransition(0, 0);
                startActivity(i);
            }
        });

        Animation zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        zoomAnimation.setRepeatCount(Animation.INFINITE);//animation repeat count
        img_more_apps.startAnimation(zoomAnimation);
    }


    private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        private ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress = new ProgressDialog(slideshow_VideoGalleryActivity_ss.this);
            progress.setMessage("Loading...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dVideoListss.clear();
            progress.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The scan path is RootPath/AppFolder/VideoFolder/ with "video" as the second
            // argument, and its result is assigned from the worker thread, so the UI reads it only
            // in onPostExecute.
            dVideoListss = Utils.getfile(new File(Utils.RootPath + "/" + Utils.AppFolder + "/" + Utils.VideoFolder + "/"), "video");
            try {
                // Adds half a second after the scan before the dialog is dismissed, however fast
                // the scan was.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progress.dismiss();

            // With an empty result no adapter is set, and the grid becomes INVISIBLE, so it keeps
            // its layout space while the text shows.
            if (dVideoListss.size() == 0) {
                tv_novideotxtss.setVisibility(View.VISIBLE);
                gv_listss.setVisibility(View.INVISIBLE);

            } else {
                tv_novideotxtss.setVisibility(View.GONE);
                mvideoAdapterss = new VideoGallary_Adapter(slideshow_VideoGalleryActivity_ss.this, dVideoListss);
                gv_listss.setAdapter(mvideoAdapterss);

            }

            // Registered in both branches; with an empty list the grid has no adapter, so no item
            // can be tapped.
            gv_listss.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    File file = new File(dVideoListss.get(position));
                    intent.setDataAndType(Uri.fromFile(file), "video/*");
                    startActivity(intent);
                }
            });

        }
    }

    private void showBannerAd() {
        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer_Banner);
        if (isOnline()) { // Show ads if device is online
            adViewContainer.setVisibility(View.VISIBLE);
            // The banner uses the ID from Silverstone_Const at 320 by 50 and is attached to the
            // container before it loads.
            AdView adView = new AdView(this, Silverstone_Const.FB_BANNER_PUB_ID, AdSize.BANNER_320_50);
            adViewContainer.addView(adView);
            adView.loadAd();

        } else { // Device is not online
            adViewContainer.setVisibility(View.GONE);
        }
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)  getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so the banner may be requested
        // before the connection is usable.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public void ShowFullAds(){
        // Unlike the banner, the interstitial is requested whether or not the device is online.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Silverstone_Const.FB_INTRESTITIAL_AD_PUB_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The ad is shown as soon as it finishes loading, with no user action needed.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                showInterstitial();
            }
        });
    }

    private void showInterstitial(){
        // Calls show() only when isLoaded reports that an ad is ready.
        if (mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }
}
