/*
 * Declares one operation that turns a non-null map of string parameters into a signature string.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ParamSigner {

    String sign(@NonNull Map<String, String> params);
}
