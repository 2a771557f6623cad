package unnamed;

/** The screen a content page belongs to (MyTunesFragment's grandparent fragment). */
public interface ContentParent {

    /** The player deleted a tune of the page: the parent reloads when it is shown again. */
    void setRefreshRequired(boolean refreshRequired);
}
