package unnamed;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

/** Finds the apps that the phone boost can stop. */
public interface BoostScanner {
    ArrayList<BoostAppInfo> scan();
}
