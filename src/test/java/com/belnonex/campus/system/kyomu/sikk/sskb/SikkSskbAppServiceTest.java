/*
 * Sets up certificate-credit judgement definitions for two qualification codes. It removes the
 * second student's holding of the fixture qualification, so only the first student holds it. It
 * then checks both the per-qualification student count and the tally batch. The fixture rows are
 * committed in a separate session before the service runs. The results are read afterwards in a
 * new session, to see only what the service and the batch stored.
 */
package com.belnonex.campus.system.kyomu.sikk.sskb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.HanmePK;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.Ssksy;
import com.belnonex.campus.domain.SsksyPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sikk.SikkTestData;
import com.belnonex.campus.system.kyomu.sikk.sskb.app.SikkSskbAppService;
import com.belnonex.campus.system.kyomu.sikk.sskb.bean.SikkSskbGakseCountResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 資格単位集計: the dialog counts the students holding each qualification; the batch writes the
 * credit totals (証明書単位) for the qualifications the student holds and no others.
 */
public class SikkSskbAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h53ctest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SikkSskb");
        UserManager.registerGlobal(user);
    }

    @Test
    public void creditsAreTalliedForHeldQualifications() throws Exception {
        SikkTestData data = new SikkTestData();
        String hntjknkn = KubunGakse.HANTEI_SYOMEISYOTANI.getValue();
        // Appending X gives a code different from the fixture qualification. No student holds this
        // code, so the batch must write nothing for it even though it has judgement definitions.
        String other = data.sikakcd + "X";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // For each code, saves one judgement row (priority 1) and one detail row (number 1) under
        // the certificate-credit condition for the fixture curriculum, with "4" as the grade part
        // of the key.
        for (String hansyucd : new String[] {data.sikakcd, other}) {
            Hanjy hanjy = new Hanjy();
            hanjy.setComp_id(new HanjyPK(hntjknkn, data.crclumcd, "4", hansyucd));
            hanjy.setYuusen(1);
            session.save(hanjy);
            Hanme hanme = new Hanme();
            hanme.setComp_id(new HanmePK(data.crclumcd, hansyucd, hntjknkn, "4", 1));
            session.save(hanme);
        }
        // the 2nd student no longer holds the qualification
        session.delete(session.get(Skksn.class, new SkksnPK(data.gakseId2, data.sikakcd)));
        // Committing before the service calls makes these rows visible to the service and the
        // batch, which do not share this session.
        session.getTransaction().commit();
        session.close();

        SikkSskbAppService service = ApplicationServiceRegistry.getServiceObject(SikkSskbAppService.class);
        SiskSyukeiRequest request = new SiskSyukeiRequest();
        request.setCrclumcd(data.crclumcd);
        // Only the curriculum is set for the count. One entry comes back, with a count of 1, which
        // reflects the deletion above.
        List<SikkSskbGakseCountResponse> counts = service.findGakseCount(request);
        assertEquals(1, counts.size());
        assertEquals(1L, counts.get(0).getCount());

        // The batch needs the condition, year and term in addition to the curriculum used by the
        // count.
        request.setHntjknkn(hntjknkn);
        request.setRisyunen(2026);
        request.setSemekikn("1");
        // executeBatch returns the batch id, and waitForEnd blocks until the status row for that
        // id shows the batch has ended.
        long batchId = service.executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // the batch counts the students holding a qualification, not every student
        assertEquals(1, batst.getBatcntY().intValue());
        // A fresh session reads the rows the batch committed.
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // Sequence 1 under the held code exists for the first student. There is no row for the
            // unheld code, and none for the student whose holding was deleted.
            assertNotNull(session.get(Ssksy.class, new SsksyPK(hntjknkn, data.gakseId1, data.sikakcd, 1)));
            assertNull(session.get(Ssksy.class, new SsksyPK(hntjknkn, data.gakseId1, other, 1)));
            assertNull(session.get(Ssksy.class, new SsksyPK(hntjknkn, data.gakseId2, data.sikakcd, 1)));
        } finally {
            session.close();
        }
    }
}
