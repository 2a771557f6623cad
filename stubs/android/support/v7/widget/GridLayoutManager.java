// Stand-in for the Android Support Library's GridLayoutManager (android.support.v7.widget), written for this project.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        zzSpan = Math.max(1, spanCount);
    }
}
