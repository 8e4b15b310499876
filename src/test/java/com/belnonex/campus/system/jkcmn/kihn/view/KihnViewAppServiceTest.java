/*
 * Creates a database view with one row of two columns, CODE 'A1' and NAME 'B1', in a session of
 * its own. It then checks that KihnViewAppService lists the view, returns its columns in order and
 * returns its row. The view is committed and the session closed before the service is asked, so
 * the service can see it.
 */
package com.belnonex.campus.system.jkcmn.kihn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.view.app.KihnViewAppService;

import java.util.List;

import org.hibernate.Session;

import org.junit.Before;
import org.junit.Test;

/**
 * ビュー参照: a view made by the test is listed, and its columns and rows are read in column order.
 */
public class KihnViewAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46ctest"));
    }

    @Test
    public void viewIsListedWithColumnsAndRows() throws Exception {
        String name = "H46C_V" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("CREATE VIEW " + name + " AS SELECT 'A1' AS CODE, 'B1' AS NAME").executeUpdate();
        session.getTransaction().commit();
        session.close();
        KihnViewAppService service = ApplicationServiceRegistry.getServiceObject(KihnViewAppService.class);
        assertTrue(service.findAllViewName().contains(name));
        List<Object> columns = service.findViewColumns(name);
        assertEquals(2, columns.size());
        // Each column entry is an Object[] whose first element is the column name; CODE comes
        // first, as in the SELECT.
        assertEquals("CODE", ((Object[]) columns.get(0))[0]);
        List<Object> rows = service.findView(name);
        assertEquals(1, rows.size());
        // Each row is an Object[] in column order, so index 1 holds the NAME value.
        assertEquals("B1", ((Object[]) rows.get(0))[1]);
    }
}
