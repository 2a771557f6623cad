package unnamed;

/** A tone as a row of the playing-to-my-callers list; its ToneItem2 names are the item names. */
public interface ToneListItem extends ToneItem2 {
    String getItemTitle();

    String getItemArtist();

    String getItemSubtitle();

    String getItemUrl();

    String getItemImageUrl();

    String getItemLikeCount();

    String getToneStatus();

    default String toneName() { return getItemTitle(); }

    default String artistName() { return getItemArtist(); }

    default String subtitle() { return getItemSubtitle(); }

    default String toneUrl() { return getItemUrl(); }

    default String previewImageUrl() { return getItemImageUrl(); }

    default String likeCount() { return getItemLikeCount(); }
}
