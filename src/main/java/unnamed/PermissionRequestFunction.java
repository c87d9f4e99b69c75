/*
 * For each requested permission, builds an Observable of its result. A permission that
 * helper.isGranted accepts gives an immediate granted result. One that a device policy has
 * revoked, checked only when helper.isMarshmallow holds, gives an immediate denied result. Any
 * other permission gives the PublishSubject kept for it in the fragment's mSubjects. Names without
 * a stored subject get a new one and are all requested in a single requestPermissions call. The
 * sources are joined in input order.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 申请权限
 */
public class PermissionRequestFunction implements Function<Object, ObservableSource<Permission>> {


    public final PermissionHelper helper;
    public final String[] permissions;

    public PermissionRequestFunction(PermissionHelper helper, String[] permissions) {
        this.helper = helper;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Permission> apply(Object o) throws Exception {
        PermissionHelper helper = this.helper;
        String[] permissions = this.permissions;
        Objects.requireNonNull(helper);
        List<Observable<Permission>> list =
                new ArrayList<>(permissions.length);
        // Names that had no subject are collected here so that they can all be asked for in one
        // request.
        List<String> unrequestedPermissions = new ArrayList<>();

        // In case of multiple permissions, we create a Observable for each of them.
        // At the end, the observables are combined to have a unique response.
        for (String permission : permissions) {

            // fragmentLazy must yield a fragment; a null one throws NullPointerException before
            // the permission is checked.
            Objects.requireNonNull(helper.fragmentLazy.get());
            // Already granted
            if (helper.isGranted(permission)) {
                list.add(Observable.just(
                        new Permission(permission, true, false)));
                continue;
            }

            boolean isRevokedByPolicy = false;
            if (helper.isMarshmallow()) {
                Fragment fragment = helper.fragmentLazy.get();
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    throw new IllegalStateException("This fragment must be attached to an activity.");
                }
                isRevokedByPolicy = activity.getPackageManager()
                        .isPermissionRevokedByPolicy(permission, fragment.getActivity().getPackageName());
            }
            // Revoked by a policy, return a permission denied.
            if (isRevokedByPolicy) {
                list.add(Observable.just(
                        new Permission(permission, false, false)));
                continue;
            }

            // An existing subject is reused, and its permission is not added to the new request.
            PublishSubject<Permission> subject =
                    (helper.fragmentLazy.get()).mSubjects.get(permission);

            // Create a new subject if not exists
            if (subject == null) {
                unrequestedPermissions.add(permission);
                // The new subject is put into mSubjects before requestPermissions runs, so it is
                // already registered under its name when the request is made.
                subject = PublishSubject.create();
                (helper.fragmentLazy.get()).mSubjects.put(permission, subject);
            }

            list.add(subject);
        }

        if (!unrequestedPermissions.isEmpty()) {
            String[] permissionsToRequest =
                    unrequestedPermissions.toArray(
                            new String[unrequestedPermissions.size()]
                    );
            RxPermissionsFragment fragment = helper.fragmentLazy.get();
            TextUtils.join(", ", permissionsToRequest);
            Objects.requireNonNull(fragment);
            (helper.fragmentLazy.get())
                    .requestPermissions(
                            permissionsToRequest, RxPermissionsFragment.PERMISSIONS_REQUEST_CODE);
        }
        // concat subscribes to the sources one after another in list order, so a subject still
        // waiting for its result holds back the results of every permission after it.
        return Observable.concat(Observable.fromIterable(list));
    }
}
