package io.fruitful.binding;

import android.graphics.drawable.Drawable;
import android.support.annotation.Px;
import android.widget.ImageView;

/**
 * Receives all ImageLoader overloads; secondUrl is null whenever twomode is 1.
 */
public class PicassoImageLoader extends ImageLoader {
    @Override
    void loadImage(ImageView imageView, String firstUrl, String secondUrl, int twomode, Drawable placeHolder, int transformType, @Px int cornerRadius, int scaleType) {
    }
}
