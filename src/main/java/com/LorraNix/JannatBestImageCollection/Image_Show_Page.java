/*
 * Menu screen that shows a banner ad, prepares one interstitial ad, and opens one of five
 * Photo_bag screens from public handlers taking a View, the signature layout onClick attributes
 * call. Each handler first shows the interstitial only if it has finished loading, then starts its
 * target activity; the interstitial is requested once, in onCreate, and never reloaded here.
 */
package com.LorraNix.JannatBestImageCollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Image_Show_Page extends AppCompatActivity {

    InterstitialAd mInterstitialAd;

    LinearLayout mainLay,mainLay2,mainLay3,mainLay4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_bag);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Runs after the banner request is already sent; both ad objects take their ids from
        // string resources.
        MobileAds.initialize(this,getString(R.string.app_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    public void Model_One(View view) {
        showInterstialAds();
        Intent i=new Intent(getApplicationContext(),Photo_bag.class);
        startActivity(i);
    }
    public void Model_One1(View view) {
        showInterstialAds();
        Intent i=new Intent(getApplicationContext(),Photo_bag1.class);
        startActivity(i);
    }
    public void Model_One2(View view) {
        showInterstialAds();
        Intent i=new Intent(getApplicationContext(),Photo_bag2.class);
        startActivity(i);
    }
    public void Model_One3(View view) {
        showInterstialAds();
        Intent i=new Intent(getApplicationContext(),Photo_bag3.class);
        startActivity(i);
    }
    public void Model_One4(View view) {
        showInterstialAds();
        Intent i=new Intent(getApplicationContext(),Photo_bag4.class);
        startActivity(i);
    }
    /**
     * Does nothing while the ad is not loaded, so navigation goes ahead whether or not an ad
     * appears.
     */
    private void showInterstialAds() {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
    }
}
