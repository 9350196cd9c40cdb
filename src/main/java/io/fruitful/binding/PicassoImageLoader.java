/*
 * Implements loadImage with Picasso. It optionally sets the view's scale type, then queues
 * firstUrl with the placeholder. For a nonzero transformType it adds an anonymous Transformation
 * that reshapes the bitmap. In two-image mode the success callback chains a single-image load of
 * secondUrl through loadNormal.
 */
package io.fruitful.binding;

import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.support.annotation.Px;
import android.widget.ImageView;

import com.squareup.picasso.*;

/**
 * Receives all ImageLoader overloads; secondUrl is null whenever loadMode is 1.
 */
public class PicassoImageLoader extends ImageLoader {
    @Override
    void loadImage(ImageView imageView, String firstUrl, String secondUrl, int loadMode, Drawable placeHolder, int transformType, @Px int cornerRadius, int scaleType) {
        if (scaleType != 0) imageView.setScaleType(ImageView.ScaleType.values()[scaleType]);
        RequestCreator request = Picasso.with(imageView.getContext()).load(firstUrl).placeholder(placeHolder);
        if (transformType != 0) request.transform(new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                int w = source.getWidth(), h = source.getHeight();
                // The output bitmap matches the source size, and pixels outside the drawn shape
                // stay transparent; a 200x100 source gives a circle centred at (100,50) with
                // radius 50.
                Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                if (transformType == 1) new Canvas(result).drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
                else new Canvas(result).drawRoundRect(new RectF(0, 0, w, h), cornerRadius, cornerRadius, paint);
                // Picasso expects the source bitmap to be recycled when the transformation returns
                // a different bitmap.
                source.recycle();
                return result;
            }

            @Override
            public String key() {
                // Picasso caches results by this key, so the circle and each corner radius get
                // separate entries, such as "2:16".
                return transformType + ":" + cornerRadius;
            }
        });
        request.into(imageView, loadMode == 1 ? null : new Callback.EmptyCallback() {
            @Override
            public void onSuccess() {
                loadNormal(imageView, secondUrl, imageView.getDrawable(), transformType, cornerRadius);
            }
        });
    }
}
