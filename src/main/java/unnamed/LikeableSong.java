/*
 * Tone item that also reports whether it is marked liked.
 */
package unnamed;

public interface LikeableSong extends ToneItem2 {
    boolean isLiked();
}
