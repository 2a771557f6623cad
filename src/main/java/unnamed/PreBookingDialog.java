/*
 * Pre-booking version of the set-tone dialog. It uses its own analytics screen, a SetPlaylistView
 * and a SetToneModel, loads the song detail into the view, and shows the dialog. The view and
 * model are set before setData and showDialog, so both exist when the dialog is filled and shown.
 */
package unnamed;

import android.content.Context;

public class PreBookingDialog extends SetTonePresenter {

    public PreBookingDialog(Context context, SetToneView view, WishlistHost presenter, SongDetail songDetail) {
        super(context, view, presenter, songDetail);
    }

    @Override
    public void initView(Context context, SongDetail songDetail) {
        setAnalyticsScreen(AnalyticsScreen.BUY_PREBOOK);
        this.context = context;
        setView(new SetPlaylistView(context, getPresenter()));
        setModel(new SetToneModel(getPresenter(), this));
        getDialogView().setData(getSongDetail());

        showDialog();
    }
}
