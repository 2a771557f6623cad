package unnamed;

import java.util.List;

/** A list adapter that hands out the data it shows. */
public interface DataListAdapter {

    List<?> getDataList();
}
