/*
 * Shows twenty wallpapers in a grid and hands the tapped one to Wallpaper_Setting. onCreate loads
 * a banner ad, requests one interstitial, and binds Adapter_Segment to the parallel cont_name and
 * cont_key arrays, so grid position p maps straight to cont_key[p]. Tapping a cell, the back
 * button and the follow button each try the interstitial, which shows only once loaded. Back
 * returns to Image_Show_Page and finishes this screen; follow opens Pro_Link with an ACTION_VIEW
 * intent.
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

public class Photo_bag extends AppCompatActivity implements AdapterView.OnItemClickListener {

    InterstitialAd mInterstitialAd;
    GridView Photo_Grid;

    /**
     * Row labels; their count, 20, sets how many cells the grid has.
     */
    String [] cont_name={
            "image_1","image_2","image_3","image_4","image_5","image_6","image_7","image_8","image_9","image_10",
            "image_11","image_12","image_13","image_14","image_15","image_16","image_17","image_18","image_19","image_20"
    };
    /**
     * Image URLs, one per label at the same index; the adapter shows each as text and loads it as
     * the picture, and a tap forwards it unchanged.
     */
    String [] cont_key={
            "https://images.example/Bj9q7zd/wallpaper-01-1.jpg","https://images.example/gDBwwTV/wallpaper-01-2.jpg",
            "https://images.example/p2xyHv7/wallpaper-01-3.jpg","https://images.example/Sd56Yxj/wallpaper-01-4.jpg",
            "https://images.example/dmt34nV/wallpaper-01-5.jpg","https://images.example/CPvtjTH/wallpaper-01-6.jpg",

            "https://images.example/CW1hKDr/wallpaper-01-7.jpg","https://images.example/ZdLWcFR/wallpaper-01-8.jpg",
            "https://images.example/jwhVjSY/wallpaper-01-9.jpg","https://images.example/RQjVZd9/wallpaper-01-10.jpg",

            "https://images.example/2gYy0n2/wallpaper-01-11.jpg","https://images.example/Js8mpWH/wallpaper-01-12.jpg",
            "https://images.example/80T0y9D/wallpaper-01-13.jpg","https://images.example/nwghCpP/wallpaper-01-14.jpg",
            "https://images.example/5cnCs49/wallpaper-01-15.jpg","https://images.example/yQTsbgF/wallpaper-01-16.jpg",

            "https://images.example/P4n0RM2/wallpaper-01-17.jpg","https://images.example/19qzHBd/wallpaper-01-18.jpg",
            "https://images.example/dMxhjTq/wallpaper-01-19.jpg","https://images.example/K5Cv7FD/wallpaper-01-20.jpg"
    };

    /**
     * Sent to Wallpaper_Setting as the proLink extra and opened by follow.
     */
    String Pro_Link="https://profile.example/wallpaper_profile/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_layer);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this,getString(R.string.app_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Photo_Grid=findViewById(R.id.Photo_Grid);
        // The application context outlives this activity, so Glide requests made by the adapter
        // are not tied to this screen's lifecycle.
        Adapter_Segment adapter_segment=new Adapter_Segment(getApplicationContext(),cont_name,cont_key);
        Photo_Grid.setAdapter(adapter_segment);

        Photo_Grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int p, long id) {

        // Uses the position, not id, because the adapter reports id 0 for every row.
        String ImageLink=cont_key[p];

        Intent intent=new Intent(getApplicationContext(),Wallpaper_Setting.class);
        intent.putExtra("imageLink",ImageLink);
        intent.putExtra("proLink",Pro_Link);
        startActivity(intent);

        // Runs after startActivity has been called, unlike back and follow, which try the ad
        // first.
        showInterstialAds();

    }

    public void back(View view) {
        showInterstialAds();
        Intent intent=new Intent(getApplicationContext(),Image_Show_Page.class);
        startActivity(intent);
        // finish drops this grid, so Back from the new menu does not return to it; reopening it
        // runs onCreate and its ad requests again.
        finish();
    }
    public void follow(View view) {
        showInterstialAds();
        Toast.makeText(getApplicationContext(),"Instragram Loading...", Toast.LENGTH_SHORT).show();
        Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(Pro_Link));
        startActivity(intent);
    }
    private void showInterstialAds() {
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
    }
}
