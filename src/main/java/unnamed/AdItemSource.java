package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/** Makes the ad items of a position and joins each to its loader. */
public interface AdItemSource {
    List<AdItem> buildAdItems();

    void attachLoader(AdItem item, AdLoader loader);
}
