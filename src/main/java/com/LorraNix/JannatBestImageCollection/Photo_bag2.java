/*
 * Third wallpaper grid with the same flow as Photo_bag and Photo_bag1, differing only in its
 * twenty image URLs. Setup in onCreate loads a banner, requests one interstitial and binds
 * Adapter_Segment over the index-aligned cont_name and cont_key arrays. A cell tap launches
 * Wallpaper_Setting with the tapped URL as imageLink and Pro_Link as proLink, then tries the
 * interstitial; back reopens Image_Show_Page and finishes, while follow opens Pro_Link with
 * ACTION_VIEW after trying the ad.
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

public class Photo_bag2 extends AppCompatActivity implements AdapterView.OnItemClickListener {

    InterstitialAd mInterstitialAd;
    GridView Photo_Grid;

    /**
     * Labels drive the cell count: getCount returns this array's length, here 20.
     */
    String [] cont_name={
            "image_1","image_2","image_3","image_4","image_5","image_6","image_7","image_8","image_9","image_10",
            "image_11","image_12","image_13","image_14","image_15","image_16","image_17","image_18","image_19","image_20"
    };
    /**
     * Entry i is both the text and the image source of cell i, and the link sent when that cell is
     * tapped.
     */
    String [] cont_key={
            "https://images.example/WgmYkYd/wallpaper-01-41.jpg","https://images.example/6mdc1vR/wallpaper-01-42.jpg",
            "https://images.example/1vzkR2x/wallpaper-01-43.jpg","https://images.example/tZrCNCm/wallpaper-01-44.jpg",
            "https://images.example/Zf9Qbfq/wallpaper-01-45.jpg","https://images.example/d56MDhQ/wallpaper-01-46.jpg",

            "https://images.example/JFkhPqk/wallpaper-01-47.jpg","https://images.example/m91k6kt/wallpaper-01-48.jpg",
            "https://images.example/hgDFfPm/wallpaper-01-49.jpg","https://images.example/tYfkNzf/wallpaper-01-50.jpg",

            "https://images.example/232DsNd/wallpaper-01-51.jpg","https://images.example/jG3PYbF/wallpaper-01-52.jpg",
            "https://images.example/NLtSwSY/wallpaper-01-53.jpg","https://images.example/944GhBZ/wallpaper-01-54.jpg",
            "https://images.example/ZLyf98L/wallpaper-01-55.jpg","https://images.example/YphtJ2P/wallpaper-01-56.jpg",

            "https://images.example/hMBy36D/wallpaper-01-57.jpg","https://images.example/VgphK4C/wallpaper-01-58.jpg",
            "https://images.example/wJr2cdx/wallpaper-01-59.jpg","https://images.example/bg9Lnx4/wallpaper-01-60.jpg"
    };
    /**
     * Same profile link as in the other grids; follow parses it and the click handler forwards it.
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
        // Requested once per onCreate; showInterstialAds never requests again, so a shown or
        // failed ad is not replaced while this screen lives.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Photo_Grid=findViewById(R.id.Photo_Grid);
        // Passing the application context means the adapter's Glide loads follow the application's
        // lifetime, not this activity's.
        Adapter_Segment adapter_segment=new Adapter_Segment(getApplicationContext(),cont_name,cont_key);
        Photo_Grid.setAdapter(adapter_segment);

        Photo_Grid.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int p, long id) {

        // Example: tapping the third cell gives p = 2 and sends cont_key[2], the wallpaper-01-43
        // URL.
        String ImageLink=cont_key[p];

        Intent intent=new Intent(getApplicationContext(),Wallpaper_Setting.class);
        intent.putExtra("imageLink",ImageLink);
        intent.putExtra("proLink",Pro_Link);
        startActivity(intent);

        showInterstialAds();

    }
    public void back(View view) {
        showInterstialAds();
        Intent intent=new Intent(getApplicationContext(),Image_Show_Page.class);
        startActivity(intent);
        // Without finish this grid would stay under the new menu in the back stack.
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
