package unnamed;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

/** The ad module's service. */
public final class ModuleSceneAdService implements IModuleSceneAdService {
    /** The version of the ad SDK, as its load requests send it. */
    public static final int SDK_VERSION_CODE = 30103;

    @Override
    public int getSDKVersionCode() {
        return SDK_VERSION_CODE;
    }
}
