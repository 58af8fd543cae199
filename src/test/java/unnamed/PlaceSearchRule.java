/*
 * Runs a local GeoNames server for each test and publishes its base address in the
 * geonames.baseUrl system property, then stops the server and removes the property, so the next
 * test starts without either.
 */
package unnamed;

import org.geonames.standin.GeoNamesServer;
import org.junit.rules.ExternalResource;

/** Points the screens' place search at a GeoNames stand-in on this machine for one test. */
public final class PlaceSearchRule extends ExternalResource {
    public GeoNamesServer server;

    @Override
    protected void before() throws Throwable {
        server = new GeoNamesServer(0, GeoNamesServer.DEFAULT_PLACES);
        System.setProperty("geonames.baseUrl", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        // The property is cleared even when a test replaced it with its own value.
        System.clearProperty("geonames.baseUrl");
    }
}
