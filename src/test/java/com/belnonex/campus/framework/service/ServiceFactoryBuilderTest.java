/*
 * Builds the DAO factories first and then hands that builder to ApplicationServiceFactoryBuilder,
 * both reading the same configuration, once for the whole class. The tests then ask the
 * application factory for a service and check which implementation they get and which DAO it was
 * given, for the default context and for the named context "xml". The last test checks
 * DAOFactoryBuilder's lookup by a factory name it does not know.
 */
package com.belnonex.campus.framework.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.framework.app.ApplicationServiceFactoryBuilder;
import com.belnonex.campus.framework.dao.DAOFactoryBuilder;
import com.belnonex.campus.framework.service.sample.SampleAppService;
import com.belnonex.campus.framework.service.sample.SampleDAO;
import com.belnonex.campus.framework.service.sample.impl.SampleAppServiceImpl;
import com.belnonex.campus.framework.service.sample.impl.SampleDAOImpl;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.lang.reflect.Proxy;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Builds the DAO and application factories from fwtest/ApplicationConfiguration.xml through the
 * Digester rules beside the builders, as the program does at start-up.
 */
public class ServiceFactoryBuilderTest {

    private static final String CONFIG = "fwtest/ApplicationConfiguration.xml";

    private static DAOFactoryBuilder daoBuilder;

    private static ApplicationServiceFactoryBuilder builder;

    @BeforeClass
    public static void build() {
        daoBuilder = new DAOFactoryBuilder();
        daoBuilder.build(CONFIG);
        // The DAO builder is built before it is handed over, and both builders read the same file.
        builder = new ApplicationServiceFactoryBuilder(daoBuilder);
        builder.build(CONFIG);
    }

    @Test
    public void defaultContextCreatesServiceByNamingWithItsDAOInjected() {
        // getFactory() without a name gives the default context, whose implementation class and
        // DAO are checked below.
        SampleAppService service = builder.getFactory().getServiceObject(SampleAppService.class);
        assertEquals(SampleAppServiceImpl.class, service.getClass());
        assertEquals(SampleDAOImpl.class, service.getDao().getClass());
        // Cached by the outer proxy, and handed to callers of the initial factory behind a JDK proxy.
        assertSame(service, builder.getFactory().getServiceObject(SampleAppService.class));
        SampleAppService proxied = builder.getInitialFactory().getServiceObject(SampleAppService.class);
        assertTrue(Proxy.isProxyClass(proxied.getClass()));
    }

    @Test
    public void namedContextTakesDAOsFromItsXMLDAOFactoryWithMergedProperties() {
        // In the named context "xml" the service's DAO comes from the XML DAO factory, which also
        // sets its properties.
        SampleDAO dao = builder.getFactory("xml").getServiceObject(SampleAppService.class).getDao();
        // The cast is needed because the properties are reachable only through the implementation,
        // not through SampleDAO.
        ConfigurationProperties props = ((SampleDAOImpl) dao).getProperties();
        assertEquals(Integer.valueOf(30), props.getInteger("timeout"));
        assertEquals("SAMPLE", props.getString("table"));
    }

    @Test
    public void unknownFactoryNameFallsBackToDefaultName() {
        // dao-service defaultName="xml" in the test configuration.
        assertEquals("xml", daoBuilder.getDefaultName());
        // "nothing" is not a defined factory, so the builder hands back the very instance it gives
        // for the default name.
        assertSame(daoBuilder.getFactory("xml"), daoBuilder.getFactory("nothing"));
    }
}
