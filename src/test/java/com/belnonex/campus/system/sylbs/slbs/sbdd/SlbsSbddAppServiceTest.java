/*
 * Seeds a lecture, a curriculum and a course row (S_KOUKM) that share one generated code. It then
 * queries the edit-data download service for year 2026 and that curriculum. It expects one
 * response whose lecture code, name and form number match the seed.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;
import com.belnonex.campus.system.sylbs.slbs.sbdd.app.SlbsSbddAppService;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * シラバス編集データダウンロード: the lectures of the chosen curriculum are found for the download list.
 */
public class SlbsSbddAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("w3ftest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    @Test
    public void lecturesOfTheCurriculumAreFound() throws Exception {
        // One code serves as the curriculum code, lecture code and form number, which ties
        // S_CRCLM, S_KOUKM and the lecture rows together.
        String cd = "S" + TestIds.unique(0, 1000000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SlbsBatchTestHelper.insertKougi(session, cd, "w3f");
        session.createSQLQuery("INSERT INTO S_CRCLM (CRCLUMCD, UPDATENO, CRCNAM_C, CRCNAM_R) VALUES (:cr, 0, 'w3f', 'w3fr')")
            .setString("cr", cd).executeUpdate();
        // The course row links curriculum cd to lecture cd for year 2026, term '1', with KAMNAM_C
        // 'w3f'.
        session.createSQLQuery("INSERT INTO S_KOUKM (CRCLUMCD, RISYUNEN, SEMEKIKN, KOUGICD, UPDATENO, KAMNAM_C)"
            + " VALUES (:cr, 2026, '1', :cd, 0, 'w3f')").setString("cr", cd).setString("cd", cd).executeUpdate();
        session.getTransaction().commit();
        session.close();

        CrclmKougiRequest req = new CrclmKougiRequest();
        req.setRisyunen(2026);
        req.setCrclumcds(new String[] {cd});
        // The response is expected to carry this same value back as its form number.
        req.setFormnum(cd);
        List<CrclmKougiResponse> found =
            ApplicationServiceRegistry.getServiceObject(SlbsSbddAppService.class).findCrclmKougiList(req);
        assertEquals(1, found.size());
        assertEquals(cd, found.get(0).getKougicd());
        // All three seeded names are 'w3f', so this check does not show which column the name
        // comes from.
        assertEquals("w3f", found.get(0).getRsunamC());
        assertEquals(cd, found.get(0).getFormnum());
    }
}
