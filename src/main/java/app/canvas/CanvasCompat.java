/*
 * Wraps Canvas alpha-layer saving so callers make one call whatever the platform level.
 */
package app.canvas;

import android.graphics.Canvas;
import android.os.Build;

/**
 * Совместимый вызов {@link Canvas#saveLayerAlpha(float, float, float, float, int)}
 * и {@link Canvas#saveLayerAlpha(float, float, float, float, int, int)}
 * в зависимости от версии SDK
 * */
public abstract class CanvasCompat {

    public static int saveLayerAlphaCompat(Canvas source, float l, float t, float r, float b, int alpha) {
        // The test is strictly greater than 21, so API 21 and below take the overload with
        // ALL_SAVE_FLAG; both return the save count to pass to restoreToCount.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? source.saveLayerAlpha(l, t, r, b, alpha) :
                source.saveLayerAlpha(l, t, r, b, alpha, Canvas.ALL_SAVE_FLAG);
    }
}
