package unnamed;

/** The screen a content page belongs to (MyTunesFragment's grandparent fragment). */
public interface ContentParent {
}
