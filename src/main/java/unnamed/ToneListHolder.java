/*
 * Holds caller groups for ToneListProvider, plus tone tracks and tags given by setters;
 * getToneList returns the stored caller-group list itself, or null before setToneList is called.
 */
package unnamed;

import java.util.List;

public class ToneListHolder implements ToneListProvider
{
    private List<ToneDetails>    tracks;

    private String[] tags;
    private List<CallerGroup> toneList;

    @Override
    public List<? extends CallerGroupInfo> getToneList() {
        return toneList;
    }

    public void setTracks(List<ToneDetails> tracks) {
        this.tracks = tracks;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setToneList(List<CallerGroup> tlList) {
        this.toneList = tlList;
    }
}
