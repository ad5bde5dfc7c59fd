/*
 * Launches the app through its launcher intent and checks that the first screen is the menu. It
 * then clicks each collection button in turn and checks that it opens the grid class at the same
 * index in grids.
 */
package com.LorraNix.JannatBestImageCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

public class MenuTest extends AppTest {

    @Test
    public void eachMenuButtonOpensItsCollection() throws Exception {
        Activity menu = launch();
        assertTrue(menu instanceof Image_Show_Page);
        Class<?>[] grids = {Photo_bag.class, Photo_bag1.class, Photo_bag2.class, Photo_bag3.class, Photo_bag4.class};
        for (int n = 0; n < grids.length; n++) {
            click(menu, COLLECTIONS[n]);
            assertEquals(grids[n], next(menu).getClass());
        }
    }
}
