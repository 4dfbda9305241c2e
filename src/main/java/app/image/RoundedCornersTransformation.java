/*
 * Glide transformation that center-crops an image to the requested size, then draws it into a
 * fresh ARGB bitmap inside a rounded rectangle, leaving the corners transparent.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation
{
    /**
     * Per instance, so each transformation keeps its own radius.
     */
    public float radius = 0f;

    public RoundedCornersTransformation(int radius) {
        // Converts dp to pixels with the system density; for example, 8 dp at density 3.0 gives a
        // 24 px corner radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Reuses a pooled bitmap of the cropped size; the null check falls back to a new
        // allocation.
        Bitmap bitmap1 = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap1 == null) {
            bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap1);
        Paint paint = new Paint();
        // The shader supplies the cropped pixels, so the round-rect draw copies the image only
        // inside its rounded outline. CLAMP matters only past the edges, which the rectangle never
        // reaches.
        paint.setShader(new BitmapShader(bitmap,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap1;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
