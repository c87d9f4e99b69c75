/*
 * Builds the home screen from fragment_home, wires its clean button to a click listener, and shows
 * each value of message in a text view. When HomeDialogCallback reaches onCleanConfirmed, the
 * fragment runs the auto-clean work directly and formats the byte count that AutoCleanManager
 * holds. It then posts a "Freed" text to message, which both observers receive. The observers are
 * bound to the view's lifecycle, so they end with the view and are added again when it is
 * recreated.
 */
package com.variants;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean.manager.AutoCleanManager;

import unnamed.AutoCleanRunnable;
import unnamed.ConvertUtils;
import unnamed.HomeFragmentClickListener;
import unnamed.HomeFragmentObserver;

/** The home screen: its clean button asks, through the home dialog, to clean, and tells what was freed. */
public class HomeFragment extends Fragment {
    /** What the home screen tells. */
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Set in onCreateView and read when onViewCreated registers the observers; it is null before
     * the view exists.
     */
    public TextView messageView;

    public FragmentActivity getHostActivity() {
        // Returns null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        messageView = view.findViewById(R.id.home_message);
        view.findViewById(R.id.home_clean).setOnClickListener(new HomeFragmentClickListener(this));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers use the view lifecycle owner rather than the fragment, so a recreated
        // view does not stack duplicate observers on the same LiveData.
        message.observe(getViewLifecycleOwner(), new HomeFragmentObserver(this));
        // The method reference captures this view's messageView when it is registered; a recreated
        // view registers its own.
        message.observe(getViewLifecycleOwner(), messageView::setText);
    }

    /** The home dialog's yes: clean now. */
    public void onCleanConfirmed() {
        // run is called directly on the calling thread, so the byte count below is read only after
        // it returns.
        AutoCleanRunnable.INSTANCE.run();
        // The size comes back as a number and unit pair, joined below with spaces; for example,
        // "1.5" and "MB" give "Freed 1.5 MB".
        kotlin.Pair<String, String> freed = ConvertUtils.formatFileSize(AutoCleanManager.INSTANCE.lastCleanedBytes);
        // setValue must be called on the main thread, and it delivers the value at once to active
        // observers.
        message.setValue("Freed " + freed.getFirst() + " " + freed.getSecond());
    }
}
