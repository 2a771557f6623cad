/*
 * Process-wide singleton that starts Picasso requests into ImageViews. Each method combines a
 * placeholder drawable with optional blur, dimming or fit-to-view resizing. Each String-based
 * method first percent-encodes whitespace, then builds a RequestCreator from the shared Picasso
 * instance and hands it to the view, which Picasso fills asynchronously. All blurred loads share
 * one BlurTransformation, and loadImage replaces its Context on each call. An
 * IllegalArgumentException from building or submitting a request is logged as a warning, and that
 * request is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.talmedex.rbt.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageLoader {

    private static final Logger2 logger = Logger2.forClass(ImageLoader.class);
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final ImageLoader instance = new ImageLoader();
    private ImageLoaderHelper loader = null;
    private BlurTransformation blurTransformation;

    private ImageLoader() {
        logger.debug("ImageLoader() invoked");
        loader = new ImageLoaderHelper();
        blurTransformation = new BlurTransformation();
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    public void loadImage(Context context, ImageView imageView, String url) {
        logger.info("Image URL: " + url);
        if (url != null) {
            // \\s matches each space, tab or line break individually, so "a b.jpg" becomes
            // "a%20b.jpg" and two spaces become %20%20; a null URL is passed on unchanged.
            url = url.replaceAll("\\s", "%20");
        }
        Picasso picasso = Picasso.get();
        picasso.setLoggingEnabled(true);
        // Overwrites the context on the shared transformation; a blur still pending from an
        // earlier call uses whichever context was set last.
        blurTransformation.setContext(context);
        try {
            RequestCreator requestCreator = picasso.load(url);
            requestCreator.placeholder(R.drawable.default_blurred_image);
            requestCreator.transform(blurTransformation);
            requestCreator.into(imageView);
        } catch (IllegalArgumentException iae) {
            // fillInStackTrace returns the exception itself, so the logged text is its toString,
            // not a stack trace.
            logger.warn("IllegalArgumentException : " + iae.fillInStackTrace());
        }
    }

    public void loadResourceImage(ImageView imageView, int res) {
        logger.info("Image ResourceId: ");
        Picasso picasso = Picasso.get();
        picasso.setLoggingEnabled(true);
        try {
            RequestCreator requestCreator = picasso.load(res);
            requestCreator.placeholder(R.drawable.default_image);
            requestCreator.into(imageView);
        } catch (IllegalArgumentException iae) {
            logger.warn("IllegalArgumentException : " + iae.fillInStackTrace());
        }
    }

    public void loadPlaceholderImage(ImageView imageView, String url) {
        logger.info("Image URL: " + url);
        if (url != null) {
            url = url.replaceAll("\\s", "%20");
        }
        Picasso picasso = Picasso.get();
        picasso.setLoggingEnabled(true);
        try {
            RequestCreator requestCreator = picasso.load(url);
            requestCreator.placeholder(R.drawable.default_image);
            // fit() defers loading until the view has been measured and resizes the image to the
            // view's bounds.
            requestCreator.fit();
            requestCreator.into(imageView);
        } catch (IllegalArgumentException iae) {
            logger.warn("IllegalArgumentException : " + iae.fillInStackTrace());
        }
    }

    public void loadDimmedImage(ImageView imageView, String url) {
        logger.info("Image URL: " + url);
        if (url != null) {
            url = url.replaceAll("\\s", "%20");
        }
        // Black at alpha 100 of 255, about 39 percent, darkens the image. The filter stays on the
        // view after this call, so it also darkens the placeholder and any later image shown in
        // that view.
        imageView.setColorFilter(Color.argb(100, 0, 0, 0));
        Picasso picasso = Picasso.get();
        picasso.setLoggingEnabled(true);
        try {
            RequestCreator requestCreator = picasso.load(url);
            requestCreator.placeholder(R.drawable.default_image);
            requestCreator.fit();
            requestCreator.into(imageView);
        } catch (IllegalArgumentException iae) {
            logger.warn("IllegalArgumentException : " + iae.fillInStackTrace());
        }
    }

    /**
     * Same as loadDimmedImage, except the image is not fitted to the view's size.
     */
    public void loadDimmedImageSimple(ImageView imageView, String url) {
        logger.info("Image URL: " + url);
        if (url != null) {
            url = url.replaceAll("\\s", "%20");
        }
        imageView.setColorFilter(Color.argb(100, 0, 0, 0));
        Picasso picasso = Picasso.get();
        picasso.setLoggingEnabled(true);
        try {
            RequestCreator requestCreator = picasso.load(url);
            requestCreator.placeholder(R.drawable.default_image);
            requestCreator.into(imageView);
        } catch (IllegalArgumentException iae) {
            logger.warn("IllegalArgumentException : " + iae.fillInStackTrace());
        }
    }

    public void setPlaylistImage2(ImageView imageView, String imagePath) {
        logger.info("setPlaylistImage() invoked");
        logger.info("Image URL: " + imagePath);
        if (imagePath != null) {
            imagePath = imagePath.replaceAll("\\s", "%20");
        }
        imageView.setColorFilter(Color.argb(100, 0, 0, 0));
        Picasso picasso = Picasso.get();
        picasso.setLoggingEnabled(true);
        try {
            RequestCreator requestCreator = picasso.load(imagePath);
            // Uses the playlist placeholder instead of the default one; otherwise this matches
            // loadDimmedImageSimple.
            requestCreator.placeholder(R.drawable.playlist_default_image);
            requestCreator.into(imageView);
        } catch (IllegalArgumentException iae) {
            logger.warn("IllegalArgumentException : " + iae.fillInStackTrace());
        }
    }

    /**
     * Same as loadDimmedImageSimple without the color filter; Picasso logging is left as earlier
     * calls set it.
     */
    public void loadDefaultImage(ImageView imageView, String url) {

        logger.info("Image URL: " + url);
        if (url != null) {
            url = url.replaceAll("\\s", "%20");
        }
        Picasso picasso = Picasso.get();
        try {
            RequestCreator requestCreator = picasso.load(url);
            requestCreator.placeholder(R.drawable.default_image);
            requestCreator.into(imageView);
        } catch (IllegalArgumentException iae) {
            logger.warn("IllegalArgumentException : " + iae.fillInStackTrace());
        }
    }
}
