/*
 * Runs the graduation batch through OffLineBatchAppService for today and checks which students it
 * changed. saveStudents seeds four enrolled students with graduation judgements and a graduation
 * transfer code, and returns their ids in a fixed order that the tests rely on. assertGraduated
 * and assertNotGraduated read each student back through GakseAppService, and the first also reads
 * the transfer history directly. The three helpers are public and static, so other classes can
 * call them.
 */
package com.belnonex.campus.system.gakse.gkse.sotb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;
import com.belnonex.campus.system.gakse.common.help.gksf.app.HelpGksfAppService;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.sotb.app.GkseSotbBatch;
import com.belnonex.campus.system.gakse.gkse.sotb.bean.GkseSotbRequest;

import java.util.Date;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 卒業者バッチ (GkseSotbExecuter): an enrolled regular student whose graduation judgement passed on or before
 * the day graduates (a 卒業 transfer dated on the judgement day, state 卒業, no longer enrolled); a later
 * judgement, a failed one and a non-regular student are left as they are.
 */
public class GkseSotbBatchTest {

    @Test
    public void graduatesTheStudentsWhoPassedByTheDay() throws Exception {
        UserManager.registerGlobal(new DummyUser("sotbtest"));
        // Today is taken through DateUtil.adjustDate and yesterday is one day before it; the
        // seeded judgement days are set from these two values.
        Date today = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        Date yesterday = DateUtil.addDate(today, 0, 0, -1);
        int[] ids = GkseSotbBatchTest.saveStudents(today, yesterday);

        OffLineBatchRequest request = new OffLineBatchRequest();
        request.setBatchClassName(GkseSotbBatch.class.getName());
        request.setBatchName("GkseSotb");
        GkseSotbRequest sotbRequest = new GkseSotbRequest();
        sotbRequest.setDate(today);
        sotbRequest.setMaxResults(20);
        request.setApplicationRequest(sotbRequest);
        // execute returns the batch's end record, whose state must convert to the normal-end
        // status code.
        Batst batst = ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);
        assertEquals(OffLineBatchUtil.NORMALEND_STATUS_CODE, OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn()));

        // Student 0 passed yesterday, so the transfer must be dated yesterday, the judgement day,
        // and not today, the run day.
        assertGraduated(ids[0], yesterday);
        // Student 1 passes tomorrow, student 2 failed, and student 3 is not a regular student, so
        // none of them may change.
        assertNotGraduated(ids[1]);
        assertNotGraduated(ids[2]);
        assertNotGraduated(ids[3]);
    }

    /**
     * The graduate is found by the 在籍区分 panel's 卒業年度 (卒業 with the year of the judgement day), which the
     * student searches compare with the student's saisynen.
     */
    @Test
    public void graduateIsFoundByTheGraduationYear() throws Exception {
        UserManager.registerGlobal(new DummyUser("sotbtest"));
        Date today = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        Date yesterday = DateUtil.addDate(today, 0, 0, -1);
        int[] ids = GkseSotbBatchTest.saveStudents(today, yesterday);

        OffLineBatchRequest request = new OffLineBatchRequest();
        request.setBatchClassName(GkseSotbBatch.class.getName());
        request.setBatchName("GkseSotb");
        GkseSotbRequest sotbRequest = new GkseSotbRequest();
        sotbRequest.setDate(today);
        request.setApplicationRequest(sotbRequest);
        // The end state is not checked here; the first test covers it.
        ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);

        FindGakseListRequest find = new FindGakseListRequest();
        find.setGaksekno(ApplicationServiceRegistry.getServiceObject(GakseAppService.class)
                .findUniqueGakseBaseInfo(ids[0]).getGaksekno());
        // The enrolled-state filter is given no values, and only 卒業 is set among the other states.
        find.setZaisekkns();
        find.setHizaisekkns(KubunGakse.ZAISEKIJYO_SOTGYO.getValue());
        // The year searched is DateUtil.getNendo of yesterday, the judgement day, and the graduate
        // must be the only hit for its number.
        find.setSaisynen(DateUtil.getNendo(yesterday));
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(HelpGksfAppService.class)
                .findPartialGakseList(find).size());
    }

    /**
     * Saves four enrolled students and a 卒業 transfer code: a regular student who passed yesterday, one who
     * passes tomorrow, one who failed, and a non-regular student who passed yesterday.
     */
    public static int[] saveStudents(Date today, Date yesterday) {
        // A fresh transfer code, so the code the batch uses is this run's 卒業 code with graduation
        // as its kind and state.
        String sotCd = GkseTestData.unique("S");
        int[] ids = GkseTestData.saveGakses(GkseTestData.unique("B"), GkseTestData.unique("BA"),
                GkseTestData.unique("BB"), GkseTestData.unique("BC"), GkseTestData.unique("BD"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Code code = new Code();
        code.setComp_id(new CodePK(KubunGakse.CODE_IDO.getValue(), sotCd));
        code.setCodnamC("卒業");
        code.setSortNo(0);
        code.setHyoujikn("1");
        code.setCdkan01(KubunGakse.IDO_SOT.getValue());
        code.setCdkan02(KubunGakse.ZAISEKIJYO_SOTGYO.getValue());
        session.save(code);
        // Index 3 is the non-regular student, index 2 failed, and index 1 is judged tomorrow; all
        // four start in the normal enrolled state with a graduation judgement for 2026, term "2".
        for (int i = 0; i < ids.length; i++) {
            // Loaded in the open session, so the field changes are written at commit without an
            // explicit save.
            Gakse gakse = (Gakse) session.get(Gakse.class, ids[i]);
            gakse.setGakseikn(i == 3 ? KubunGakse.GAKUSEI_HISEIKI.getValue() : KubunGakse.GAKUSEI_SEIKI.getValue());
            gakse.setZaisekkn(KubunGakse.ZAISEKIJYO_TSUJYO.getValue());
            gakse.setZaikn(KubunGakse.ZAISEKI_YES.getValue());
            Gouhi gouhi = new Gouhi();
            gouhi.setComp_id(new GouhiPK(ids[i], 2026, "2", KubunGakse.HANTEI_SOTSUGYO.getValue()));
            gouhi.setHntkekkn(i == 2 ? KubunGakse.HANTEIKEKKA_FUGOKAKU.getValue() : KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
            gouhi.setHanteidy(i == 1 ? DateUtil.addDate(today, 0, 0, 1) : yesterday);
            session.save(gouhi);
        }
        session.getTransaction().commit();
        session.close();
        // The code cache is cleared after the commit, so the batch reads the new transfer code.
        ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class).clearCache();
        return ids;
    }

    /**
     * Checks the graduate state and not-enrolled flag, and that exactly one history entry exists;
     * uniqueResult throws if there are two. The date is compared by exact time, and the code only
     * as present.
     */
    public static void assertGraduated(int gakseId, Date idody) {
        Gakse gakse = ApplicationServiceRegistry.getServiceObject(GakseAppService.class).findUniqueGakseBaseInfo(gakseId);
        assertEquals(KubunGakse.ZAISEKIJYO_SOTGYO.getValue(), gakse.getZaisekkn());
        assertEquals(KubunGakse.ZAISEKI_NO.getValue(), gakse.getZaikn());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Idrrk idrrk = (Idrrk) session.createQuery("from Idrrk where id.gakseId = :id").setInteger("id", gakseId).uniqueResult();
        session.close();
        assertEquals(idody.getTime(), idrrk.getIdody().getTime());
        assertTrue(idrrk.getIdocd() != null);
    }

    /**
     * An untouched student keeps both the normal enrolled state and the enrolled flag set by
     * saveStudents.
     */
    public static void assertNotGraduated(int gakseId) {
        Gakse gakse = ApplicationServiceRegistry.getServiceObject(GakseAppService.class).findUniqueGakseBaseInfo(gakseId);
        assertEquals(KubunGakse.ZAISEKIJYO_TSUJYO.getValue(), gakse.getZaisekkn());
        assertEquals(KubunGakse.ZAISEKI_YES.getValue(), gakse.getZaikn());
    }
}
