package unnamed;

/** A tone of the catalogue as screens show it: its server fields and the names shown for it. */
public interface ToneInfoDto extends ListEntry, BannerSearchItem {

    String displayToneName();

    String artistDisplayAlias();

    String displayArtistName();

    String getInfo();

    @Override
    default String toneName() { return getToneName(); }

    @Override
    default String subtitle() { return getArtistName(); }

    @Override
    default String artistName() { return getArtistName(); }

    @Override
    default String getLikeCount() { return likeCount(); }
}
