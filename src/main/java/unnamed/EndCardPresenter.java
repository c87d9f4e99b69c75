package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyridor.yun.major.adunit.meteorcore.R;

/** The end card of a reward video: the ad's title and its button, whose clicks go to the callback. */
public final class EndCardPresenter {
    public View contentView;

    /** Told of the clicks on the end card. */
    public interface Callback {
        void onClick(View view);
    }

    public void show(FrameLayout container, AdRequest ad, Callback callback) {
        if (contentView == null) {
            contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.meteor_end_card, container, false);
            container.addView(contentView);
        }
        TextView title = contentView.findViewById(R.id.reward_land_title);
        TextView button = contentView.findViewById(R.id.app_download);
        title.setText(ad == null ? "" : ad.getAdInfo().getTitle());
        button.setText(AdUtils.resolveStatusText(ad));
        View land = contentView.findViewById(R.id.reward_land);
        land.setOnClickListener(callback::onClick);
        button.setOnClickListener(callback::onClick);
        contentView.setVisibility(View.VISIBLE);
    }
}
