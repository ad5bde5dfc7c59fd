/*
 * Presents a second set of twenty remote wallpapers in a grid and hands the tapped one to a detail
 * screen, while showing ads. onCreate starts the banner and interstitial loads, builds matching
 * arrays of labels and image addresses, and passes both to Adapter_Segment. Tapping a cell
 * forwards its address and Pro_Link to Wallpaper_Setting under the extras "imageLink" and
 * "proLink". back and follow are View-taking handlers that, like the tap handler, try the
 * interstitial, which is shown only after it has loaded.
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

public class Photo_bag4 extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Parallel to cont_key by index; adding or removing an image means editing both arrays
     * together.
     */
    String[] cont_name;
    String[] cont_key;
    GridView Photo_Grid;
    String Pro_Link;
    /**
     * Set up in onCreate; showInterstialAds depends on it existing before any handler runs.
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
        // Loading happens in the background; showInterstialAds skips the ad until it is ready.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // uplode name
        cont_name = new String[]{"image_1", "image_2", "image_3", "image_4", "image_5", "image_6", "image_7", "image_8",
                "image_9", "image_10", "image_11", "image_12", "image_13", "image_14", "image_15", "image_16", "image_17",
                "image_18", "image_19", "image_20"};

        //uplode link
        cont_key = new String[]{"https://i.ibb.co/kGvJ4Yt/wallpaper-01-81.jpg",
                "https://i.ibb.co/my7QdJD/wallpaper-01-82.jpg",
                "https://i.ibb.co/jWCLZ50/wallpaper-01-83.jpg",
                "https://i.ibb.co/HVnLg1n/wallpaper-01-84.jpg",
                "https://i.ibb.co/1nNVJZL/wallpaper-01-85.jpg",
                "https://i.ibb.co/1rQmrTq/wallpaper-01-86.jpg",
                "https://i.ibb.co/Xz1dGMK/wallpaper-01-87.jpg",
                "https://i.ibb.co/XLP7Zcz/wallpaper-01-88.jpg",
                "https://i.ibb.co/cCF8Pt1/wallpaper-01-89.jpg",
                "https://i.ibb.co/QH4M74h/wallpaper-01-90.jpg",
                "https://i.ibb.co/LrWD9X1/wallpaper-01-91.jpg",
                "https://i.ibb.co/58MMLvM/wallpaper-01-92.jpg",
                "https://i.ibb.co/KjmQzgm/wallpaper-01-93.jpg",
                "https://i.ibb.co/MBn1wvw/wallpaper-01-95.jpg",
                "https://i.ibb.co/W0HCgVg/wallpaper-01-96.jpg",
                "https://i.ibb.co/nCtp5g3/wallpaper-01-98.jpg",
                "https://i.ibb.co/Y8JWK16/wallpaper-01-99.jpg",
                "https://i.ibb.co/wgN4m0n/wallpaper-01-100.jpg",
                "https://i.ibb.co/8DYKnnc/wallpaper-01-101.jpg",
                "https://i.ibb.co/xhsxz2T/wallpaper-01-102.jpg"};

        //change with you own link
        Pro_Link = "https://www.instagram.com/example_account/";
        Photo_Grid = findViewById(R.id.Photo_Grid);
        // Both arrays go to the adapter together, which is why their lengths must match.
        Adapter_Segment adapter_segment = new Adapter_Segment(getApplicationContext(), cont_name, cont_key);
        Photo_Grid.setAdapter(adapter_segment);

        // This activity becomes the tap listener, so cell taps reach onItemClick.
        Photo_Grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position indexes cont_key directly; e.g. position 0 is the first cell and sends
        // the first address.
        String link = cont_key[position];
        Intent i = new Intent(getApplicationContext(), Wallpaper_Setting.class);
        i.putExtra("imageLink", link);
        i.putExtra("proLink", Pro_Link);
        startActivity(i);
        // The ad request comes after the detail screen has been launched.
        showInterstialAds();
    }

    public void back(View v) {
        showInterstialAds();
        startActivity(new Intent(getApplicationContext(), Image_Show_Page.class));
        // Finishing here keeps this grid off the back stack once Image_Show_Page is opened.
        finish();
    }

    public void follow(View view) {
        showInterstialAds();
        Toast.makeText(getApplicationContext(), "Instragram Loading...", Toast.LENGTH_SHORT).show();
        // The view intent hands the parsed Pro_Link to whatever app the system picks to open it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Pro_Link)));
    }

    private void showInterstialAds() {
        // Only a fully loaded interstitial is shown; otherwise nothing happens.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
