/*
 * Shows one remote image full screen and lets the user share it, save it as a PNG, set it as the
 * device wallpaper, rate the app or open a profile link. onCreate reads the "imageLink" and
 * "proLink" extras, loads the image into imgFull with Glide, and records the time later used to
 * name downloads. share, set and down all turn what imgFull currently displays into a bitmap, so
 * they depend on Glide having drawn it first; share and down stop early until write access to
 * external storage is granted. Most handlers also try the interstitial, which appears only once
 * loaded.
 */
package com.LorraNix.JannatBestImageCollection;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

public class Wallpaper_Setting extends AppCompatActivity {
    String walString;
    String proString;
    ImageView imgFull;
    /**
     * Taken once in onCreate, so every download during one visit to this screen uses the same file
     * name and replaces the previous one.
     */
    Date currentTime;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_wallpaper);


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //google admob app id
        MobileAds.initialize(this,
                getString(R.string.app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // getStringExtra returns null when an extra is absent; Photo_bag3 and Photo_bag4 always
        // set both.
        walString = getIntent().getStringExtra("imageLink");
        proString = getIntent().getStringExtra("proLink");
        imgFull = findViewById(R.id.imgFull);


        currentTime = Calendar.getInstance().getTime();

        // thumbnail(0.5f) first shows a half-resolution version while the full image arrives;
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so
        // reopening the same address can skip the network.
        Glide.with(this)
                .load(walString)
                .thumbnail(0.5f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions() .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imgFull);
    }

    public void share (View view){
        showInterstialAds();
        // Request code 1 is passed with the request; this activity does not act on the answer.
        int REQUEST_EXTERNAL_STORAGE = 1;
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The request is asynchronous, so nothing is written until the user has allowed it and taps again.
        if (ContextCompat.checkSelfPermission(this, PERMISSIONS_STORAGE[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return;
        }

        // viewToBitmap redraws imgFull at its on-screen size, so the shared picture matches what
        // is displayed rather than the source resolution; the view must already be laid out with
        // non-zero width and height.
        Bitmap bitmap = viewToBitmap(imgFull, imgFull.getWidth(), imgFull.getHeight());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The JPEG bytes are held in memory and then written to one fixed file name, so each share
        // replaces the previous Imagedemo.jpg.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "Imagedemo.jpg");
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, " Error in Share !\n TRY AGAIN", Toast.LENGTH_LONG).show();
            return;
        }
        // Uri.fromFile gives a file address that the receiving app reads from shared storage.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        // The chooser lets the user pick the receiving app each time, titled "Share Image Via".
        startActivity(Intent.createChooser(intent, "Share Image Via"));
    }

    public void rate(View view) {
        Toast.makeText(getApplicationContext(), "Rating This Apps", Toast.LENGTH_SHORT).show();
        // getPackageName puts this app's own package id into the store address, so the page opened
        // is this app's listing.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    public void set(View view)
    {
        showInterstialAds();
        // The drawing cache holds whatever imgFull last rendered, which may still be the blurrier
        // thumbnail if the full image has not finished loading.
        imgFull.buildDrawingCache();
        Bitmap bitmap = imgFull.getDrawingCache();

        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);

        try {
            // An IOException here is caught and reported with the failure toast instead of
            // crashing.
            myWallpaperManager.setBitmap(bitmap);
            Toast.makeText(this, "Set Wallpaper Successful!", Toast.LENGTH_LONG).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Set Wallpaper Failed!", Toast.LENGTH_LONG).show();
        }
    }
    public void down(View view) {
        showInterstialAds();
        int REQUEST_EXTERNAL_STORAGE = 1;
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (ContextCompat.checkSelfPermission(this, PERMISSIONS_STORAGE[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return;
        }
        imgFull.buildDrawingCache();
        Bitmap bitmap = imgFull.getDrawingCache();
        File root = Environment.getExternalStorageDirectory();
        File cachePath = new File(root + "/Alexa Bliss/");
        // Creates the folder when absent; when it cannot be created, opening the file below fails
        // with FileNotFoundException and the error toast is shown.
        cachePath.mkdirs();
        // Date.toString produces the name, with its colons turned to dashes as some storage
        // refuses them: something like "Mon Jan 01 12-00-00 GMT 2024.png".
        File file = new File(cachePath, currentTime.toString().replace(':', '-') + ".png");
        try {
            OutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Toast.makeText(this, "Download Completed!", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, " Error in Download !\n TRY AGAIN", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, " Error in Download !\n TRY AGAIN", Toast.LENGTH_LONG).show();
        }
    }

    public static Bitmap viewToBitmap(View view, int width, int height) {
        // ARGB_8888 takes 4 bytes per pixel; e.g. a 1080 by 1920 view needs 1080 × 1920 × 4 =
        // 8,294,400 bytes, about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the view's current content onto the canvas, which writes into the new
        // bitmap.
        view.draw(canvas);
        return bitmap;
    }

    public void follow(View v){
        showInterstialAds();
        Toast.makeText(getApplicationContext(), "Instragram Loading...", Toast.LENGTH_SHORT).show();
        // proString comes from the "proLink" extra; Uri.parse needs it non-null.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(proString)));
    }

    private void showInterstialAds() {
        // Shows the interstitial only if loading has finished; otherwise the call does nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
