// Stand-in for the Android Support Library's FragmentActivity (android.support.v4.app), written for this project.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Unlike the library, saves no fragment state, so fragments of an earlier instance of the activity
 * are not restored when it is recreated.
 */
public class FragmentActivity extends Activity {
    final FragmentManager zzFragments = new FragmentManager(this, null);
    private final SparseArray<Fragment> zzRequests = new SparseArray<>();
    private int zzNextRequest;

    public FragmentManager getSupportFragmentManager() {
        return zzFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zzFragments.zzMoveTo(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        zzFragments.zzMoveTo(3);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        zzFragments.zzMoveTo(4);
    }

    @Override
    protected void onPause() {
        super.onPause();
        zzFragments.zzMoveTo(3);
    }

    @Override
    protected void onStop() {
        super.onStop();
        zzFragments.zzMoveTo(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zzFragments.zzMoveTo(0);
    }

    @Override
    public void onBackPressed() {
        if (!zzFragments.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = zzTake(requestCode);
        if (f != null) {
            f.onActivityResult(requestCode & 0xffff, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment f = zzTake(requestCode);
        if (f != null) {
            f.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // A fragment's request code travels in the low 16 bits; the high bits say which fragment asked.
    private int zzEncode(Fragment f, int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        zzNextRequest = zzNextRequest % 0x7fff + 1;
        zzRequests.put(zzNextRequest, f);
        return (zzNextRequest << 16) | requestCode;
    }

    private Fragment zzTake(int requestCode) {
        int index = requestCode >>> 16;
        Fragment f = index == 0 ? null : zzRequests.get(index);
        zzRequests.remove(index);
        return f;
    }

    void zzStartForResult(Fragment f, Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode == -1 ? -1 : zzEncode(f, requestCode));
    }

    void zzRequestPermissions(Fragment f, String[] permissions, int requestCode) {
        requestPermissions(permissions, zzEncode(f, requestCode));
    }
}
