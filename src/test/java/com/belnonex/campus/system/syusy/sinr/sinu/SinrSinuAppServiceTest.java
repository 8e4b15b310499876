/*
 * Checks the course-record service against data written straight to the database: it looks up a
 * student, registers a course, reads it back, updates it and deletes it. Fixture rows come from
 * SinrTestData. The one direct change is a committed update through a raw Hibernate session, and
 * it must be committed before the service is fetched from ApplicationServiceRegistry. Each later
 * step reads back through the service what the step before it wrote, so the assertions depend on
 * running in the order written.
 */
package com.belnonex.campus.system.syusy.sinr.sinu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.sinro.bean.SinroReqResBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.sinu.app.SinrSinuAppService;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 進路情報登録: a course is added with the next sequence number, read back with its student,
 * updated and deleted; the year's only row with the undecided code (sinrIktbSinrocdDefault) counts
 * as undecided (未定).
 */
public class SinrSinuAppServiceTest {

    @Before
    public void setUp() {
        // Registers a global dummy user with the default unyou properties, so the services below
        // run with that user's environment.
        DummyUser user = new DummyUser("h65atest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        UserManager.registerGlobal(user);
    }

    @Test
    public void courseIsRegisteredUpdatedAndDeleted() throws Exception {
        // The fixture makes one student whose single course row has the undecided state; the test
        // treats data.base as that student's id and "SN" + base as its student number.
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_MITEI.getValue()}, null);
        int gakseId = data.base;
        // Rewrites the course code of this student's rows to "99" and commits in a separate
        // session, so the service reads that follow see the changed row rather than the fixture's
        // code.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createQuery("update SSinro set sinroCd = :cd where id.gakseId = :id").setString("cd", "99")
                .setInteger("id", gakseId).executeUpdate();
        session.getTransaction().commit();
        session.close();
        SinrSinuAppService service = ApplicationServiceRegistry.getServiceObject(SinrSinuAppService.class);
        // Finding the student by "SN" + id must give back the same id, which ties the number the
        // fixture builds to the key the service uses.
        assertEquals(Integer.valueOf(gakseId), service.findUniqueGakseByGaksekno("SN" + gakseId).getGakseId());
        // After the rewrite the student's 2026 row is expected to count as undecided, while 2025,
        // a year with no row, must not.
        assertTrue(service.existMiteiRecord(2026, gakseId));
        assertFalse(service.existMiteiRecord(2025, gakseId));

        // The student already has one course row, so the next sequence number expected is 2; a
        // second fixture row would make this 3.
        Integer snjseqno = service.findNewSnjseqnoForGakse(gakseId);
        assertEquals(Integer.valueOf(2), snjseqno);
        SSinro sinro = new SSinro();
        sinro.setComp_id(new SSinroPK(gakseId, snjseqno));
        sinro.setSyusynen(2026);
        sinro.setSnrjkykn(KubunSyusy.SINROJOKYO_NAITEI.getValue());
        sinro.setKigyoucd("N" + gakseId);
        service.createSinro(sinro);
        // 2026 now holds the fixture row plus the new offer, hence 2.
        assertEquals(2, service.findSinroListBySyusynenAndGakseId(2026, gakseId).size());

        SinroReqResBean key = new SinroReqResBean();
        key.setComp_id(new SSinroPK(gakseId, snjseqno));
        // The bean carries only the key, yet the result must bring in the student number from the
        // student side as well as the company code stored on the course.
        SinroReqResBean found = service.findSinroGakse(key);
        assertEquals("SN" + gakseId, found.getGaksekno());
        assertEquals("N" + gakseId, found.getKigyoucd());

        // The row is read again rather than reusing the sinro object passed to createSinro, so the
        // update goes through a freshly loaded entity.
        SSinro stored = service.findBySinroPrimaryKey(new SSinroPK(gakseId, snjseqno));
        stored.setRemark("\u5099\u8003");
        service.updateSinro(stored);
        assertEquals("\u5099\u8003", service.findBySinroPrimaryKey(new SSinroPK(gakseId, snjseqno)).getRemark());
        // Deletion also works on a freshly read row, and the count falls back to 1, the fixture
        // row alone.
        service.deleteSinro(service.findBySinroPrimaryKey(new SSinroPK(gakseId, snjseqno)));
        assertEquals(1, service.findSinroListBySyusynenAndGakseId(2026, gakseId).size());
    }
}
