/*
 * Picasso transformation that centre-crops an image to a square and redraws it inside a circle as
 * wide as that square.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops an image to square, creates circle bitmap from that square bitmap.
 */
public class CircleCropTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        // The side is the shorter edge and the offsets centre the square, e.g. 400x300 gives side
        // 300, x 50, y 0.
        final int squareSize = Math.min(source.getWidth(), source.getHeight());

        final int x = (source.getWidth() - squareSize) / 2;
        final int y = (source.getHeight() - squareSize) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, squareSize, squareSize);

        // createBitmap can return the source itself when the crop covers all of it, so the source
        // is recycled only when a distinct copy was made.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(squareSize, squareSize, source.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Radius is half the side, so the circle centred at (r, r) touches all four edges; side
        // 300 gives r 150.
        float r = squareSize / 2f;
        canvas.drawCircle(r, r, r, paint);

        squaredBitmap.recycle();

        return bitmap;
    }

    @Override
    public String key() {
        return "circle";
    }
}
