/*
 * Holds a mutable map and, on the first getMap call, caches an unmodifiable copy of it under the
 * instance lock. Changes made to map after that copy do not show in later results.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapCache {
   public final Map<String, String> map = new HashMap<>();
   @Nullable
   public Map<String, String> unmodifiableMap;

   public synchronized Map<String, String> getMap() {
      if (this.unmodifiableMap == null) {
         this.unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(this.map));
      }

      return this.unmodifiableMap;
   }
}
