/*
 * Runs the profile screen. initPresenter builds the view and model and requests the profile. Model
 * results reach onSuccess(Object) and onFailure(Object), and the view is updated on the UI thread.
 * Edit buttons open dialogs, and each dialog's listener callback patches one field of the view's
 * current ServiceInfo. A profile picture change runs in order: permission check, chooser dialog
 * that sets tempImageFile, camera or gallery, crop activity, then upload through the model.
 * onActivityResult routes each step by its request code: MODE_NONE for camera, MODE_ONE for
 * gallery and MODE_TWO for crop.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;
import com.talmedex.rbt.etisalat.mvp.myprofile.cropimage.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyProfilePresenter extends ToolbarFragment<ServiceInfo>
		implements View.OnClickListener, Callback,
		ChangeEmailPresenter.EmailChangeListener, ChangeNumberPresenter.NumberChangeListener,
		ChangeUserNamePresenter.ResultCallback, NotificationLanguagePresenter.Listener,
		PreferencesPresenter.PreferencesListener {

	private static final Logger logger = Logger.getLogger(MyProfilePresenter.class);

	/**
	 * Shared by all image steps. It is assigned when an item is picked in the chooser dialog; the
	 * camera writes into it, the gallery copy fills it, the crop gets its path, and the upload
	 * decodes it. It stays null until the first pick.
	 */
	private File tempImageFile;


	/**
	 * Copies the image picked from the gallery into the temp file and starts cropping
	 */

	private void handleGalleryResult(Intent presentationId) {
		// A null intent is ignored without feedback. Any failure while opening or copying the
		// picked content shows the IMAGE_ERROR toast instead of starting the crop.
		logger.debug("onSelectFromGalleryResult() invoked");
		if (presentationId != null) {
			try {
				InputStream is = activity.getContentResolver().openInputStream(presentationId.getData());
				FileOutputStream out = new FileOutputStream(tempImageFile);
				copyStream(is, out);
				out.close();
				is.close();
				performCrop2();
			} catch (Exception e) {
				logger.error( "IOException() occurred in onSelectFromGalleryResult() method");
				e.printStackTrace();

				ServiceInfo resultData = new ServiceInfo();
				resultData.setDescription(activity.getResources().getString(R.string.IMAGE_ERROR));
				showImageError(resultData);
			}
		}
	}
	/**
	 * Copies in 1024-byte chunks until read returns -1; neither stream is closed here, so the
	 * caller closes both.
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	@Override
	public void onRequestPermissionsResult(
			int requestCode, String[] permissions, int[] grantResults) {
		// Only request code 1 is handled, the code passed to requestPermissions in onClick. Only
		// the first result is checked, which is CAMERA in that request. On denial nothing happens.
		switch (requestCode) {
			// request code used in onClick for the profile image permissions
			case 1: {
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					onPlaybackStarted();
				}
			}
		}
	}

	private void onPlaybackStarted() {
		final String takePhoto =getResources().getString(R.string.TAKE_PHOTO);
		final String chooseFromGallery = getResources().getString(R.string.CHOOSE_FROM_GALLERY);
		String profilePhoto = getResources().getString(R.string.MY_ACCOUNT_PROFILE_PHOTO);
		// Labels are wrapped in HTML font tags for colour; toString() on the resulting text drops
		// the markup, so the comparison below still matches the plain label strings.
		final CharSequence[] items =  {
				Html.fromHtml("<font color='#808080'>" + takePhoto + "</font>"),
				Html.fromHtml("<font color='#808080'>" + chooseFromGallery + "</font>")
		};
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(Html.fromHtml("<font color='#808080'>" + profilePhoto + "</font>"));
		builder.setCancelable(true);
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

				// The temp file goes to the external storage root when it is mounted, otherwise to
				// the app's internal files directory. The name is fixed, so every pick overwrites
				// the previous image.
				if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
				{
					tempImageFile = new File(Environment.getExternalStorageDirectory(), "temp_image.jpg");
				}
				else
				{
					tempImageFile = new File(activity.getFilesDir(), "temp_image.jpg");
				}
					// The picked action is matched by label text rather than by index.
					if (items[item].toString().trim().equalsIgnoreCase(takePhoto)) {

						capturePhoto2();

					} else if (items[item].toString().trim().equalsIgnoreCase(chooseFromGallery)) {

						chooseFromGallery2();
					}


			}
		});

		builder.show();
	}

	private void chooseFromGallery2() {
		logger.info("chooseFromGallery() invoked");
		Intent galleryIntent = new Intent(Intent.ACTION_PICK);
		galleryIntent.setType("image/*");
		// MODE_ONE makes onActivityResult pass the returned intent to handleGalleryResult.
		startActivityForResult(galleryIntent, ServiceInfo.MODE_ONE);
	}

	/**
	 * Opens the camera to capture a photo into the temp file
	 */
	private void capturePhoto2() {
		logger.info("capturePhoto() invoked");
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			if (tempImageFile != null) {
				// Below Android N a file Uri is passed; from N on, a content Uri from FileProvider
				// is used. Its authority, package name plus ".provider", must match a provider
				// configured for the app.
				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(tempImageFile) : FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", tempImageFile));
				cameraIntent.putExtra("return-data", true);
				// MODE_NONE makes onActivityResult go straight to cropping, since the camera wrote
				// into tempImageFile and the returned intent is not read.
				startActivityForResult(cameraIntent, ServiceInfo.MODE_NONE);


			} else {
				ServiceInfo resultData = new ServiceInfo();
				resultData.setDescription(activity.getResources().getString(R.string.IMAGE_ERROR));
				showImageError(resultData);
			}
		} catch (Exception e) {
			logger.error("Exception occurred in capturePhoto(): " + e.fillInStackTrace());
			e.printStackTrace();

			ServiceInfo resultData = new ServiceInfo();
			resultData.setDescription(activity.getResources().getString(R.string.IMAGE_ERROR));
			showImageError(resultData);
		}
	}

	private void performCrop2() {
		try {
			Intent intent = new Intent(activity, CropImage.class);
			// The crop activity receives the temp file path and a 1:1 aspect ratio, and its result
			// returns under MODE_TWO.
			intent.putExtra("image-path", tempImageFile.getPath());
			intent.putExtra("scale", true);
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			startActivityForResult(intent, ServiceInfo.MODE_TWO);

		} catch (Exception e) {
			logger.error("ActivityNotFoundException() occurred in performCrop() method: " + e.fillInStackTrace());
			e.printStackTrace();

			ServiceInfo resultData = new ServiceInfo();
			resultData.setDescription(activity.getResources().getString(R.string.CROP_IMAGE_ERROR));
			showImageError(resultData);
		}
	}

	public Uri getImageUri2(Context inContext, Bitmap inImage) {
		logger.info("getImageUri() invoked");

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		// Inserts the decoded bitmap into MediaStore under the title "Title" and returns the
		// resulting content Uri as text for the view and session.
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
		return Uri.parse(path);
	}

	@Override
	public void initPresenter(Context context, ServiceInfo data) {
		super.initPresenter(context , data);
		setScreen(AnalyticsScreen.MY_PROFILE);
		logger.debug("init() invoked");
		ProfileFieldsView profileFields = new ProfileFieldsView(context, getHost());
		setView(profileFields);
		setModel(new MyProfileModel(getHost(),this));
		((ProfileFieldsView) getView()).setProfileImageHandler(this);
		((ProfileFieldsView) getView()).setProfileImage(getHost().getSession().getUserSettings().getCountry());
		showLoading();
		// A null request goes to MyProfileModel.fetchProfile; its result arrives in
		// onSuccess(Object) or onFailure(Object).
		getModel().requestData(null);
	}

	@Override
	public void onEmailSaved(ServiceInfo resultData) {
		final ServiceInfo summary = getView().getData(null);
		// The region field holds the email address in the profile data.
		summary.setRegion(resultData.getRegion());
		getView().setData(summary);
	}

	@Override
	public void onFailure(Object object) {
		showImageError((ServiceInfo) object );
	}

	@Override
	public void onEmailSaveFailed(ServiceInfo resultData) {
		ToastHelper.showToast(getView(), resultData.getDescription(), Toast.LENGTH_SHORT);
	}

	@Override
	public void onSuccess(Object result) {
		// Model results pass through here; showProfileDetails decides from the feature field
		// whether this is an image update or a full profile.
		showProfileDetails((ServiceInfo) result);
	}

	@Override
	protected boolean isHeaderEnabled() {
		return true;
	}

	@Override
	public void onSuccess(ServiceInfo resultData) {
		ToastHelper.showToast(getView(), resultData.getDescription(), Toast.LENGTH_SHORT);
		final ServiceInfo summary = getView().getData(null);
		// bannerUrl holds the user name in the profile data, so only that field is refreshed.
		summary.setBannerUrl(resultData.getBannerUrl());
		getView().setData(summary);
	}

	@Override
	public boolean isFooterEnabled() {
		return false;
	}

	@Override
	public FragmentViewContract<ServiceInfo> getView() {
		return super.getView();
	}

	@Override
	public void onFailure(ServiceInfo resultData) {
		ToastHelper.showToast(getView(), resultData.getDescription(), Toast.LENGTH_SHORT);
	}

	/**
	 * Handles two result kinds on the UI thread. An image upload result stores its reference in
	 * the session and updates only the image. A full profile result sets price to the session
	 * language id, which the unsubscribe request later reads. It then picks the image, resolves
	 * the pack label and sets the status text.
	 */
	public void showProfileDetails(final ServiceInfo info) {
		((MainActivity) (activity)).runOnUiThread(
				new Runnable() {
					@Override
					public void run() {
						getView().getProgressBar().dismiss();
						if (info.getFeature() == AppScreen.PROFILE_IMAGE) {
							getView().getProgressBar().dismiss();
							UserSettings profile = getHost().getSession().getUserSettings();
							profile.setCountry(info.getReference());
							getHost().getSession().setUserSettings(profile);
							((ProfileFieldsView) getView()).setProfileImage(info.getReference());

						} else {
							info.setPrice(getHost().getSession().getUserSettings().getLanguage().getLanguageID());
							// A reference that is not a valid URL falls back to the image stored
							// in the session.
							if(info.getReference()!=null && URLUtil.isValidUrl(info.getReference())) {
								((ProfileFieldsView) getView()).setProfileImage(info.getReference());
							}else {
								((ProfileFieldsView) getView()).setProfileImage(getHost().getSession().getUserSettings().getCountry());
							}
							String lId=getHost().getSession().getUserSettings().getPackName();
							if(lId!=null)
							{
								String datastring=getHost().getSession().getUserSettings().hasValue("PACKNAME");
								if(datastring!=null)
								{
									// The PACKNAME setting holds "|"-separated "key,label" pairs.
									// The first key matching the session pack name, ignoring case,
									// sets its label and stops the loop; each earlier non-matching
									// pair sets the raw name. Example: "A,Gold|B,Silver" with pack
									// "b" sets "b", then "Silver".
									String[] data = datastring.split("\\|");
									for(String values : data) {
										String[] pair = values.split(",");
										String value1 = pair[0];
										if(value1.equalsIgnoreCase(lId)){
											info.setPackName(pair[1]);
											break;
										}
										else
											info.setPackName(getHost().getSession().getUserSettings().getPackName());
									}
								}

								// With a pack name the status is always ACTIVE; without one the
								// pack shows N/A and the status follows the tone-activated flag.
								info.setIconUrl(getString(R.string.ACTIVE));
							}
							else {
								info.setPackName(getString(R.string.NA));

								if (!info.isEnabled())
									info.setIconUrl(getString(R.string.INACTIVE));
								else
									info.setIconUrl(getString(R.string.ACTIVE));
							}
							getView().setData(info);
						}

					}
				});

	}

	@Override
	public boolean shouldRetainInstance() {
		return true;
	}

	@Override
	public void onChangeConfirmed() {
		setData2(new Object[] {AppScreen.LOGOUT} );
	}

	public void showImageError(ServiceInfo resultData)
	{
		// Posts to the UI thread so that request callbacks and activity results can both report
		// errors through it.
		final ServiceInfo resultData2=resultData;
		((MainActivity) (activity)).runOnUiThread(
				new Runnable() {

					@Override
					public void run() {
						getView().getProgressBar().dismiss();
						ToastHelper.showToast(getView(), resultData2.getDescription(), Toast.LENGTH_SHORT);
					}
				}
		);
	}

	@Override
	public void onLanguageSaved(ServiceInfo resultData) {
		final ServiceInfo summary = getView().getData(null);
		// The price field holds the notification language id in the profile data.
		summary.setPrice(resultData.getPrice());
		getView().setData(summary);
	}


	@Override
	public void onSaved(ServiceInfo resultData) {
		logger.debug("Change categories: " + resultData.getExpiry());
		final ServiceInfo summary = getView().getData(null);
		// The expiry field holds the preferred category id in the profile data.
		summary.setExpiry(resultData.getExpiry());
		getView().setData(summary);
	}

	@Override
	public boolean shouldPersistState() {
		return true;
	}

	@Override
	public void onError(ServiceInfo resultData) {
		ToastHelper.showToast(getView(), resultData.getDescription(), Toast.LENGTH_SHORT);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		analytics.trackScreen(getString(R.string.profile_header));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		logger.debug("onActivityResult() invoked");
		// Cancelled or failed activity results are ignored, and tempImageFile keeps whatever it
		// already holds.
		if (resultCode == Activity.RESULT_OK) {
			try {
				ServiceInfo serviceInfo = new ServiceInfo();
				if (requestCode == ServiceInfo.MODE_NONE) {
					performCrop2();
				} else if (requestCode == ServiceInfo.MODE_ONE) {
					handleGalleryResult(data);
				} else if (requestCode == ServiceInfo.MODE_TWO)
				{
					// The crop's returned path goes to note, which the model sends as the preview
					// image URL. The MediaStore Uri built from tempImageFile goes to reference,
					// and the PROFILE_IMAGE feature makes the success result update only the
					// image.
					String path = data.getStringExtra("image-path");
					if(path!=null) {
						serviceInfo.setNote(path);
						Uri uri = getImageUri2(activity, BitmapFactory.decodeFile(tempImageFile.getPath()));
						serviceInfo.setReference(uri.toString());
						serviceInfo.setFeature(AppScreen.PROFILE_IMAGE);
						showLoading();
						getModel().submitData(serviceInfo);
					}else
					{
						serviceInfo.setDescription(activity.getResources().getString(R.string.IMAGE_ERROR));
						showImageError(serviceInfo);
					}
				}
			} catch (Exception e) {
				logger.error( "Exception occurred in onActivityResult(): " + e.fillInStackTrace());
				e.printStackTrace();

				ServiceInfo resultData=new ServiceInfo();
				resultData.setDescription(activity.getResources().getString(R.string.IMAGE_ERROR));
				showImageError(resultData);
			}
		}
	}

	@Override
	public void onClick(View v) {
		logger.debug("onClick() invoked");
		// Each dialog gets the view's current data and reports back through the matching listener
		// method, which patches one field.
		final ServiceInfo summary = getView().getData(null);
		if (v.getId() == R.id.editUserName) {
			setScreen(AnalyticsScreen.EDIT_PROFILE_NAME);
			logger.info("editUserName button clicked");
			new ChangeUserNamePresenter(activity, this, getHost(), summary).start();
		}
		else if (v.getId() == R.id.editMobileNumber) {
			setScreen(AnalyticsScreen.EDIT_PROFILE_NUMBER);
			logger.info("editMobileNumber button clicked");
			new ChangeNumberPresenter(activity, this, getHost(), summary).start();
		}
		else if (v.getId() == R.id.editEmail) {
			setScreen(AnalyticsScreen.EDIT_PROFILE_EMAIL);
			logger.info("editEmail button clicked");
			new ChangeEmailPresenter(activity, this, getHost(), summary).start();
		}
		else if (v.getId() == R.id.my_profile_upgrade_plan) {
			setScreen(AnalyticsScreen.UPGRADE_PLAN);
			logger.info("editPlan button clicked");
			openPage(Screen.UPGRADE_PLAN, null);
		}
		else if (v.getId() == R.id.editLanguage) {
			setScreen(AnalyticsScreen.EDIT_PROFILE_NOTIFICATIONLANGUAGE);
			logger.info("editLanguage button clicked");

			new NotificationLanguagePresenter(activity, this, getHost(), summary).start();
		}
		else if (v.getId() == R.id.unsubscribe_button) {
			logger.info("unsubscribe() invoked");
			((MyProfileModel) getModel()).unsubscribeFromPack(summary);
			logger.info("unsubscribe() invoked 1");
		}
		else if (v.getId() == R.id.profile_image)
		{
			setScreen(AnalyticsScreen.EDIT_PROFILE_PROFILE_PIC);
			// If any of the three permissions is missing, all three are requested under code 1 and
			// the chooser opens from onRequestPermissionsResult once granted.
			if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
					|| ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
					|| ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
					)
			{
				String[] PERMISSIONS = {Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
				requestPermissions(PERMISSIONS , 1);
			}
			else
				onPlaybackStarted();
		}
		else {
			// Any view id not matched above, including unexpected ones, opens the preferred
			// categories dialog.
			setScreen(AnalyticsScreen.EDIT_PROFILE_PREFEREDCATEGORY);
			logger.info("editPlan button clicked");

			new PreferencesPresenter(activity, this, getHost(), summary).start();
		}
	}





}
