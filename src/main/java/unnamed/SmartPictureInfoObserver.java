package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.noah.filemanager.activity.SmartPictureActivity;
import com.noah.filemanager.bean.SmartPictureInfo;
import com.noah.filemanager.databinding.ActivitySmartPictureBinding;
import com.cyridor.yun.component.views.RoundImageView;

public final class SmartPictureInfoObserver implements Observer {
    public final SmartPictureActivity activity;

    public SmartPictureInfoObserver(SmartPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SmartPictureActivity smartPictureActivity = this.activity;
        SmartPictureInfo smartPictureInfo = (SmartPictureInfo) obj;
        int i = SmartPictureActivity.stateFlag;
        KotlinChecks.checkNotNullParameter((Object) smartPictureActivity, StringCodec.decode(""));
        if (!TextUtils.isEmpty(smartPictureInfo.getTotalFileSize())) {
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).sizeText.setText(smartPictureInfo.getTotalFileSize());
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).sizeText.setTextColor(Color.parseColor(StringCodec.decode("")));
            ImageLoader.Holder holder = ImageLoader.Holder.INSTANCE;
            ImageLoader imageLoader = ImageLoader.Holder.imageLoader;
            String coverPath = smartPictureInfo.getCoverPath();
            RoundImageView smartClearImage = ((ActivitySmartPictureBinding) smartPictureActivity.binding).smartClearImage;
            KotlinChecks.checkExpression((Object) smartClearImage, StringCodec.decode(""));
            imageLoader.load(coverPath, smartClearImage);
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).itemLayout.setOnClickListener(smartPictureActivity);
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).sizeText.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).smartClearImage.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).infoView.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).actionView.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).placeholderView.setVisibility(View.GONE);
        } else {
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).sizeText.setText(StringCodec.decode(""));
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).sizeText.setTextColor(Color.parseColor(StringCodec.decode("")));
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).sizeText.setVisibility(View.VISIBLE);
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).smartClearImage.setVisibility(View.GONE);
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).infoView.setVisibility(View.GONE);
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).actionView.setVisibility(View.GONE);
            ((ActivitySmartPictureBinding) smartPictureActivity.binding).placeholderView.setVisibility(View.GONE);
        }
        ((ActivitySmartPictureBinding) smartPictureActivity.binding).loadingView.stop();
        ViewHelper.update(((ActivitySmartPictureBinding) smartPictureActivity.binding).loadingView, StringCodec.decode(""));
        ((ActivitySmartPictureBinding) smartPictureActivity.binding).statusText.setText(StringCodec.decode(""));
    }
}
