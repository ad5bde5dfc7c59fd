package com.LorraNix.JannatBestImageCollection;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's wallpaper service: Robolectric 4.18.1's own wallpaper shadow names an
 * SDK 36 class and can't load at SDK 35, so this one only keeps the bitmap that the app sets.
 */
@Implements(WallpaperManager.class)
public class WallpaperServiceShadow {

    static Bitmap wallpaper;

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        wallpaper = bitmap;
    }
}
