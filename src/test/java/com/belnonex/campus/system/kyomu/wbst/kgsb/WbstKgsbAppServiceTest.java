/*
 * Checks the student count lookup shared by five web batch services. setUp makes sure grade code
 * "1" has a name row and saves one affiliation keyed by a fresh settiCd. It then saves three
 * students, each with their own curriculum, in grades "1", "1" and "2". Without curriculum
 * conditions the count has two groups: grade 1 with 2 students and grade 2 with 1. A curriculum
 * range, a curriculum list and a single curriculum code each narrow the result. Every service is
 * expected to group the students the same way.
 */
package com.belnonex.campus.system.kyomu.wbst.kgsb;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.kgsb.app.WbstKgsbAppService;
import com.belnonex.campus.system.kyomu.wbst.kkgb.app.WbstKkgbAppService;
import com.belnonex.campus.system.kyomu.wbst.skkb.app.WbstSkkbAppService;
import com.belnonex.campus.system.kyomu.wbst.trkb.app.WbstTrkbAppService;
import com.belnonex.campus.system.kyomu.wbst.trtb.app.WbstTrtbAppService;

/**
 * Web batches (WbstKgsb and the other student batches): the count dialog shows the target students per
 * affiliation and grade, narrowed by the curriculum conditions of the screen.
 */
public class WbstKgsbAppServiceTest {

    /**
     * settiCd keys the affiliation and also prefixes the curriculum codes (settiCd+"C"+i) and
     * student numbers (settiCd+"G"+i).
     */
    private String settiCd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("wbsttest"));
        int base = TestIds.unique(950000, 10000, 3);
        settiCd = "W" + base;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        CodePK gradePK = new CodePK();
        gradePK.setCodeKn(KubunCommon.CODE_GRADE.getValue());
        gradePK.setCodeNo("1");
        // The grade code row is shared between runs, so it is inserted only when absent, which
        // avoids a duplicate key. Only grade "1" gets a name here, and the tests check only that
        // group's name.
        if (session.get(Code.class, gradePK) == null) {
            Code grade = new Code();
            grade.setComp_id(gradePK);
            grade.setCodnamC("1\u5e74");
            session.save(grade);
        }
        Syozk syozk = new Syozk();
        // The affiliation key is settiCd, "1" and four "0" codes, and every student is linked to
        // it.
        syozk.setComp_id(new SyozkPK(settiCd, "1", "0", "0", "0", "0"));
        syozk.setSzknamR("\u6587\u5b66\u90e8");
        session.save(syozk);
        // For i = 0, 1, 2 this saves a curriculum, a person and a student. The student id and
        // person id are both base+i, and the grade is "1" for i < 2 and "2" for i = 2.
        for (int i = 0; i < 3; i++) {
            Crclm crclm = new Crclm();
            crclm.setCrclumcd(settiCd + "C" + i);
            session.save(crclm);
            Kojin kojin = new Kojin();
            kojin.setKojinId(base + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(base + i);
            gakse.setGaksekno(settiCd + "G" + i);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            gakse.setCrclm(crclm);
            gakse.setGradeCd(i < 2 ? "1" : "2");
            // Every student gets ssgakflg set to TAISYOU_YES.
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            session.save(gakse);
        }
        session.getTransaction().commit();
        session.close();
    }

    private WbstFindRequest request() {
        WbstFindRequest request = new WbstFindRequest();
        request.setSettiCd(settiCd);
        return request;
    }

    @Test
    public void countsStudentsPerAffiliationAndGrade() {
        List<WbstFindCountResponse> list = ApplicationServiceRegistry.getServiceObject(WbstKgsbAppService.class)
                .findGakseCount(request());
        // Grade 1 comes first with its name, the affiliation name and 2 students. Grade 2 follows
        // with 1 student.
        assertEquals(2, list.size());
        assertEquals("1", list.get(0).getGradeCd());
        assertEquals("1\u5e74", list.get(0).getCodnamC());
        assertEquals("\u6587\u5b66\u90e8", list.get(0).getSzknamR());
        assertEquals(2L, list.get(0).getCount());
        assertEquals(1L, list.get(1).getCount());
    }

    @Test
    public void curriculumConditionsNarrowTheCount() {
        // The range C1 to C2 keeps student 1 (grade 1) and student 2 (grade 2), so there are two
        // groups of one student each.
        WbstFindRequest range = request();
        range.setCrclumcdFrom(settiCd + "C1");
        range.setCrclumcdTo(settiCd + "C2");
        List<WbstFindCountResponse> list = ApplicationServiceRegistry.getServiceObject(WbstSkkbAppService.class)
                .findGakseCount(range);
        assertEquals(2, list.size());
        assertEquals(1L, list.get(0).getCount());

        // A list holding only C0 keeps student 0, leaving one grade-1 group with a count of 1.
        WbstFindRequest multi = request();
        multi.setCrclumcds(new String[] { settiCd + "C0" });
        list = ApplicationServiceRegistry.getServiceObject(WbstKkgbAppService.class).findGakseCount(multi);
        assertEquals(1, list.size());
        assertEquals(1L, list.get(0).getCount());

        // The curriculum code settiCd+"X" matches no student, so the list is empty.
        // WbstTrtbAppService with no curriculum condition still returns both grade groups.
        WbstFindRequest none = request();
        none.setCrclumcd(settiCd + "X");
        assertTrue(ApplicationServiceRegistry.getServiceObject(WbstTrkbAppService.class).findGakseCount(none).isEmpty());
        assertEquals(2, ApplicationServiceRegistry.getServiceObject(WbstTrtbAppService.class)
                .findGakseCount(request()).size());
    }
}
