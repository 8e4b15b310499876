/*
 * Runs the flag update service end to end against the database. Fixtures insert a curriculum, a
 * student and one enrolment for 2026 term 1, and the service then counts students and runs its
 * batch. The helper `request` builds the request. The helper `run` fills the student id list from
 * findGakseIdList before calling executeBatch, then waits for a normal end. The helper `sminjflg`
 * reads the enrolment row back in its own Hibernate session.
 */
package com.belnonex.campus.system.kyomu.sisk.ssfb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.ssfb.app.SiskSsfbAppService;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbRequest;
import com.belnonex.campus.framework.util.user.DummyUser;
import java.util.List;
import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 成績「集計」フラグ設定更新: the student's course rows of the year get the confirmed flag (or lose it), and with
 * 集計 checked the grades are totalled again.
 */
public class SiskSsfbAppServiceTest {

    @Before
    public void setUp() {
        // This user is registered before every test so the service calls have a current user; its
        // id matches the updatuid that request sets.
        UserManager.registerGlobal(new DummyUser("ssfbtest"));
    }

    @Test
    public void flagIsSetThenCancelled() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);
        SiskTestFixture.insertRisyu(gakse.getGakseId(), crclumcd);
        SiskSsfbAppService service = ApplicationServiceRegistry.getServiceObject(SiskSsfbAppService.class);

        // Counts are grouped by curriculum code, so one student enrolled in one curriculum gives a
        // single entry holding that code and a count of 1.
        List<SiskSsfbGakseCountResponse> counts = service.findGakseCountList(request(gakse, true));
        assertEquals(1, counts.size());
        assertEquals(crclumcd, counts.get(0).getCrclumcd());
        assertEquals(1L, counts.get(0).getGakseCount());

        // The same row is confirmed and then cancelled, so the flag goes from TAISYOU_YES to null:
        // the second batch must clear the column, not write another value.
        run(service, request(gakse, true));
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), sminjflg(gakse, crclumcd));
        run(service, request(gakse, false));
        assertNull(sminjflg(gakse, crclumcd));
    }

    @Test
    public void otherYearFindsNoStudent() {
        String crclumcd = SiskTestFixture.insertCrclm();
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);
        SiskTestFixture.insertRisyu(gakse.getGakseId(), crclumcd);
        SiskSsfbRequest request = request(gakse, true);
        // The fixture enrols the student only in 2026, so the same request for 2025 must match
        // nobody.
        request.setRisyunen(2025);
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(SiskSsfbAppService.class)
                .findGakseCountList(request).size());
    }

    @Test
    public void totalIsMadeWhenRequested() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        // Judgement data for the curriculum is saved through the judgement service before the
        // student exists and before the totalling run.
        SiskTestFixture.saveHanjy(ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class), crclumcd);
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);
        SiskTestFixture.insertRisyu(gakse.getGakseId(), crclumcd);
        SiskSsfbRequest request = request(gakse, true);
        // With syukeiFlg on, the batch is asked to total the grades as well as set the flag.
        request.setSyukeiFlg(true);
        request.setHntjknkn("12");
        run(ApplicationServiceRegistry.getServiceObject(SiskSsfbAppService.class), request);

        // A new session is opened after the batch has ended, so the count is read from the
        // database and not from any earlier session's cache.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Object ssksy = session.createQuery("select count(*) from Ssksy s where s.id.gakseId = :id")
                .setParameter("id", gakse.getGakseId()).uniqueResult();
        session.close();
        // The count is read through Number so the check does not depend on the concrete numeric
        // type; exactly one Ssksy row for the student is expected.
        assertEquals(1, ((Number) ssksy).intValue());
    }

    /** The request as the screen sends it: year, term 1, the student, confirm or cancel. */
    private static SiskSsfbRequest request(Gakse gakse, boolean sminjflg) {
        SiskSsfbRequest request = new SiskSsfbRequest();
        request.setGaksekno(gakse.getGaksekno());
        request.setRisyunen(2026);
        request.setKaikokns("1");
        request.setSminjflg(sminjflg);
        request.setUpdatuid("ssfbtest");
        return request;
    }

    private static void run(SiskSsfbAppService service, SiskSsfbRequest request) throws Exception {
        // The ids must be filled in before executeBatch, because the batch is handed the ids this
        // lookup found.
        request.setGakseIdList(service.findGakseIdList(request));
        // waitForEnd blocks until the batch finishes, so a failed run fails here rather than at
        // the later flag check.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                BatchTestSupport.waitForEnd(service.executeBatch(request)).getBatjyokn());
    }

    private static String sminjflg(Gakse gakse, String kougicd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // The key is student id, 2026, term "1" and a lecture code; the curriculum code from the
        // fixture is passed in as that lecture code.
        Risyu risyu = (Risyu) session.get(Risyu.class, new RisyuPK(gakse.getGakseId(), 2026, "1", kougicd));
        session.close();
        // session.get returns null when no row matches, so a missing enrolment throws
        // NullPointerException here instead of returning null.
        return risyu.getSminjflg();
    }
}
