package io.fruitful.binding;

import android.graphics.drawable.Drawable;
import android.support.annotation.Px;
import android.widget.ImageView;

/**
 * Every ImageLoader overload reaches this class through loadImage alone.
 */
public class UILImageLoader extends ImageLoader {
    @Override
    void loadImage(ImageView imageView, String firstUrl, String secondUrl, int twomode, Drawable placeHolder, int transformType, @Px int cornerRadius, int scaleType) {

    }
}
