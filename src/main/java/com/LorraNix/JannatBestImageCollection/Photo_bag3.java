/*
 * Shows a grid of twenty remote wallpaper images and opens a detail screen for the one tapped,
 * with banner and interstitial ads around it. onCreate loads both ads, fills two parallel arrays
 * of labels and image addresses, and gives both to Adapter_Segment to fill the grid. A tap looks
 * up the address at the tapped position and passes it, with Pro_Link, to Wallpaper_Setting as the
 * extras "imageLink" and "proLink". onItemClick, back and follow each also call showInterstialAds,
 * which shows the interstitial only once it has finished loading.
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

public class Photo_bag3 extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Labels parallel to cont_key: entry n of each belongs to the same grid cell, so the two
     * arrays must stay the same length.
     */
    String[] cont_name;
    String[] cont_key;
    GridView Photo_Grid;
    String Pro_Link;
    /**
     * Created and loaded in onCreate and read by showInterstialAds, so no handler may run before
     * onCreate.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_layer);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //google admob app id
        MobileAds.initialize(this,
                getString(R.string.app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstial));
        // The load runs in the background; until it completes, showInterstialAds shows nothing.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // uplode name
        cont_name = new String[]{"image_1", "image_2", "image_3", "image_4", "image_5", "image_6", "image_7", "image_8",
                "image_9", "image_10", "image_11", "image_12", "image_13", "image_14", "image_15", "image_16", "image_17",
                "image_18", "image_19", "image_20"};

        //uplode link
        cont_key = new String[]{"https://i.ibb.co/wzQY3hs/wallpaper-01-61.jpg",
                "https://i.ibb.co/jZD394f/wallpaper-01-62.jpg",
                "https://i.ibb.co/yqsD8D0/wallpaper-01-63.jpg",
                "https://i.ibb.co/54cSWXq/wallpaper-01-64.jpg",
                "https://i.ibb.co/zmXx0wL/wallpaper-01-65.jpg",
                "https://i.ibb.co/dkmymsD/wallpaper-01-66.jpg",
                "https://i.ibb.co/PwzV0Kq/wallpaper-01-67.jpg",
                "https://i.ibb.co/3MZ7c9g/wallpaper-01-68.jpg",
                "https://i.ibb.co/jRVbVSg/wallpaper-01-69.jpg",
                "https://i.ibb.co/J2q632f/wallpaper-01-70.jpg",
                "https://i.ibb.co/DgMBprB/wallpaper-01-71.jpg",
                "https://i.ibb.co/y5Lf9nk/wallpaper-01-72.jpg",
                "https://i.ibb.co/HDTXcss/wallpaper-01-73.jpg",
                "https://i.ibb.co/xfKrJM7/wallpaper-01-74.jpg",
                "https://i.ibb.co/1dTdPz4/wallpaper-01-75.jpg",
                "https://i.ibb.co/FYSWmVP/wallpaper-01-76.jpg",
                "https://i.ibb.co/GtDmyy9/wallpaper-01-77.jpg",
                "https://i.ibb.co/r4Yqqrr/wallpaper-01-78.jpg",
                "https://i.ibb.co/S3TYNjj/wallpaper-01-79.jpg",
                "https://i.ibb.co/rGfTHMQ/wallpaper-01-80.jpg"};

        //change with you own link
        Pro_Link = "https://www.instagram.com/example_account/";
        Photo_Grid = findViewById(R.id.Photo_Grid);
        // The adapter gets the application context and both arrays, so it can pair each label with
        // its address.
        Adapter_Segment adapter_segment = new Adapter_Segment(getApplicationContext(), cont_name, cont_key);
        Photo_Grid.setAdapter(adapter_segment);

        // Registering this activity as the listener sends every cell tap to onItemClick.
        Photo_Grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the grid index and maps straight into cont_key; e.g. tapping the fifth cell
        // gives position 4 and sends the fifth address.
        String link = cont_key[position];
        Intent i = new Intent(getApplicationContext(), Wallpaper_Setting.class);
        i.putExtra("imageLink", link);
        i.putExtra("proLink", Pro_Link);
        startActivity(i);
        // The ad is requested after the detail screen has already been started.
        showInterstialAds();
    }

    public void back(View v) {
        showInterstialAds();
        startActivity(new Intent(getApplicationContext(), Image_Show_Page.class));
        // finish removes this grid from the back stack, so returning from Image_Show_Page does not
        // land here again.
        finish();
    }

    public void follow(View view) {
        showInterstialAds();
        Toast.makeText(getApplicationContext(), "Instragram Loading...", Toast.LENGTH_SHORT).show();
        // ACTION_VIEW with the parsed Pro_Link lets the system choose an app that can open that
        // address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Pro_Link)));
    }

    private void showInterstialAds() {
        // isLoaded keeps a pending or failed load from being shown; in those cases the call simply
        // does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
