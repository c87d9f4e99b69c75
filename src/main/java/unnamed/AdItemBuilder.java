/*
 * Turns a position config into a list of ad items, one per config item and in the same order, and
 * provides a comparator that orders items by eCPM price, highest first. The builder keeps the
 * listener, config and cache flag given to its constructor. attachLoader then links each item to
 * the loader that will serve it.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 广告单元构建器：根据广告位配置构造广告单元列表
 */
public class AdItemBuilder implements AdItemSource {

    public PositionConfigBean positionConfig;
    public String sceneId;
    public String cacheKey;
    public AdPositionListener listener;
    public boolean cacheEnabled;
    public AdItemBuilder(AdPositionListener listener, PositionConfigBean positionConfig,
                         AdRequestContext requestContext, boolean cacheEnabled) {
        this.cacheEnabled=cacheEnabled;
        this.positionConfig = positionConfig;
        this.listener=listener;
    }


    /**
     * Links both ways: the loader takes the item's tag and the item keeps the loader, so each side
     * can reach the other.
     */
    public void attachLoader(AdItem adUnit, AdLoader loader) {
        loader.tag=adUnit.loaderTag;
        adUnit.adLoader=loader;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns an empty list, never null, when the config has no items. Each new item carries only
     * its config entry and has no loader until attachLoader is called.
     */
    public  List<AdItem> buildAdItems() {
        List<AdItem> adUnits = new ArrayList<>();
        //获取广告配置列表
        ArrayList<PositionConfigBean.PositionConfigItem>list = positionConfig.getAdConfig();

        //处理所有广告配置项
        if(list!=null && list.size()>0){
            for (PositionConfigBean.PositionConfigItem configItem:list){
                AdItem adUnit = new AdItem();
                adUnit.configItem = configItem;
                adUnits.add(adUnit);
            }
        }
        if (67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return adUnits;
    }

    public void logItems(List<AdItem> adUnits) {
        StringResolver.decode("");
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 按eCPM从高到低排序
     */
    public static final class EcpmComparator implements Comparator {
        /**
         * This is a raw Comparator, so any element that is not an AdItem makes the cast throw
         * ClassCastException.
         */
        @Override
        public int compare(Object obj, Object obj2) {
            int result = compareByEcpm((AdItem) obj, (AdItem) obj2);
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }

        /**
         * Both prices are read before the identity check, so neither item may have a null
         * configItem. The arguments to Double.compare are swapped to sort in descending order. For
         * prices 2.5 and 4.0, compare gives Double.compare(4.0, 2.5) = 1, which places the 4.0
         * item first.
         */
        public int compareByEcpm(AdItem adUnit, AdItem adUnit2) {
            double orginEcpm = adUnit.configItem.getEcpmPrice();
            double orginEcpm2 = adUnit2.configItem.getEcpmPrice();
            if (adUnit == adUnit2) {
                if (Math.floorDiv(12,10)<0){
                    System.out.println("no, I am going to eat launch");
                }
                return 0;
            }
            int result = Double.compare(orginEcpm2, orginEcpm);
            if (67108864L>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
    }

}
