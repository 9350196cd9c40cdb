/*
 * Runs the same image-loading checks against every ImageLoader implementation under Robolectric,
 * loading PNG test resources into one 20x20 ImageView. Each test calls a loader method, then
 * shown() pumps the main looper so asynchronous loads can finish before the view is drawn and a
 * pixel is sampled.
 */
package io.fruitful.binding;

import static org.junit.Assert.assertEquals;

import android.graphics.*;
import android.os.Looper;
import android.widget.ImageView;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.ParameterizedRobolectricTestRunner.*;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class ImageLoaderTest {
    @Parameters
    public static List<ImageLoader> loaders() {
        // Each loader returned here gets its own full run of every test.
        return List.of(new PicassoImageLoader(), new UILImageLoader());
    }

    @Parameter
    public ImageLoader loader;
    private final ImageView view = new ImageView(RuntimeEnvironment.getApplication());

    private String url(String name) {
        return "file://" + getClass().getResource(name + ".png").getPath();
    }

    /**
     * Sleeps 50 times for 20 ms, about one second in total, while idling the main looper 100 ms
     * per round, so background decoding and main-thread delivery both complete. It then lays out
     * the view, draws it into a new 20x20 bitmap and returns the ARGB value at (x, y).
     */
    private int shown(int x, int y) throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        var shown = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        view.layout(0, 0, 20, 20);
        view.draw(new Canvas(shown));
        return shown.getPixel(x, y);
    }

    @Test
    public void loadsImageOverPlaceholderInScaleType() throws Exception {
        var placeHolder = new android.graphics.drawable.ColorDrawable();
        loader.loadNormal(view, url("blue"), placeHolder, 6);
        // The placeholder is checked before shown() idles the looper.
        assertEquals(placeHolder, view.getDrawable());
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
        assertEquals(Color.BLUE, shown(0, 0));
    }

    @Test
    public void cutsCircleOrRoundsCornersOfBothImages() throws Exception {
        loader.loadNormal(view, url("red"), null, true);
        // A value of 0 is a fully transparent pixel, so the corner area was cut away.
        assertEquals(0, shown(1, 1));
        loader.load2Images(view, url("red"), url("green"), null, 2, 5);
        // The corner stays transparent while (2, 2) shows the green second image.
        assertEquals(0, shown(0, 0));
        assertEquals(Color.GREEN, shown(2, 2));
    }
}
