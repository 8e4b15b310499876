/*
 * Saves a faculty with three students, gives them curriculum codes A1, A2 and B1 by direct SQL,
 * then queries findGkseCrsuList twice with the same request object. The first call narrows by code
 * prefix. The second clears the prefix and sets a lower bound and a limit of one. A final lookup
 * by primary key checks the curriculum stored for the third student.
 */
package com.belnonex.campus.system.gakse.gkse.crsu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.bean.GakseCrsuFindRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.crsu.app.GkseCrsuAppService;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 学生異動補習: the students of the searched faculty are narrowed by curriculum code (prefix, range, list);
 * the result limit applies to the narrowed list.
 */
public class GkseCrsuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("gkcrsu"));
    }

    @Test
    public void studentsAreNarrowedByCurriculum() {
        GkseCrsuAppService service = ApplicationServiceRegistry.getServiceObject(GkseCrsuAppService.class);
        String settiCd = GkseTestData.unique("K");
        // The ids line up with crclumcds by index: student 1 gets A1, student 2 gets A2 and
        // student 3 gets B1. The loop below reads crclumcds up to the length of ids.
        int[] ids = GkseTestData.saveGakses(settiCd, settiCd + "1", settiCd + "2", settiCd + "3");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        String[] crclumcds = {settiCd + "A1", settiCd + "A2", settiCd + "B1"};
        for (int i = 0; i < ids.length; i++) {
            session.createSQLQuery("INSERT INTO CRCLMTBL (CRCLUMCD, CRCNAM_R, UPDATENO) VALUES ('" + crclumcds[i] + "', 'r" + crclumcds[i] + "', 1)").executeUpdate();
            session.createSQLQuery("UPDATE GAKSETBL SET CRCLUMCD = '" + crclumcds[i] + "' WHERE GAKSE_ID = " + ids[i]).executeUpdate();
        }
        // The rows are committed before the service is called, so that its queries, which are not
        // given this session, see the new curriculum rows and links.
        session.getTransaction().commit();
        session.close();

        GakseCrsuFindRequest request = new GakseCrsuFindRequest();
        request.setSettiCd(settiCd);
        // The prefix settiCd+"A" matches A1 and A2 but not B1, which gives the expected size of 2.
        request.setCrclumcd(settiCd + "A");
        List<GakseResponse> list = service.findGkseCrsuList(request);
        assertEquals(2, list.size());

        // The prefix is cleared because the same request is reused; if it stayed set, it would
        // still filter the second search.
        request.setCrclumcd(null);
        request.setCrclumcdFrom(settiCd + "A2");
        request.setMaxResults(1);
        list = service.findGkseCrsuList(request);
        // The A2 lower bound drops A1, and the limit of one keeps a single row out of A2 and B1.
        // The assertions expect student 2, with the name inserted for A2.
        assertEquals(1, list.size());
        assertEquals(settiCd + "2", list.get(0).getGaksekno());
        assertEquals("r" + settiCd + "A2", list.get(0).getCrcnamR());
        // The third student, which the limit left out of the list, still holds B1 when read by its
        // primary key.
        assertEquals(settiCd + "B1", service.findGakseInfoByPrimaryKey(ids[2]).getCrclm().getCrclumcd());
    }
}
