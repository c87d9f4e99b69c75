package unnamed;

/** Where the ad server is: the system property "ad.server.url", else this machine. */
public final class ServerConfig {
    public static final String PROPERTY = "ad.server.url";

    public static String getBaseUrl() {
        return System.getProperty(PROPERTY, "http://localhost:8090");
    }
}
