package com.belnonex.campus.framework.app.http;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.xml.XmlConfiguration;

import com.belnonex.campus.framework.app.http.client.HttpClientServiceFactory;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationAppService;

/**
 * The application server as bin/server starts it (jetty.xml and web.xml) on a free local port, and the client
 * side of CAMPUS_MODE=http: services are called through HttpClientServiceFactory after admin has logged in, so
 * every argument and result crosses by serialization as in http mode. Close it to stop the server.
 */
public class HttpTestServer implements AutoCloseable {

    private final Server server;

    private final HttpClientServiceFactory factory = new HttpClientServiceFactory();

    public HttpTestServer() throws Exception {
        XmlConfiguration configuration = new XmlConfiguration(Resource.newResource("001_belnonex/src/main/jetty/jetty.xml"));
        configuration.getProperties().put("jetty.http.port", "0");
        server = (Server) configuration.configure();
        server.start();
        factory.setUrl("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/campus/service");
        service(AuthenticationAppService.class).check("KIKAN", "admin", "admin");
    }

    public <T> T service(Class<T> type) {
        return factory.getServiceObject(type);
    }

    @Override
    public void close() throws Exception {
        server.stop();
    }
}
