/*
 * Picasso transformation that doubles a bitmap's size, blurs it with RenderScript's intrinsic
 * blur, recycles the input and returns the new blurred bitmap. A Context must be supplied through
 * setContext before Picasso calls transform, because transform uses it to create the RenderScript
 * instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

class BlurTransformation implements Transformation {
    private Context context;

    void setContext(Context context) {
        this.context = context;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // A null or already recycled source yields null instead of a bitmap.
        if (source != null && !source.isRecycled()) {
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            float radius = 25;
            float scale = 2;

            // Both sides are doubled before blurring, so the result is larger than the input; for
            // example, a 120x80 source becomes 240x160.
            int width = Math.round(source.getWidth() * scale);
            int height = Math.round(source.getHeight() * scale);

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, width, height, false);
            Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);
            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur theInstrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);
            theInstrinsic.setRadius(radius);
            theInstrinsic.setInput(tmpIn);
            theInstrinsic.forEach(tmpOut);
            tmpOut.copyTo(blurredBitmap);
            // The allocations, script and RenderScript context are released only after copyTo has
            // written the blurred pixels back.
            tmpIn.destroy();
            tmpOut.destroy();
            theInstrinsic.destroy();
            rs.destroy();
            // Picasso's Transformation contract requires recycling the input when a different
            // bitmap is returned; the check keeps a bitmap that is also the output from being
            // recycled.
            if (blurredBitmap != source) {
                source.recycle();
            }

            return blurredBitmap;
        }
        return null;
    }

    @Override
    public String key() {
        // This is part of Picasso's cache key; it must change if the blur settings change, or
        // cached results from the old settings would be reused.
        return "Blur";
    }
}
