// Stand-in for Picasso's Transformation (com.squareup.picasso), written for this project.
package com.squareup.picasso;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source);

    String key();
}
