/*
 * Tone item with a settable liked flag; title, artist and artist alias are decoded from HTML and
 * passed through capitalizeWord.
 */
package unnamed;

import android.text.Html;

public class ToneItem extends ToneDisplayItem implements LikeableSong {

    private boolean liked;

    @Override
    public String getTitle() {
        // Html.fromHtml turns entities and tags in the stored name into plain text before it is
        // capitalized.
        return capitalizeWord(String.valueOf(Html.fromHtml(super.getToneName())));
    }

    @Override
    public String getArtist() {
        return capitalizeWord(String.valueOf(Html.fromHtml(super.getArtistName())));
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    @Override
    public String artistDisplayAlias() {
        return capitalizeWord(String.valueOf(Html.fromHtml(super.getArtistName())));
    }

    @Override
    public boolean isLiked() {
        return liked;
    }
}
