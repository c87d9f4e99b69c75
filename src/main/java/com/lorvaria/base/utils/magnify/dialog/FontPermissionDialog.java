/*
 * A dialog fragment that inflates the font-permission layout and wires its close button to a
 * FontDialogCloseListener built with this fragment. The host can set the public listener field.
 */
package com.lorvaria.base.utils.magnify.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.lorvaria.cleaner.R;

import unnamed.FontDialogCloseListener;

/** Asks for the permission to change the system font size; its close button tells the listener. */
public class FontPermissionDialog extends DialogFragment {
    public interface OnButtonClickListener {
        void onClose();
    }

    public OnButtonClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_font_permission, container, false);
        // The layout is inflated with attachToRoot set to false because onCreateView must return a
        // view that is not yet attached.
        view.findViewById(R.id.font_dialog_close).setOnClickListener(new FontDialogCloseListener(this));
        return view;
    }
}
