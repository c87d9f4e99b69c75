package unnamed;

import java.util.List;

/** The ad settings of the app: the ad groups it has. */
public class AdModels {
    public List<AdGroupConfig> groups;
}
