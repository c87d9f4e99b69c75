package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** One ad source of a position, with the loader that serves it. */
public class AdItem {
    public PositionConfigBean.PositionConfigItem configItem;
    public String loaderTag;
    public AdLoader adLoader;
}
