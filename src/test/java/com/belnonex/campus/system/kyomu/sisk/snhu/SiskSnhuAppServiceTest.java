/*
 * Tests the grade-input service. The first test writes one student and two 2022 term-1 lectures
 * with their enrolments straight through Hibernate, then searches, lists and updates the
 * enrolments. It also checks that a row read before the update cannot overwrite it. The second
 * test uses the shared fixture and reads the chosen student through findUniqueGakse. There is no
 * setUp, so each test registers its own dummy user before calling the service.
 */
package com.belnonex.campus.system.kyomu.sisk.snhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.snhu.app.SiskSnhuAppService;
import com.belnonex.campus.system.kyomu.sisk.snhu.bean.SiskSnhuRequest;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 成績情報入力: students are found by the subject they take, their enrolments of that subject are listed and
 * graded; a grade written over a newer row is refused; the chosen student comes with its curriculum's subjects.
 */
public class SiskSnhuAppServiceTest {

    @Test
    public void studentsAreFoundBySubjectAndTheirGradesUpdated() {
        UserManager.registerGlobal(new DummyUser("h54btest"));
        SiskSnhuAppService service = ApplicationServiceRegistry.getServiceObject(SiskSnhuAppService.class);
        // n makes the subject-group code and the organisation key distinct for this run; gakseId
        // comes from its own range.
        long n = TestIds.unique(0, 1000, 1);
        int gakseId = TestIds.unique(960000, 1000, 1);
        String gaksekno = "SN" + gakseId;
        String kamsyucd = "S" + n;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("T", "55", "0" + n, "00", "00", "00"));
        session.save(syozk);
        Kojin kojin = new Kojin();
        kojin.setKojinId(gakseId);
        kojin.setShimeiC("成績花子");
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(gakseId);
        gakse.setGaksekno(gaksekno);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
        // For each subject code a lecture and an enrolment are saved. The lecture code is the
        // group code followed by the subject code, and the enrolment also carries both parts in
        // separate fields.
        for (String kamokucd : new String[] {"A01", "B01"}) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(2022, "1", kamsyucd + kamokucd));
            session.save(kougi);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(gakseId, 2022, "1", kamsyucd + kamokucd));
            risyu.setKamsyucd(kamsyucd);
            risyu.setKamokucd(kamokucd);
            risyu.setTani(new BigDecimal("2"));
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();

        SiskSnhuRequest request = new SiskSnhuRequest();
        request.setGaksekno(gaksekno);
        request.setKamsyucd(kamsyucd);
        request.setKamokucdSingle("A01");
        // The search uses the student number, the group code and one subject code. A01 matches;
        // C01 was never enrolled and must match nothing.
        List<?> gakseList = service.findPartialGakseList(request);
        assertEquals(1, gakseList.size());
        request.setKamokucdSingle("C01");
        assertEquals(0, service.findPartialGakseList(request).size());

        request.setKamokucdSingle("B01");
        // With the student id and B01 set, only the B01 enrolment of the two is listed.
        request.setGakseId(gakseId);
        List<Risyu> risyuList = service.findRisyuList(request);
        assertEquals(1, risyuList.size());
        Risyu risyu = risyuList.get(0);
        assertEquals("B01", risyu.getKamokucd());

        // A second copy read before the update. It keeps the old state and is used below to try an
        // outdated write.
        Risyu stale = service.findRisyuList(request).get(0);
        risyu.setHyoukacd("A");
        risyu.setTokuten(85);
        // The entity read above is changed and saved as a one-element list, then read back through
        // a new query.
        service.updateRisyuList(Collections.singletonList(risyu));
        Risyu updated = service.findRisyuList(request).get(0);
        assertEquals("A", updated.getHyoukacd());
        assertEquals(Integer.valueOf(85), updated.getTokuten());

        stale.setHyoukacd("B");
        try {
            // stale was read before the first save, so StaleObjectStateException is expected, and
            // the stored grade must remain A.
            service.updateRisyuList(Collections.singletonList(stale));
            fail("an enrolment changed meanwhile must not be overwritten");
        } catch (StaleObjectStateException e) {
            assertEquals("A", service.findRisyuList(request).get(0).getHyoukacd());
        }
    }

    @Test
    public void theSelectedStudentCarriesTheSubjectsOfItsCurriculum() {
        UserManager.registerGlobal(new DummyUser("h54btest"));
        String crclumcd = SiskTestFixture.insertCrclm();
        // The fixture student is created in the curriculum inserted just above.
        Integer gakseId = SiskTestFixture.insertGakse(crclumcd).getGakseId();

        // read after the call as the grade panel does when a student is chosen
        Gakse gakse = ApplicationServiceRegistry.getServiceObject(SiskSnhuAppService.class).findUniqueGakse(gakseId);
        // Exactly one curriculum subject is expected on the student returned by the call, reached
        // without a further service call.
        assertEquals(1, gakse.getCrclm().getCrkmrs().size());
    }
}
