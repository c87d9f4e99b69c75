/*
 * A dialog that shows the charge-finished layout and wires its close button to a
 * DismissClickListener built with this dialog.
 */
package com.luoli.charging_assistant.charge;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.lorvaria.cleaner.R;

import unnamed.DismissClickListener;

/** Tells that charging has finished; its close button dismisses it. */
public class ChargeFinishedDialog extends AppCompatDialog {
    public ChargeFinishedDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_charge_finished);
        // This lookup works only because setContentView has already run and created the close
        // button.
        findViewById(R.id.charge_close).setOnClickListener(new DismissClickListener(this));
    }
}
