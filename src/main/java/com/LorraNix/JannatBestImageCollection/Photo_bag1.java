/*
 * Second wallpaper grid, built the same way as Photo_bag over its own twenty image URLs and the
 * shared wallpaper_layer layout. onCreate starts a banner ad load, requests a single interstitial
 * and attaches Adapter_Segment with cont_name and cont_key; the two arrays stay index-aligned so a
 * tap at position p sends cont_key[p] and Pro_Link to Wallpaper_Setting. back and follow first try
 * the interstitial, then either go back to Image_Show_Page, closing this screen, or open Pro_Link
 * externally.
 */
package com.LorraNix.JannatBestImageCollection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Photo_bag1 extends AppCompatActivity implements AdapterView.OnItemClickListener {

    InterstitialAd mInterstitialAd;
    GridView Photo_Grid;

    /**
     * Twenty labels; getCount uses this length, so adding a URL without a label leaves it unseen.
     */
    String [] cont_name={
            "image_1","image_2","image_3","image_4","image_5","image_6","image_7","image_8","image_9","image_10",
            "image_11","image_12","image_13","image_14","image_15","image_16","image_17","image_18","image_19","image_20"
    };
    /**
     * Must stay in step with cont_name: a label with no URL here makes getView throw when that
     * cell is bound.
     */
    String [] cont_key={
            "https://images.example/SxDVTnb/wallpaper-01-21.jpg","https://images.example/bLKPJJn/wallpaper-01-22.jpg",
            "https://images.example/8rsXGp2/wallpaper-01-23.jpg","https://images.example/DWFDKM6/wallpaper-01-24.jpg",
            "https://images.example/xC9yDGC/wallpaper-01-25.jpg","https://images.example/QK8r4tT/wallpaper-01-26.jpg",

            "https://images.example/rmvttnC/wallpaper-01-27.jpg","https://images.example/d6HyXqr/wallpaper-01-28.jpg",
            "https://images.example/1sv5wzN/wallpaper-01-29.jpg","https://images.example/ccdSkBW/wallpaper-01-30.jpg",

            "https://images.example/z5HJwwD/wallpaper-01-31.jpg","https://images.example/nCwqPNN/wallpaper-01-32.jpg",
            "https://images.example/xDyfDtN/wallpaper-01-33.jpg","https://images.example/R419gjz/wallpaper-01-34.jpg",
            "https://images.example/PFdgSVw/wallpaper-01-35.jpg","https://images.example/NCf3hSJ/wallpaper-01-36.jpg",

            "https://images.example/GvXBWQW/wallpaper-01-37.jpg","https://images.example/PW4Nkhc/wallpaper-01-38.jpg",
            "https://images.example/NF0WVGj/wallpaper-01-39.jpg","https://images.example/Db5Dm23/wallpaper-01-40.jpg"
    };
    /**
     * Passed on untouched in the proLink extra and parsed into a Uri by follow.
     */
    String Pro_Link="https://profile.example/wallpaper_profile/";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_layer);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Called after the banner request is already sent; app id and ad unit id both come from
        // string resources.
        MobileAds.initialize(this,getString(R.string.app_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Photo_Grid=findViewById(R.id.Photo_Grid);
        Adapter_Segment adapter_segment=new Adapter_Segment(getApplicationContext(),cont_name,cont_key);
        Photo_Grid.setAdapter(adapter_segment);

        Photo_Grid.setOnItemClickListener(this);


    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int p, long id) {

        // Indexes by p because the adapter's getItemId is always 0 and getItem always null.
        String ImageLink=cont_key[p];

        Intent intent=new Intent(getApplicationContext(),Wallpaper_Setting.class);
        intent.putExtra("imageLink",ImageLink);
        intent.putExtra("proLink",Pro_Link);
        startActivity(intent);

        // The ad attempt follows the launch, so an interstitial that is not loaded yet never holds
        // up opening the wallpaper.
        showInterstialAds();

    }

    public void back(View view) {
        showInterstialAds();
        Intent intent=new Intent(getApplicationContext(),Image_Show_Page.class);
        startActivity(intent);
        finish();
    }
    public void follow(View view) {
        showInterstialAds();
        // The toast text is fixed; the intent goes to whatever app handles viewing Pro_Link.
        Toast.makeText(getApplicationContext(),"Instragram Loading...", Toast.LENGTH_SHORT).show();
        Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(Pro_Link));
        startActivity(intent);
    }
    /**
     * When isLoaded is false nothing is shown and no new ad request is made here.
     */
    private void showInterstialAds() {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
    }
}
