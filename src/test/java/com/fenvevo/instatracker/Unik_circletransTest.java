/*
 * Feeds a 40 by 20 red bitmap to the circle transformation and checks the result's size and which
 * pixels are painted.
 */
package com.fenvevo.instatracker;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes drawing actually set pixels, which the getPixel checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Unik_circletransTest {
    @Test
    public void cropsToCircleOfShorterSide() {
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Bitmap circle = new Unik_circletrans().transform(source);
        assertEquals(20, circle.getWidth());
        assertEquals(20, circle.getHeight());
        // The corners lie outside the circle of radius 10, so they stay transparent, while the
        // centre keeps the source's red.
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
        assertEquals(0, Color.alpha(circle.getPixel(19, 19)));
        assertEquals(Color.RED, circle.getPixel(10, 10));
    }
}
