/*
 * Refreshes a smart-picture activity's views whenever a new picture-info value is observed. A
 * non-empty total file size shows the size and loads the cover image. It also makes the item
 * clickable and reveals the info and action views. An empty size shows fixed text and hides the
 * image, info and action views. Both paths hide the placeholder, stop the loading view and set the
 * status text.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.noah.filemanager.activity.SmartPictureActivity;
import com.noah.filemanager.bean.SmartPictureInfo;
import com.cyridor.yun.component.views.RoundImageView;

public final class SmartPictureInfoObserver implements Observer {
    public final SmartPictureActivity activity;

    public SmartPictureInfoObserver(SmartPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SmartPictureActivity smartPictureActivity = this.activity;
        // A value of another type throws ClassCastException, and a null value fails at the size
        // lookup below.
        SmartPictureInfo smartPictureInfo = (SmartPictureInfo) obj;
        KotlinChecks.checkNotNullParameter(smartPictureActivity, StringCodec.decode(""));
        // TextUtils.isEmpty treats both null and "" as empty, so either one takes the else branch.
        if (!TextUtils.isEmpty(smartPictureInfo.getTotalFileSize())) {
            smartPictureActivity.binding.sizeText.setText(smartPictureInfo.getTotalFileSize());
            smartPictureActivity.binding.sizeText.setTextColor(Color.parseColor(StringCodec.decode("")));
            // One shared loader instance, reached through its holder.
            ImageLoader imageLoader = ImageLoader.Holder.imageLoader;
            String coverPath = smartPictureInfo.getCoverPath();
            RoundImageView smartClearImage = smartPictureActivity.binding.smartClearImage;
            KotlinChecks.checkExpression(smartClearImage, StringCodec.decode(""));
            imageLoader.load(coverPath, smartClearImage);
            // The activity itself handles clicks. The listener is set only on this branch, so the
            // empty branch leaves whatever listener was set before.
            smartPictureActivity.binding.itemLayout.setOnClickListener(smartPictureActivity);
            smartPictureActivity.binding.sizeText.setVisibility(View.VISIBLE);
            smartPictureActivity.binding.smartClearImage.setVisibility(View.VISIBLE);
            smartPictureActivity.binding.infoView.setVisibility(View.VISIBLE);
            smartPictureActivity.binding.actionView.setVisibility(View.VISIBLE);
            smartPictureActivity.binding.placeholderView.setVisibility(View.GONE);
        } else {
            smartPictureActivity.binding.sizeText.setText(StringCodec.decode(""));
            smartPictureActivity.binding.sizeText.setTextColor(Color.parseColor(StringCodec.decode("")));
            smartPictureActivity.binding.sizeText.setVisibility(View.VISIBLE);
            smartPictureActivity.binding.smartClearImage.setVisibility(View.GONE);
            smartPictureActivity.binding.infoView.setVisibility(View.GONE);
            smartPictureActivity.binding.actionView.setVisibility(View.GONE);
            smartPictureActivity.binding.placeholderView.setVisibility(View.GONE);
        }
        // Runs after either branch, so the loading state ends whether or not there is data.
        smartPictureActivity.binding.loadingView.stop();
        ViewHelper.update(smartPictureActivity.binding.loadingView, StringCodec.decode(""));
        smartPictureActivity.binding.statusText.setText(StringCodec.decode(""));
    }
}
