/*
 * Seeds students that each have one change-history row, runs the transfer batch for today through
 * the offline batch service, and checks which students' enrollment fields changed. setUp registers
 * a dummy user and inserts a withdrawal transfer code, a faculty and three students, but only when
 * the first student is absent. The three students' transfers differ only in date or in
 * deliberation result. Every test calls runBatch, which asserts a normal end before the test reads
 * students back through GakseAppService. The third test adds its own graduation code and a student
 * with a fresh id, then checks the result through the help search service.
 */
package com.belnonex.campus.system.gakse.common.app;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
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
import com.belnonex.campus.system.gakse.common.bean.GakseIdobRequest;
import com.belnonex.campus.system.gakse.common.help.gksf.app.HelpGksfAppService;

/**
 * 学籍異動バッチ (GkseIdobExecuter): 異動日が当日の異動だけが学生の在籍状況に反映される。
 */
public class GakseIdobExecuteBatchTest {

    /**
     * The day passed to the batch, and the transfer date given to the students that are due, so
     * those dates equal the batch's day exactly.
     */
    private Date today;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("idobtest"));
        today = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The whole seed is guarded by the first student's existence, so it is written once per
        // database. Later tests and later runs reuse these rows, and each test runs the batch
        // again over students an earlier run may already have moved.
        if (session.get(Gakse.class, 99331) == null) {
            Code code = new Code();
            // 退学（異動区分=05、推移先の在籍状況=退学）
            code.setComp_id(new CodePK(KubunGakse.CODE_IDO.getValue(), "T9"));
            code.setCodnamC("\u9000\u5b66");
            code.setSortNo(99);
            code.setHyoujikn("1");
            // cdkan01 holds the transfer kind and cdkan02 the enrollment status the student moves
            // to; the assertions on 99331 expect the batch to copy that status onto the student.
            code.setCdkan01(KubunGakse.IDO_TAI.getValue());
            code.setCdkan02(KubunGakse.ZAISEKIJYO_TAIGAK.getValue());
            session.save(code);
            Syozk syozk = new Syozk();
            syozk.setComp_id(new SyozkPK("T", "95", "00", "00", "00", "00"));
            session.save(syozk);
            // Three cases: 99331 is due today with no deliberation value; 99332 is dated one day
            // later (today plus 86400000 ms); 99333 is due today but marked not permitted.
            saveGakse(session, syozk, 99331, today, null);
            saveGakse(session, syozk, 99332, new Date(today.getTime() + 86400000L), null);
            saveGakse(session, syozk, 99333, today, KubunGakse.SINGI_FUKYOKA.getValue());
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Saves a person and a student sharing the given id, with student number "B" plus the id
     * (99331 gives B99331), normal status and enrolled flag. It also saves one change-history row
     * with sequence 1, code T9, the given date and the given deliberation value; null leaves
     * deliberation unset.
     */
    private static void saveGakse(Session session, Syozk syozk, int id, Date idody, String singiKn) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setGaksekno("B" + id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        gakse.setZaisekkn(KubunGakse.ZAISEKIJYO_TSUJYO.getValue());
        gakse.setZaikn(KubunGakse.ZAISEKI_YES.getValue());
        session.save(gakse);
        Idrrk idrrk = new Idrrk();
        idrrk.setComp_id(new IdrrkPK(id, 1));
        idrrk.setIdocd("T9");
        idrrk.setIdody(idody);
        idrrk.setSingiKn(singiKn);
        session.save(idrrk);
    }

    /**
     * Names the batch class and wraps a GakseIdobRequest for today in an offline batch request.
     * execute returns the batch status row, whose stored state is converted before it is compared
     * with the normal-end code, so a failed batch stops the test here.
     */
    private void runBatch() {
        OffLineBatchRequest request = new OffLineBatchRequest();
        request.setBatchClassName(GakseIdobExecuteBatch.class.getName());
        request.setBatchName("GkseIdob");
        GakseIdobRequest idobRequest = new GakseIdobRequest();
        idobRequest.setDate(today);
        idobRequest.setMaxResults(20);
        request.setApplicationRequest(idobRequest);
        Batst batst = ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);
        assertEquals(OffLineBatchUtil.NORMALEND_STATUS_CODE, OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn()));
    }

    @Test
    public void appliesTodaysTransfersOnly() {
        runBatch();

        GakseAppService gakseAppService = ApplicationServiceRegistry.getServiceObject(GakseAppService.class);
        // 99331's transfer is due: its status becomes the T9 code's target, it is marked not
        // enrolled, and its last year becomes the fiscal year getNendo gives for today.
        Gakse moved = gakseAppService.findUniqueGakseBaseInfo(99331);
        assertEquals(KubunGakse.ZAISEKIJYO_TAIGAK.getValue(), moved.getZaisekkn());
        assertEquals(KubunGakse.ZAISEKI_NO.getValue(), moved.getZaikn());
        assertEquals(Integer.valueOf(DateUtil.getNendo(today)), moved.getSaisynen());
        // 99332's transfer lies in the future, so its status is still normal after the batch.
        Gakse later = gakseAppService.findUniqueGakseBaseInfo(99332);
        assertEquals(KubunGakse.ZAISEKIJYO_TSUJYO.getValue(), later.getZaisekkn());
    }

    /** 審議で不許可になった異動は、異動日が当日でも学生に反映しない。 */
    @Test
    public void rejectedTransferIsNotApplied() {
        runBatch();
        Gakse rejected = ApplicationServiceRegistry.getServiceObject(GakseAppService.class).findUniqueGakseBaseInfo(99333);
        assertEquals(KubunGakse.ZAISEKIJYO_TSUJYO.getValue(), rejected.getZaisekkn());
        assertEquals(KubunGakse.ZAISEKI_YES.getValue(), rejected.getZaikn());
    }

    /**
     * A 卒業 entered on 異動データ更新 and applied by the batch gives the graduate the 卒業年度 (the 異動日's 年度) that
     * the 在籍区分 panel's 卒業 search compares, as the 卒業者バッチ does.
     */
    @Test
    public void graduateIsFoundByTheGraduationYear() {
        // A fresh id keeps this student apart from the fixed seed ids and from the students of
        // earlier runs.
        int id = TestIds.unique(0, 10000000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        if (session.get(Code.class, new CodePK(KubunGakse.CODE_IDO.getValue(), "S9")) == null) {
            // 卒業（異動区分=13、推移先の在籍状況=卒業）
            Code code = new Code();
            code.setComp_id(new CodePK(KubunGakse.CODE_IDO.getValue(), "S9"));
            code.setCodnamC("\u5352\u696d");
            code.setSortNo(99);
            code.setHyoujikn("1");
            code.setCdkan01(KubunGakse.IDO_SOT.getValue());
            code.setCdkan02(KubunGakse.ZAISEKIJYO_SOTGYO.getValue());
            session.save(code);
        }
        // Reuses the faculty that setUp saved. saveGakse writes code T9; get returns the row just
        // saved in this session, so changing its code to S9 is written on commit without another
        // save.
        saveGakse(session, (Syozk) session.get(Syozk.class, new SyozkPK("T", "95", "00", "00", "00", "00")), id, today, null);
        ((Idrrk) session.get(Idrrk.class, new IdrrkPK(id, 1))).setIdocd("S9");
        session.getTransaction().commit();
        session.close();
        // Clears the code cache so the batch's code lookups see the S9 code just committed.
        ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class).clearCache();

        runBatch();

        FindGakseListRequest find = new FindGakseListRequest();
        find.setGaksekno("B" + id);
        // setZaisekkns is called with no values. The non-enrolled list holds only graduation and
        // the last year is today's fiscal year, so exactly one match shows that the batch set both
        // the status and the year.
        find.setZaisekkns();
        find.setHizaisekkns(KubunGakse.ZAISEKIJYO_SOTGYO.getValue());
        find.setSaisynen(DateUtil.getNendo(today));
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(HelpGksfAppService.class).findPartialGakseList(find).size());
    }
}
