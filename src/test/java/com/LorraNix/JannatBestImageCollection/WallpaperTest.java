/*
 * Drives the wallpaper screen against a local HTTP server serving one red PNG, so checks can look
 * for red pixels. Each test opens the first collection, points cell 3 at the server, taps it and
 * waits for the fade-in. Set, Down and Share are then checked through WallpaperServiceShadow,
 * files on external storage, toasts and started intents.
 */
package com.LorraNix.JannatBestImageCollection;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

public class WallpaperTest extends AppTest {

    HttpServer server;

    /** Serves a plain red PNG on this machine, in place of the unreachable image hosts. */
    @Before
    public void serveImage() throws Exception {
        // PNG is lossless, so the decoded centre pixel stays exactly Color.RED; the quality
        // argument of 100 has no effect on PNG.
        Bitmap red = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, which openWallpaper reads back from
        // getAddress(); a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/red.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static Bitmap loaded(ImageView view) {
        Drawable shown = view.getDrawable();
        // Null while the view holds anything other than a TransitionDrawable; layer 1 is the
        // incoming image of the cross-fade and is cast to BitmapDrawable.
        return shown instanceof TransitionDrawable
                ? ((BitmapDrawable) ((TransitionDrawable) shown).getDrawable(1)).getBitmap() : null;
    }

    static Bitmap read(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    static int middle(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Taps cell 3 of the first collection, pointed at the served image, and waits until its cross-fade ends. */
    Wallpaper_Setting openWallpaper() throws Exception {
        Activity menu = launch();
        click(menu, COLLECTIONS[0]);
        Photo_bag grid = (Photo_bag) next(menu);
        // Replacing key 3 before the tap makes the imageLink extra of the wallpaper intent the
        // local URL, since GridTest shows that extra follows cont_key.
        grid.cont_key[3] = "http://127.0.0.1:" + server.getAddress().getPort() + "/red.png";
        ((GridView) grid.findViewById(R.id.Photo_Grid)).performItemClick(null, 3, 3);
        Wallpaper_Setting wallpaper = (Wallpaper_Setting) next(grid);
        await(() -> loaded(wallpaper.imgFull) != null);
        // TransitionDrawable times its fade from the first draw, so drawing once, letting the main
        // looper's clock run one second and drawing again ends the fade, as long as it lasts under
        // a second; the 1 by 1 canvas is only a draw target.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        wallpaper.imgFull.draw(canvas);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        wallpaper.imgFull.draw(canvas);
        return wallpaper;
    }

    /** The first tap only asks for storage and writes nothing; once it is allowed, the user taps again. */
    static void tapOnceAllowed(Activity wallpaper, String button, File written) {
        click(wallpaper, button);
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(wallpaper).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(written.exists());
        // The last screen started is the permission prompt, not the share chooser.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(wallpaper).getNextStartedActivity().getAction());
        // Granting on the application's shadow makes the permission check in the second tap pass,
        // so that tap writes the file.
        shadowOf(wallpaper.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        click(wallpaper, button);
    }

    @Test
    public void showsTheTappedWallpaper() throws Exception {
        Bitmap shown = loaded(openWallpaper().imgFull);
        assertNotNull(shown);
        assertEquals(Color.RED, middle(shown));
    }

    @Test
    public void setHandsTheShownImageToTheWallpaperService() throws Exception {
        Wallpaper_Setting wallpaper = openWallpaper();
        // Cleared first, since the field is static, so the checks below can only see the bitmap
        // this tap hands over.
        WallpaperServiceShadow.wallpaper = null;
        click(wallpaper, "Set");
        Bitmap set = WallpaperServiceShadow.wallpaper;
        assertEquals(wallpaper.imgFull.getWidth(), set.getWidth());
        assertEquals(wallpaper.imgFull.getHeight(), set.getHeight());
        assertEquals(Color.RED, middle(set));
        assertEquals("Set Wallpaper Successful!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downSavesTheShownImageOrSaysItCannot() throws Exception {
        Wallpaper_Setting wallpaper = openWallpaper();
        File folder = new File(Environment.getExternalStorageDirectory(), "Alexa Bliss");
        tapOnceAllowed(wallpaper, "Down", folder);
        File[] files = folder.listFiles();
        // Exactly one file must be written, and its name may not contain a colon.
        assertEquals(1, files.length);
        File saved = files[0];
        assertFalse(saved.getName(), saved.getName().contains(":"));
        assertEquals(Color.RED, middle(read(saved)));
        assertEquals("Download Completed!", ShadowToast.getTextOfLatestToast());

        // A plain file where the folder should be: the save fails and says so.
        assertTrue(saved.delete() && folder.delete() && folder.createNewFile());
        click(wallpaper, "Down");
        // Only the start of the toast is checked, since more text may follow that prefix.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(" Error in Download !"));
    }

    @Test
    public void shareSendsTheShownImage() throws Exception {
        Wallpaper_Setting wallpaper = openWallpaper();
        File shared = new File(Environment.getExternalStorageDirectory(), "Imagedemo.jpg");
        tapOnceAllowed(wallpaper, "Share", shared);
        int jpeg = middle(read(shared));
        // JPEG is lossy, so the centre is checked within a tolerance rather than against Color.RED
        // exactly.
        assertTrue(Color.red(jpeg) > 240 && Color.green(jpeg) < 16 && Color.blue(jpeg) < 16);
        // tapOnceAllowed already took the permission prompt, so the next started intent is the
        // chooser from the second tap.
        Intent chooser = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void rateOpensTheStorePage() throws Exception {
        assertViews(openWallpaper(), "Rate", "Rating This Apps",
                "https://play.google.com/store/apps/details?id=com.LorraNix.JannatBestImageCollection");
    }

    @Test
    public void followOpensTheProfile() throws Exception {
        // The profile of the first collection, which the wallpaper was opened from.
        assertViews(openWallpaper(), "Follow", "Instragram Loading...", "https://profile.example/wallpaper_profile/");
    }
}
