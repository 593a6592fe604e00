/*
 * Checks under Robolectric that CanvasCompat.saveLayerAlphaCompat pushes exactly one layer and
 * returns the save count to restore to, at two SDK levels.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CanvasCompatTest {

    @Test
    public void savesAnAlphaLayerOnBothBranches() {
        for (int sdk : new int[] {21, 35}) {
            // SDK_INT is static final, so reflection sets it anew at the top of each pass.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
            int count = CanvasCompat.saveLayerAlphaCompat(canvas, 0, 0, 10, 10, 128);
            // The returned count is the level before the layer, so restoring to it pops just that
            // layer.
            assertEquals(count + 1, canvas.getSaveCount());
            canvas.restoreToCount(count);
            assertEquals(count, canvas.getSaveCount());
        }
    }
}
