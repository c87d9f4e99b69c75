package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.lorvaria.cleaner.R;

/** The home screen's dialog: it asks whether to clean now; its yes goes to the callback. */
public class HomeDialog extends AppCompatDialog {
    /** Told of the yes. */
    public interface Callback {
        void onConfirm();
    }

    public HomeDialog(FragmentActivity mActivity, Callback callback) {
        super(mActivity);
        setContentView(R.layout.dialog_home);
        findViewById(R.id.home_dialog_ok).setOnClickListener(view -> {
            dismiss();
            callback.onConfirm();
        });
        findViewById(R.id.home_dialog_cancel).setOnClickListener(view -> dismiss());
    }
}
