package unnamed;

import java.util.List;

public class ToneListHolder implements ToneListProvider
{
    private List<ToneInfo>    tracks;

    private String[] tags;
    private List<CallerGroup> toneList;

    @Override
    public List<? extends ToneGroup> getToneList() {
        return toneList;
    }

    public void setTracks(List<ToneInfo> tracks) {
        this.tracks = tracks;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setToneList(List<CallerGroup> tlList) {
        this.toneList = tlList;
    }
}
