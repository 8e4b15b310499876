/*
 * Runs an end-to-end HTTP round trip. Each test gets a fresh Jetty server built from jetty.xml,
 * started before the test and stopped after it. A client factory is pointed at the port that
 * server actually bound, then sends a login and a dependent service call in that order.
 */
package com.belnonex.campus.framework.app.http;

import static org.junit.Assert.assertEquals;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.xml.XmlConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.framework.app.http.client.HttpClientServiceFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationAppService;

/**
 * Starts the application server as bin/server does (jetty.xml and web.xml) on a free local port, logs in
 * through HttpClientServiceFactory and calls a service that needs the session the login opened.
 */
public class HttpServiceServletTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        XmlConfiguration configuration = new XmlConfiguration(Resource.newResource("001_belnonex/src/main/jetty/jetty.xml"));
        // Port 0 lets the operating system pick a free port, so the real port can only be read
        // from the connector once the server has started.
        configuration.getProperties().put("jetty.http.port", "0");
        server = (Server) configuration.configure();
        server.start();
        // The global user is registered only after the server is up, so every call the test makes
        // runs with this user in place.
        UserManager.registerGlobal(new DummyUser("login"));
    }

    @After
    public void stopServer() throws Exception {
        // Stopping in @After frees the port and server even when an assertion in the test fails.
        server.stop();
    }

    @Test
    public void logsInAndCallsServiceOverHttp() throws Exception {
        HttpClientServiceFactory factory = new HttpClientServiceFactory();
        // Takes the first connector as the HTTP one from jetty.xml; getLocalPort returns the bound
        // port, not the configured 0.
        factory.setUrl("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/campus/service");

        // Both calls must go through the same factory, and the login must come first, for the
        // second call to reuse the session.
        factory.getServiceObject(AuthenticationAppService.class).check("KIKAN", "admin", "admin");
        Paswd paswd = factory.getServiceObject(PaswdAppService.class).findUniquePaswdByPrimaryKey(new PaswdPK("1", "admin"));
        assertEquals("admin", paswd.getComp_id().getUserId());
    }
}
