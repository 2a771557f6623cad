/*
 * Carries a fetched tune list and, for delete requests, the one selected tune; the feature and
 * description the fragment reads come from BaseEntity.
 */
package unnamed;

import java.util.List;

public class TuneResponse extends BaseEntity {

    private List<? extends ToneStatusDto> tuneList;

    private ToneStatusDto selectedTune;

    public List<? extends ToneStatusDto> getTuneList() {
        return tuneList;
    }

    public void setTuneList(List<? extends ToneStatusDto> tuneList) {
        this.tuneList = tuneList;
    }

    public void setSelectedTune(ToneStatusDto selectedTune) {
        this.selectedTune = selectedTune;
    }

    public ToneStatusDto getSelectedTune() {
        return selectedTune;
    }
}
