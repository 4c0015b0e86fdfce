/*
 * Loads any Glide model into an ImageView, either as it is or cropped to a circle. Both methods
 * take the request manager from the ImageView's own context, so the load is tied to that context.
 * loadCircleImg adds a CircleTransform to the request before it targets the view.
 */
package tech.com.commoncore.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Image loading into an ImageView; the model may be a resource id, url, file or uri.
 */
public class GlideManager {

    public static void loadImg(Object model, ImageView iv) {
        Glide.with(iv.getContext()).load(model).into(iv);
    }

    /**
     * Each call builds its own CircleTransform from the ImageView's context.
     */
    public static void loadCircleImg(Object model, ImageView iv) {
        Glide.with(iv.getContext()).load(model).transform(new CircleTransform(iv.getContext())).into(iv);
    }

    /**
     * Crops the centre square of the bitmap to a circle.
     */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int size = Math.min(source.getWidth(), source.getHeight());
            // The shorter side sets the square, which is taken from the centre. For example, a
            // 300x200 source gives size 200, cut from x = 50, y = 0.
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                    (source.getHeight() - size) / 2, size, size);
            // A new ARGB_8888 bitmap starts fully transparent, so everything outside the drawn
            // circle stays transparent.
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The square is exactly size x size, so the shader maps it one to one onto the result;
            // CLAMP would only matter past its edges.
            paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Centre and radius are both half the side, so the circle touches all four edges; a
            // size of 200 gives a circle at (100, 100) with radius 100.
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            // outWidth and outHeight are ignored; the result keeps the square's size.
            return result;
        }

        @Override
        public String getId() {
            // The class name is the cache key, so every circle crop shares one id.
            return CircleTransform.class.getName();
        }
    }
}
