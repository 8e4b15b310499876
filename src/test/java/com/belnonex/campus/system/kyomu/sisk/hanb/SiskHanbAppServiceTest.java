/*
 * Runs the judgement batch service against fixture data in the database. Each test builds a
 * curriculum, its judgement and students with SiskTestFixture and fills a SiskHanbRequest. It then
 * asks findGakseCount for the per-curriculum count, hands executeBatch's result to
 * BatchTestSupport.waitForEnd, or does both, and reads the stored rows through a new session.
 * setUp registers a global dummy user before every test, and the services are called under it.
 */
package com.belnonex.campus.system.kyomu.sisk.hanb;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hante;
import com.belnonex.campus.domain.HantePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.hante.bean.SiskHanbGakseCountResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;
import com.belnonex.campus.system.kyomu.sisk.hanb.app.SiskHanbAppService;
import com.belnonex.campus.system.kyomu.sisk.hanb.bean.SiskHanbRequest;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 成績判定バッチ: the student of a curriculum is counted, and the batch judges him against the curriculum's
 * judgement (2 credits needed, none taken: fail) and stores the result.
 */
public class SiskHanbAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("hanbtest"));
    }

    @Test
    public void studentIsCountedJudgedAndResultStored() throws Exception {
        // Order matters: the judgement and the student both refer to the curriculum inserted
        // first.
        String crclumcd = SiskTestFixture.insertCrclm();
        SiskTestFixture.saveHanjy(ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class), crclumcd);
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);

        SiskHanbAppService service = ApplicationServiceRegistry.getServiceObject(SiskHanbAppService.class);
        SiskHanbRequest request = new SiskHanbRequest();
        request.setGaksekno(gakse.getGaksekno());
        request.setRisyunen(2026);
        request.setSemekikn("1");
        request.setHntjknkn("12");
        request.setHanteidy(new Date());
        request.setExecDate(new Date());
        List<SiskHanbGakseCountResponse> counts = service.findGakseCount(request);
        // One fixture student of one curriculum yields a single count entry, keyed by that
        // curriculum.
        assertEquals(1, counts.size());
        assertEquals(crclumcd, counts.get(0).getCrclumcd());

        // waitForEnd returns the batch status row (Batst); a normal end is required before the
        // result is read.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                BatchTestSupport.waitForEnd(service.executeBatch(request)).getBatjyokn());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Key: student, kind 01 and grade 1 from the fixture, then year 2026, term 1 and condition
        // 12 from the request.
        Hante hante = (Hante) session.get(Hante.class, new HantePK(gakse.getGakseId(), "01", "1", 2026, "1", "12"));
        session.close();
        // No registration was inserted, so against the judgement's 2 credits the student fails.
        assertEquals(KubunGakse.HANTEIKEKKA_FUGOKAKU.getValue(), hante.getHntkekkn());
    }

    @Test
    public void provisionalJudgementIsStoredUnderTheProvisionalCondition() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        SiskTestFixture.saveHanjy(ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class), crclumcd);
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);

        // as the screen sends a provisional run: the formal condition and the map provisional -> formal
        SiskHanbRequest request = new SiskHanbRequest();
        request.setGaksekno(gakse.getGaksekno());
        request.setRisyunen(2026);
        request.setSemekikn("1");
        request.setHntjknkn(KubunGakse.HANTEI_SHINKYU.getValue());
        request.getHntjknknTempMap().put(KubunGakse.HANTEI_SHINKYUKARI.getValue(), KubunGakse.HANTEI_SHINKYU.getValue());
        // Unlike the first test, no execDate is set and no count is asked for.
        request.setTempHanteiFlg(true);
        request.setHanteidy(new Date());
        SiskHanbAppService service = ApplicationServiceRegistry.getServiceObject(SiskHanbAppService.class);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                BatchTestSupport.waitForEnd(service.executeBatch(request)).getBatjyokn());

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // The provisional result is looked for under condition A2, while under the formal 12
        // nothing may be stored.
        Hante temp = (Hante) session.get(Hante.class, new HantePK(gakse.getGakseId(), "01", "1", 2026, "1", "A2"));
        Hante formal = (Hante) session.get(Hante.class, new HantePK(gakse.getGakseId(), "01", "1", 2026, "1", "12"));
        // Exactly one Ssksy row of the student under A2 must exist after the run.
        Object ssksy = session.createQuery("select count(*) from Ssksy s where s.id.gakseId = :id and s.id.hntjknkn = 'A2'")
                .setParameter("id", gakse.getGakseId()).uniqueResult();
        session.close();
        assertEquals(KubunGakse.HANTEIKEKKA_FUGOKAKU.getValue(), temp.getHntkekkn());
        assertEquals(null, formal);
        assertEquals(1, ((Number) ssksy).intValue());
    }

    /** with 合格者を除く, バッチ状況's 予定件数 is the students the batch judges (the passed one left out), as 処理件数 */
    @Test
    public void expectedCountLeavesOutThePassedStudent() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        SiskTestFixture.saveHanjy(ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class), crclumcd);
        Gakse failed = SiskTestFixture.insertGakse(crclumcd);
        Gakse passed = SiskTestFixture.insertGakse(crclumcd);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Gives the second student a stored pass for the same year, term and condition the request
        // names, the row insertGouhi would write.
        session.createSQLQuery("INSERT INTO GOUHITBL (GAKSE_ID, RISYUNEN, SEMEKIKN, HNTJKNKN, HNTKEKKN, UPDATENO)"
                + " VALUES (:id, 2026, '1', '12', :gokaku, 0)").setParameter("id", passed.getGakseId())
                .setParameter("gokaku", KubunGakse.HANTEIKEKKA_GOKAKU.getValue()).executeUpdate();
        session.getTransaction().commit();
        session.close();

        SiskHanbRequest request = new SiskHanbRequest();
        // Both students go in one request, passed as separate arguments.
        request.setGakseknos(failed.getGaksekno(), passed.getGaksekno());
        request.setRisyunen(2026);
        request.setSemekikn("1");
        request.setHntjknkn("12");
        // With this flag the passed student is expected out of both the count and the run.
        request.setRemovegoukak(true);
        request.setHanteidy(new Date());
        request.setExecDate(new Date());
        SiskHanbAppService service = ApplicationServiceRegistry.getServiceObject(SiskHanbAppService.class);
        // The single count entry counts only the failed student.
        assertEquals(1L, service.findGakseCount(request).get(0).getCount());
        Batst batst = BatchTestSupport.waitForEnd(service.executeBatch(request));
        // Both status counters must agree with the count: one student judged.
        assertEquals(1, batst.getBatcntJ().intValue());
        assertEquals(1, batst.getBatcntY().intValue());
    }

    /** SiskHanbGakseCountDialog shows the number of students of a curriculum in its count cell */
    @Test
    public void studentCountCellShowsTheCount() {
        // Checks only the message text, with no database or dialog: the count argument 12 must
        // appear in it.
        String cell = MessageManager.getMessage("siskCount.label.count", Integer.valueOf(12));
        assertTrue(cell, cell.contains("12"));
    }
}
