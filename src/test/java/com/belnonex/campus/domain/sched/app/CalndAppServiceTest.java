/*
 * Writes two Calnd rows straight through a Hibernate session, then reads them back through
 * CalndAppService. The test first looks up one calendar by its exact code and one code that was
 * never written. It then lists the calendars with a LIKE pattern on the code. The codes share a
 * fresh prefix, so only these two rows match.
 */
package com.belnonex.campus.domain.sched.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.sched.bean.FindCalndRequest;
import com.belnonex.campus.domain.sched.bean.FindCalndResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * カレンダー検索: a calendar is found by its code and listed by code prefix, as the calendar field and help do.
 */
public class CalndAppServiceTest {

    @Before
    public void setUp() {
        // The service calls below run with a DummyUser registered globally.
        UserManager.registerGlobal(new DummyUser("h67test"));
    }

    @Test
    public void calndIsFoundByCodeAndListedByPrefix() {
        // The prefix is "H" followed by a fresh number, and the rows are coded prefix1 and
        // prefix2.
        String prefix = "H" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 1; i <= 2; i++) {
            Calnd calnd = new Calnd();
            calnd.setCalndCd(prefix + i);
            calnd.setCalndnam("calendar" + i);
            session.save(calnd);
        }
        // The rows are committed before the service reads them.
        session.getTransaction().commit();
        session.close();

        CalndAppService service = ApplicationServiceRegistry.getServiceObject(CalndAppService.class);
        assertEquals("calendar2", service.findUniqueCalndByPrimaryKey(prefix + 2).getCalndnam());
        // No row was written with code prefix9, so the lookup by key returns null.
        assertNull(service.findUniqueCalndByPrimaryKey(prefix + 9));

        FindCalndRequest request = new FindCalndRequest();
        // "%" is the SQL LIKE wildcard, so the pattern matches both codes that start with the
        // prefix.
        request.setCalndCdLike(prefix + "%");
        List<FindCalndResponse> list = service.findCalndList(request);
        assertEquals(2, list.size());
        // The first entry of the list is prefix1, so the rows come back in code order.
        assertEquals(prefix + 1, list.get(0).getCalndCd());
    }
}
