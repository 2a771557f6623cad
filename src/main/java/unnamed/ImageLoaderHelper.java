package unnamed;

/** Holds ImageLoader's loading settings (Picasso is configured where it is called). */
class ImageLoaderHelper {
}
