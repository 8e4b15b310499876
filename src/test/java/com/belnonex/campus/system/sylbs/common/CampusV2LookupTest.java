package com.belnonex.campus.system.sylbs.common;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.syllabus.app.CampusV2KyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kyosy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * Lookups in the linked CampusJ V2 database (the default link, camjdb=1): its DAOs read their own
 * configuration (hibernate-v2kikan), whose mappings the default one lacks.
 */
public class CampusV2LookupTest {

    @Before
    public void setUp() {
        SlbsBatchTestHelper.login();
    }

    @Test
    public void teacherHelpFindsTheLinkedTeacher() {
        int id = TestIds.unique(650000, 10000, 1);
        String staffNo = "Q" + id;
        // 教員検索 (HelpSkyfV2Dialog.findKyosyTargetBeanList): staff number, retirees left out, the row limit
        SKyosyRequest req = new SKyosyRequest();
        req.setStaffNo(staffNo);
        req.setTaisyflg("1");
        req.setMaxResults(100);
        req.setFirstResult(0);
        CampusV2KyosyAppService service = ApplicationServiceRegistry.getServiceObject(CampusV2KyosyAppService.class);
        // the first call builds the linked configuration, which creates its tables in the test database
        assertEquals(0, service.findV2KyosyList(req).size());

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO V2_KYOSY (KYOSYOID, UPDATENO, STAFF_NO, SYOMEI_C, KYOSYOKN)"
            + " VALUES (:id, 0, :no, 'h63', '1')").setInteger("id", id).setString("no", staffNo).executeUpdate();
        session.getTransaction().commit();
        session.close();

        List<V2Kyosy> found = service.findV2KyosyList(req);
        assertEquals(1, found.size());
        assertEquals("h63", found.get(0).getSyomeiC());
    }
}
