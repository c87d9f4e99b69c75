package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/** Finds a module's service by its interface, from the META-INF/services entries of the modules. */
public final class ModuleServices {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) SERVICES.computeIfAbsent(type, key -> {
            Iterator<?> services = ServiceLoader.load(key, ModuleServices.class.getClassLoader()).iterator();
            return services.hasNext() ? services.next() : null;
        });
    }
}
