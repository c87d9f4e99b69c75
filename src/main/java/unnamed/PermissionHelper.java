/*
 * Requests runtime permissions through a headless RxPermissionsFragment attached to the activity
 * under TAG. The fragment is looked up or added only on first use and reused after that. request()
 * emits one placeholder item and flat-maps it through PermissionRequestFunction, so nothing is
 * asked until someone subscribes. isGranted reports every permission as granted below Android 6.0,
 * where runtime permissions do not exist.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import io.reactivex.Observable;

/** Asks for runtime permissions through a headless fragment of the activity; each answer is a {@link Permission}. */
public class PermissionHelper {
    public static final String TAG = "PermissionHelper";

    /** A value made on its first get. */
    public interface Lazy<V> {
        V get();
    }

    public final FragmentActivity activity;
    public final Lazy<RxPermissionsFragment> fragmentLazy;

    public PermissionHelper(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentLazy = new Lazy<RxPermissionsFragment>() {
            private RxPermissionsFragment fragment;

            @Override
            public synchronized RxPermissionsFragment get() {
                if (fragment == null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    // A fragment already under TAG, such as one restored after the activity is
                    // recreated, is reused instead of adding a second.
                    fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
                    if (fragment == null) {
                        fragment = new RxPermissionsFragment();
                        // commitNow attaches the fragment before returning, so it is usable at
                        // once; it must run on the main thread and not after the activity has
                        // saved its state.
                        manager.beginTransaction().add(fragment, TAG).commitNow();
                    }
                }
                return fragment;
            }
        };
    }

    /** The answers for the permissions, in their order. */
    public Observable<Permission> request(String... permissions) {
        return Observable.just(new Object()).flatMap(new PermissionRequestFunction(this, permissions));
    }

    public boolean isGranted(String permission) {
        return !isMarshmallow()
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
