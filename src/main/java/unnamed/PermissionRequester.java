/*
 * Checks each permission. If all are held, it answers true at once. Otherwise it attaches a
 * RequestFragment that has no view, under a fixed tag, asks the system through it and returns a
 * subject that the fragment fills with one value when the answer comes.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for Android permissions and hands back, as an Observable, whether all of them were
 * granted. Permissions already held answer at once; the others are asked through a fragment
 * without a view added to the activity.
 */
public class PermissionRequester {
    private static final String TAG = "PermissionRequester";
    /**
     * The fragment ignores permission results that arrive under any other request code.
     */
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        // One missing permission is enough to ask for the whole set again, the held ones included.
        if (allGranted) {
            return Observable.just(true);
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment at once, so it can make the request in this same
            // call; a fragment already under the tag is reused rather than adding another.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        // Set before asking; a later request replaces it, so only the latest caller hears the
        // answer.
        fragment.subject = subject;
        fragment.requestPermissions(permissions, REQUEST_CODE);
        return subject;
    }

    /**
     * Receives the system's answer for the activity.
     */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty result array, as when the request is interrupted, counts as not granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            PublishSubject<Boolean> s = subject;
            // Cleared before emitting, so a repeated callback for the same request stops at the
            // null check above.
            subject = null;
            s.onNext(granted);
            s.onComplete();
        }
    }
}
