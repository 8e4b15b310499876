/*
 * Tests the SikkHanb service's count query and its batch judgement on SikkTestData fixtures. The
 * first test counts the students per qualification and checks the qualification lookup. It then
 * reruns the same request as a batch for HANTEI_SHIKAKU with a date, year and term, and reads the
 * second student's Skksn back. The second test adds a prospect-kind Hanjy and one Hanme detail in
 * its own session, then checks that the batch writes only a failing prospect result. run() starts
 * the batch, waits for it, requires a normal end and returns the batch status.
 */
package com.belnonex.campus.system.kyomu.sikk.hanb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.HanmePK;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sikk.SikkTestData;
import com.belnonex.campus.system.kyomu.sikk.hanb.app.SikkHanbAppService;
import com.belnonex.campus.system.kyomu.sikk.hanb.bean.SikkHanbGakseCountResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 資格判定一括: the confirmation dialog counts the students per qualification; the batch judges
 * each student against the qualification's judgement data and writes the result with the date.
 */
public class SikkHanbAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h53ctest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SikkHanb");
        UserManager.registerGlobal(user);
    }

    @Test
    public void studentsAreCountedAndJudged() throws Exception {
        SikkTestData data = new SikkTestData();
        SikkHanbAppService service = ApplicationServiceRegistry.getServiceObject(SikkHanbAppService.class);
        SiskSyukeiRequest request = new SiskSyukeiRequest();
        request.setHntjknkn(KubunGakse.HANTEI_SHIKAKU.getValue());
        request.setCrclumcd(data.crclumcd);
        request.setGakskkcd(data.sikakcd);
        // One row per qualification: this curriculum has exactly the fixture's qualification, so
        // one row holding both students.
        List<SikkHanbGakseCountResponse> counts = service.findGakseCount(request);
        assertEquals(1, counts.size());
        assertEquals(data.sikakcd, counts.get(0).getGakskkcd());
        assertEquals(2L, counts.get(0).getCount());
        // The qualification lookup of the same service also returns the fixture's code.
        assertEquals(data.sikakcd, service.findShikakcdByCrclumcd(data.crclumcd).get(0).getComp_id().getCodeNo());

        Date hanteidy = new Date(1765756800000L);
        // Reuses the count request and adds the judgement date, year 2026 and term "1" that the
        // batch needs.
        request.setHanteidy(hanteidy);
        request.setRisyunen(2026);
        request.setSemekikn("1");
        // the batch counts the students it judges, not those of another curriculum
        new SikkTestData();
        assertEquals(2, run(service, request).getBatcntY().intValue());
        // judgement data without details: passed, with the judgement date
        Skksn skksn = SikkTestData.readSkksn(data.gakseId2, data.sikakcd);
        assertEquals(KubunGakse.HANTEIKEKKA_GOKAKU.getValue(), skksn.getHanteikn());
        assertEquals(hanteidy.getTime(), skksn.getSyutkDy().getTime());
    }

    /**
     * A prospect judgement (資格見込判定) whose detail needs more credits than the student has fails:
     * the prospect column is written without a date, the judgement column stays as it was.
     */
    @Test
    public void prospectJudgementFailsWithoutEnoughCredits() throws Exception {
        SikkTestData data = new SikkTestData();
        String mikomi = KubunGakse.HANTEI_SHIKAKUMI.getValue();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Hanjy hanjy = new Hanjy();
        // The prospect Hanjy uses grade "4", like the fixture students, and is saved beside the
        // fixture's HANTEI_SHIKAKU row.
        hanjy.setComp_id(new HanjyPK(mikomi, data.crclumcd, "4", data.sikakcd));
        hanjy.setYuusen(1);
        session.save(hanjy);
        Hanme hanme = new Hanme();
        // Detail 1 with hantiflg "1" and hitutani 10; this test writes no credits for the
        // students.
        hanme.setComp_id(new HanmePK(data.crclumcd, data.sikakcd, mikomi, "4", 1));
        hanme.setHantiflg("1");
        hanme.setHitutani(new BigDecimal("10"));
        session.save(hanme);
        session.getTransaction().commit();
        session.close();

        SikkHanbAppService service = ApplicationServiceRegistry.getServiceObject(SikkHanbAppService.class);
        SiskSyukeiRequest request = new SiskSyukeiRequest();
        request.setHntjknkn(mikomi);
        request.setCrclumcd(data.crclumcd);
        request.setGakskkcd(data.sikakcd);
        request.setHanteidy(new Date(1765756800000L));
        request.setRisyunen(2026);
        request.setSemekikn("1");
        run(service, request);
        Skksn skksn = SikkTestData.readSkksn(data.gakseId1, data.sikakcd);
        // The prospect result is failed and its date field syumkmdy stays empty. hanteikn stays
        // null, as the fixture left it.
        assertEquals(KubunGakse.HANTEIKEKKA_FUGOKAKU.getValue(), skksn.getMikomikn());
        assertEquals(null, skksn.getSyumkmdy());
        assertEquals(null, skksn.getHanteikn());
    }

    private static Batst run(SikkHanbAppService service, SiskSyukeiRequest request) throws Exception {
        // executeBatch returns only the batch id, so the status must be waited for before any
        // result is read.
        long batchId = service.executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return batst;
    }
}
