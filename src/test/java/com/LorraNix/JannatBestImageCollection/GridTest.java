/*
 * Opens each of the five collection screens from a freshly launched menu and checks their cells,
 * the intent each tap starts, and the Back and Follow buttons. The screens share field names but
 * no type, so field reads cont_name, cont_key and Pro_Link by reflection, and each check compares
 * against those values rather than fixed text.
 */
package com.LorraNix.JannatBestImageCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class GridTest extends AppTest {

    /** The five collection screens, each opened from the menu. */
    static List<Activity> openGrids() throws Exception {
        // Each click is followed at once by next, which takes the screen that click started, so
        // grids ends up in the same order as COLLECTIONS.
        Activity menu = launch();
        List<Activity> grids = new ArrayList<>();
        for (String collection : COLLECTIONS) {
            click(menu, collection);
            grids.add(next(menu));
        }
        return grids;
    }

    /** A field of a grid screen; the five screens share field names but no type. */
    @SuppressWarnings("unchecked")
    static <T> T field(Activity grid, String name) throws Exception {
        // getDeclaredField sees only fields declared on the screen class itself, and with no
        // setAccessible call a private field would throw IllegalAccessException; the unchecked
        // cast means a wrong type fails with ClassCastException at the caller's assignment.
        return (T) grid.getClass().getDeclaredField(name).get(grid);
    }

    @Test
    public void eachGridShowsItsTwentyWallpapers() throws Exception {
        for (Activity grid : openGrids()) {
            GridView photos = grid.findViewById(R.id.Photo_Grid);
            ListAdapter cells = photos.getAdapter();
            String[] names = field(grid, "cont_name");
            String[] keys = field(grid, "cont_key");
            // Exactly twenty cells, and the name and key arrays need at least twenty entries for
            // the loop below.
            assertEquals(20, cells.getCount());
            for (int n = 0; n < 20; n++) {
                View cell = cells.getView(n, null, photos);
                assertEquals(names[n], ((TextView) cell.findViewById(R.id.tv_headline)).getText().toString());
                assertEquals(keys[n], ((TextView) cell.findViewById(R.id.tv_key)).getText().toString());
            }
            // The image hosts can't be reached here, so Glide shows ic_launcher in a laid-out cell.
            ImageView image = photos.getChildAt(0).findViewById(R.id.pro_img);
            // await returns quietly when its time runs out, so the assertion below is what fails
            // if no drawable arrives.
            await(() -> image.getDrawable() != null);
            assertNotNull(grid.getClass().getSimpleName(), image.getDrawable());
            assertEquals(R.mipmap.ic_launcher, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingACellOpensThatWallpaper() throws Exception {
        for (Activity grid : openGrids()) {
            GridView photos = grid.findViewById(R.id.Photo_Grid);
            String[] keys = field(grid, "cont_key");
            String profile = field(grid, "Pro_Link");
            for (int n = 0; n < 20; n++) {
                // No view is passed, and position and id are both n, so the screen's listener must
                // work from the position or id alone.
                photos.performItemClick(null, n, n);
                Intent open = shadowOf(grid).getNextStartedActivity();
                assertEquals(Wallpaper_Setting.class.getName(), open.getComponent().getClassName());
                assertEquals(keys[n], open.getStringExtra("imageLink"));
                assertEquals(profile, open.getStringExtra("proLink"));
            }
        }
    }

    @Test
    public void backReturnsToTheMenu() throws Exception {
        for (Activity grid : openGrids()) {
            click(grid, "Back");
            assertEquals(Image_Show_Page.class, next(grid).getClass());
            assertTrue(grid.isFinishing());
        }
    }

    @Test
    public void followOpensTheProfile() throws Exception {
        for (Activity grid : openGrids()) {
            assertViews(grid, "Follow", "Instragram Loading...", field(grid, "Pro_Link"));
        }
    }
}
