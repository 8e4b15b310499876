package com.belnonex.campus.framework.app.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * Starts the application server as bin/server does (jetty.xml and web.xml) on a free local port, logs in
 * through HttpClientServiceFactory and calls a service that needs the session the login opened.
 */
public class HttpServiceServletTest {

    @Test
    public void logsInAndCallsServiceOverHttp() throws Exception {
        UserManager.registerGlobal(new DummyUser("login"));
        try (HttpTestServer server = new HttpTestServer()) {
            Paswd paswd = server.service(PaswdAppService.class).findUniquePaswdByPrimaryKey(new PaswdPK("1", "admin"));
            assertEquals("admin", paswd.getComp_id().getUserId());
        }
    }
}
