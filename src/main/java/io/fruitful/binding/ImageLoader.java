/*
 * Defines an image-loading API whose public overloads all delegate to the single abstract
 * loadImage, which subclasses implement with a specific library. Single-image calls pass loadMode
 * 1. Two-image calls pass loadMode 0, so the implementation loads firstUrl and, once it succeeds,
 * calls the cornerType loadNormal overload for secondUrl with the drawable then shown as the
 * placeholder.
 */
package io.fruitful.binding;

import android.graphics.drawable.Drawable;
import android.support.annotation.Px;
import android.widget.ImageView;

/**
 * Every overload funnels into loadImage, setting loadMode and passing 0 for any transform, radius
 * or scaleType it does not take.
 */
public abstract class ImageLoader {

    /**
     * loadMode is 1 when a single image is loaded and 0 when two images are loaded.
     */
    abstract void loadImage(ImageView imageView, String firstUrl, String secondUrl, int loadMode,
                           Drawable placeHolder, int transformType,
                           @Px int cornerRadius, int scaleType);

    public void loadNormal(ImageView imageView, String imageUrl, Drawable placeHolder, int scaleType) {
        // Single loads pass loadMode 1 with a null secondUrl.
        loadImage(imageView, imageUrl, null, 1, placeHolder, 0, 0, scaleType);
    }

    public void loadNormal(ImageView imageView, String imageUrl, Drawable placeHolder) {
        // A scaleType of 0 makes the implementations leave the view's current scale type
        // unchanged; any other value is used as an index into ImageView.ScaleType.values().
        loadNormal(imageView, imageUrl,  placeHolder, 0);
    }

    public void loadNormal(ImageView imageView, String imageUrl,  Drawable placeHolder, boolean circle) {
        // Both implementations draw transform type 1 as a circle, while 0 applies no transform, so
        // the radius argument is ignored here.
        loadImage(imageView, imageUrl, null, 1, placeHolder, circle ? 1 : 0, 0, 0);
    }

    public void loadNormal(ImageView imageView, String imageUrl, Drawable placeHolder, int cornerType,
                                  @Px int radius) {
        // Any nonzero cornerType other than 1 gives rounded corners, so cornerType 2 with radius
        // 16 rounds each corner by 16px; a cornerType of 1 still draws a circle.
        loadImage(imageView, imageUrl, null, 1, placeHolder, cornerType, radius, 0);
    }

    public void load2Images(ImageView imageView, String firstUrl, String secondUrl, Drawable placeHolder, int scaleType) {
        loadImage(imageView, firstUrl, secondUrl, 0, placeHolder, 0, 0, scaleType);
    }

    public void load2Images(ImageView imageView, String firstUrl, String secondUrl, Drawable placeHolder) {
        load2Images(imageView, firstUrl, secondUrl, placeHolder, false);
    }

    public void load2Images(ImageView imageView, String firstUrl, String secondUrl, Drawable placeHolder, boolean circle) {
        loadImage(imageView, firstUrl, secondUrl, 0, placeHolder, circle ? 1 : 0, 0, 0);
    }

    public void load2Images(ImageView imageView, String firstUrl, String secondUrl, Drawable placeHolder,
                             int cornerType, @Px int radius) {
        loadImage(imageView, firstUrl, secondUrl, 0, placeHolder, cornerType, radius, 0);
    }
}
