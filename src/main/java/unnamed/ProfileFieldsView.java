package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

/**
 * The profile screen (MyProfilePresenter's view): picture, name, number, e-mail, pack and its status, notification
 * language and favourite categories, each with its edit button, and the upgrade and unsubscribe buttons. getData
 * answers the profile shown, which the edit dialogs start from.
 */
public class ProfileFieldsView extends CommonCoordinatorLayoutView<ServiceInfo> {

    private static final int[] BUTTONS = {R.id.editUserName, R.id.editMobileNumber, R.id.editEmail,
            R.id.my_profile_upgrade_plan, R.id.editLanguage, R.id.editPreferences, R.id.unsubscribe_button};

    private ServiceInfo shown;

    public ProfileFieldsView(Context context, WishlistHost host) {
        super(context);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_profile;
    }

    @Override
    public void onInit(Context context, ServiceInfo data) {
        super.onInit(context, data);
        getLayoutHeaderView().setText(R.string.profile_header);
    }

    /** Every button goes to the presenter, which tells them apart by id. */
    @Override
    public void addHandler(CommonFragmentContract<ServiceInfo> handler) {
        for (int id : BUTTONS) {
            getFragmentView().findViewById(id).setOnClickListener((View.OnClickListener) handler);
        }
    }

    public void setProfileImageHandler(View.OnClickListener handler) {
        getFragmentView().findViewById(R.id.profile_image).setOnClickListener(handler);
    }

    public void setProfileImage(String url) {
        ImageLoader.getInstance().loadPlaceholderImage((ImageView) getFragmentView().findViewById(R.id.profile_image), url);
    }

    @Override
    public ServiceInfo getData(ServiceInfo data) {
        return shown != null ? shown : new ServiceInfo();
    }

    @Override
    public void setData(ServiceInfo info) {
        shown = info;
        show(R.id.profile_name, info.getBannerUrl());
        show(R.id.profile_number, info.getLabel());
        show(R.id.profile_email, info.getRegion());
        show(R.id.profile_pack, info.getPackName());
        show(R.id.profile_status, info.getIconUrl());
        show(R.id.profile_language, info.getPrice());
        show(R.id.profile_categories, info.getExpiry());
    }

    private void show(int id, String text) {
        ((TextView) getFragmentView().findViewById(id)).setText(text);
    }
}
