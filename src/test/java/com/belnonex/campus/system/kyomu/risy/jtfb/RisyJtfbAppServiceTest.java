/*
 * Checks that the count query and the batch of the RisyJtfb service agree on one lecture with two
 * enrolments. The class setup commits a lecture and two students, each enrolled in it with a
 * different flag value. The test first reads the count list, then starts the batch and waits for
 * its status row to reach normal end. It then re-reads the count for both flag choices to see that
 * the batch changed every enrolment of the lecture.
 */
package com.belnonex.campus.system.kyomu.risy.jtfb;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.risy.jtfb.app.RisyJtfbAppService;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 履修順序情報一括作成 (RisyJtfb): the count dialog shows the enrolments whose pre-registration flag
 * differs from the one chosen, and the batch sets the flag on them.
 */
public class RisyJtfbAppServiceTest {

    /**
     * Base key for this class's rows: persons, students and enrolments use ID and ID + 1, and the
     * lecture code is "T" + ID.
     */
    private static final int ID = TestIds.unique(980000, 5000, 2);
    private static final Integer NEN = Integer.valueOf(2095);
    private static final String KOUGICD = "T" + ID;

    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(NEN, "1", KOUGICD));
        kougi.setRsunamR("順序講義");
        session.save(kougi);
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("T" + (ID + i));
            gakse.setKojin(kojin);
            session.save(gakse);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(ID + i, NEN, "1", KOUGICD));
            // Student ID gets a null flag and student ID + 1 gets "1", so a request for the flag
            // set finds only the first.
            risyu.setJizenflg(i == 0 ? null : "1");
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void setsThePreRegistrationFlagOfTheLecturesEnrolments() throws Exception {
        DummyUser user = new DummyUser("h53atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RisyJtfb");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "履修順序情報一括作成");
        UserManager.registerGlobal(user);
        RisyJtfbAppService service = ApplicationServiceRegistry.getServiceObject(RisyJtfbAppService.class);
        RisyJtfbRequest request = request(true);
        List<RisyJtfbGakseCountResponse> counts = service.findGakseCountList(request);
        // One row for the single lecture in range, whose count of 1 is the enrolment with the null
        // flag.
        assertEquals(1, counts.size());
        assertEquals("順序講義", counts.get(0).getRsunamR());
        assertEquals(1L, counts.get(0).getGakseCount());

        // The batch runs apart from this thread, so the status row must reach its end before the
        // counts are read again.
        long batchId = service.executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // After the batch no enrolment differs from the set flag, so the list for true has no row
        // at all.
        assertEquals(0, service.findGakseCountList(request(true)).size());
        // Both enrolments now carry the set flag, so asking for the unset one counts 2 for the
        // lecture.
        assertEquals(2L, service.findGakseCountList(request(false)).get(0).getGakseCount());
    }

    /**
     * The lecture range starts and ends on the same code, so only this class's lecture in year
     * NEN, term "1", is counted.
     */
    private static RisyJtfbRequest request(boolean jizenflg) {
        RisyJtfbRequest request = new RisyJtfbRequest();
        request.setRisyunen(NEN);
        request.setSemekikn("1");
        request.setKougicdFrom(KOUGICD);
        request.setKougicdTo(KOUGICD);
        request.setJizenflg(jizenflg);
        return request;
    }
}
