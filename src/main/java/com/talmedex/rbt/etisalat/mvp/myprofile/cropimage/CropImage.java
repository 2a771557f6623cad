package com.talmedex.rbt.etisalat.mvp.myprofile.cropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;

import unnamed.Logger2;

/**
 * Crops the picture at the "image-path" extra to the aspect of "aspectX"/"aspectY" (the centre of it), writes it back
 * to that path and answers RESULT_OK with the path (RESULT_CANCELED when the picture can't be read or written).
 */
public class CropImage extends Activity {

  private static final Logger2 LOG = Logger2.forClass(CropImage.class);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String path = getIntent().getStringExtra("image-path");
    int aspectX = getIntent().getIntExtra("aspectX", 0), aspectY = getIntent().getIntExtra("aspectY", 0);
    Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
    if (picture == null) {
      LOG.warn("No picture to crop at " + path);
      setResult(RESULT_CANCELED);
    } else {
      int width = picture.getWidth(), height = picture.getHeight();
      if (aspectX > 0 && aspectY > 0) {
        width = Math.min(width, height * aspectX / aspectY);
        height = Math.min(height, width * aspectY / aspectX);
      }
      Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
      try (FileOutputStream out = new FileOutputStream(path)) {
        cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        setResult(RESULT_OK, new Intent().putExtra("image-path", path));
      } catch (Exception e) {
        LOG.warn("The cropped picture was not written: " + e);
        setResult(RESULT_CANCELED);
      }
    }
    finish();
  }
}
