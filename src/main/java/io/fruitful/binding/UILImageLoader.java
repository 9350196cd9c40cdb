/*
 * Implements loadImage with Universal Image Loader. Transform type 1 maps to a circle displayer,
 * and other nonzero values map to a rounded displayer with cornerRadius. Two-image mode chains the
 * load of secondUrl from the loading-complete listener.
 */
package io.fruitful.binding;

import static com.nostra13.universalimageloader.core.ImageLoader.getInstance;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Px;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.*;
import com.nostra13.universalimageloader.core.display.*;
import com.nostra13.universalimageloader.core.listener.*;

public class UILImageLoader extends ImageLoader {
    @Override
    void loadImage(ImageView imageView, String firstUrl, String secondUrl, int loadMode, Drawable placeHolder, int transformType, @Px int cornerRadius, int scaleType) {
        // The shared loader must be initialised before displayImage is called; a default
        // configuration built from the view's context is used only on the first call.
        if (!getInstance().isInited()) getInstance().init(ImageLoaderConfiguration.createDefault(imageView.getContext()));
        if (scaleType != 0) imageView.setScaleType(ImageView.ScaleType.values()[scaleType]);
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder().showImageOnLoading(placeHolder);
        if (transformType != 0) options.displayer(transformType == 1 ? new CircleBitmapDisplayer() : new RoundedBitmapDisplayer(cornerRadius));
        getInstance().displayImage(firstUrl, imageView, options.build(), loadMode == 1 ? null : new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The first image, now in the view, becomes the placeholder for secondUrl, and the
                // overload passes scaleType 0, so the view keeps its scale type.
                loadNormal(imageView, secondUrl, imageView.getDrawable(), transformType, cornerRadius);
            }
        });
    }
}
