/*
 * Casts each observed value to String and checks whether the fragment's host activity is destroyed
 * or finishing. If it is neither, the destroyed state is queried once more. No field is changed
 * and nothing is returned.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.variants.HomeFragment;

public final class HomeFragmentObserver implements Observer {
   public final HomeFragment homeFragment;

   public HomeFragmentObserver(HomeFragment homeFragment) {
      this.homeFragment = homeFragment;
   }

   @Override
   public final void onChanged(Object it) {
      HomeFragment fragment = this.homeFragment;
      String value = (String) it;
      boolean closing = false;
      Activity activity = fragment.getActivity();
      // getActivity is read again for the finishing test because the destroyed test is skipped
      // when the first read returned null.
      if ((activity != null && activity.isDestroyed()) || (activity = fragment.getActivity()) != null && activity.isFinishing()) {
         closing = true;
      }

      if (!closing) {
         activity = fragment.getActivity();
         if (activity != null) {
            activity.isDestroyed();
         }
      }

   }
}
