/*
 * Builds one DisplayOptions during class initialization, enabled and using the same mipmap icon
 * for its placeholder, empty and error images. getIconConfig returns that one shared instance on
 * every call.
 */
package unnamed;

import com.lorvaria.cleaner.R;

public class IconConfigHolder {

    public static final DisplayOptions iconConfig;

    static {
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.enabled = true;
        int iconRes = R.mipmap.xmoss_icon;
        builder.placeholderRes = iconRes;
        builder.emptyRes = iconRes;
        builder.errorRes = iconRes;
        iconConfig = builder.build();
    }

    public static DisplayOptions getIconConfig() {
        DisplayOptions config = IconConfigHolder.iconConfig;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return config;
    }
}
