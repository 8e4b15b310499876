/*
 * Checks the summary table of NytkSktpAppService. Each test saves an exam unit, judgement codes
 * and applications in one committed session. It then either prints through NytkPrintTestSupport or
 * runs the batch and reads its status row. The count unit set on the request, per exam unit or per
 * 日程, decides the rows. The detail type decides which applications count as applied and sat.
 */
package com.belnonex.campus.system.nyusi.nytk.sktp;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.nytk.NytkPrintTestSupport;
import com.belnonex.campus.system.nyusi.nytk.sktp.app.NytkSktpAppService;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest.SYUKEI_SYOSAI_TYPE;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest.SYUKEI_TANI_TYPE;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 総括表: per exam unit the applicants are counted by state and by the pass/fail class of their
 * judgement code; "count the passed" counts only passed applicants as applied/sat.
 */
public class NytkSktpAppServiceTest {

    /**
     * Exam year of every row a test writes and of the request; setUp draws a new one before each
     * test, so earlier tests' rows stay out of the counts.
     */
    private Integer nyusinen;

    /**
     * Base application id; application number n uses siganId + n, so the numbers within one test
     * must differ.
     */
    private int siganId;

    @Before
    public void setUp() {
        NytkPrintTestSupport.registerUser("NytkSktp");
        nyusinen = Integer.valueOf(TestIds.unique(2300, 90, 1));
        siganId = TestIds.unique(920000, 11666, 6);
    }

    /**
     * Writes one application in unit 01/01/011 with its progress state and judgement code. No
     * personal or per-year row is written; the summary counts from these two values.
     */
    private void sgnjy(Session session, int no, KubunNyusi jyokyokn, String hanteicd) {
        NSgnjy sgnjy = new NSgnjy();
        sgnjy.setSiganId(Integer.valueOf(siganId + no));
        sgnjy.setNyusinen(nyusinen);
        sgnjy.setNyusedcd("01");
        sgnjy.setNyugabcd("01");
        sgnjy.setNyugakcd("011");
        sgnjy.setJyokyokn(jyokyokn.getValue());
        sgnjy.setHanteicd(hanteicd);
        session.save(sgnjy);
    }

    /** A judgement code as the code master keeps it (the screens offer the codes of CODE_TBL). */
    private void hantei(Session session, String codeNo, KubunNyusi gohhi) {
        // MERGE with KEY replaces a row whose code already exists, so tests can write the same
        // code again without a key clash. CDKAN_01 holds the pass/fail class of the judgement
        // code.
        session.createSQLQuery("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO)"
                + " KEY (CODE_KN, CODE_NO) VALUES ('" + KubunNyusi.CODE_GOHIHANTEI.getValue() + "', '" + codeNo + "', '"
                + codeNo + "', 1, '1', '" + gohhi.getValue() + "', 0)").executeUpdate();
    }

    @Test
    public void applicantsAreCountedPerExamUnit() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NytkPrintTestSupport.saveExamUnit(session, nyusinen);
        // G1 is a pass, H1 a wait-listed pass and F1 a fail.
        hantei(session, "G1", KubunNyusi.GOHHI_GOKAKU);
        hantei(session, "H1", KubunNyusi.GOHHI_HOKETUGO);
        hantei(session, "F1", KubunNyusi.GOHHI_FUGOKAKU);
        // Six applications: 0 absent with no code, 1 failed, 2 passed, 3 passed and enrolled, 4
        // wait-listed and enrolled, 5 passed and declined.
        sgnjy(session, 0, KubunNyusi.NYUJYOKYO_KETUSIKKAKU, null);
        sgnjy(session, 1, KubunNyusi.NYUJYOKYO_FUGOKAKU, "F1");
        sgnjy(session, 2, KubunNyusi.NYUJYOKYO_GOKAKU, "G1");
        sgnjy(session, 3, KubunNyusi.NYUJYOKYO_NYUGAKU, "G1");
        sgnjy(session, 4, KubunNyusi.NYUJYOKYO_NYUGAKU, "H1");
        sgnjy(session, 5, KubunNyusi.NYUJYOKYO_JITAI, "G1");
        session.getTransaction().commit();
        session.close();

        NytkSktpAppService service = ApplicationServiceRegistry.getServiceObject(NytkSktpAppService.class);
        NytkSktpRequest request = new NytkSktpRequest();
        request.setNyusinen(nyusinen);
        request.setSyukeiTaniType(SYUKEI_TANI_TYPE.NYKEI);
        // With SIGAN all six count as applied and five as sat (all but applicant 0). The G1
        // holders 2, 3 and 5 make passed 3, and applicant 4 makes wait-listed passed 1. Enrolled 1
        // is applicant 3 and wait-listed enrolled 1 is applicant 4.
        request.setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE.SIGAN);
        // sign, absent/disq., disq., sat, passed, wait-listed passed, procedure, wait-listed procedure,
        // declined, no procedure, enrolled, wait-listed enrolled
        assertEquals(nyusinen + ",,,,,,,01,01,011,,一般,6,1,0,5,3,1,1,1,1,1,1,1", NytkPrintTestSupport.print(service, request));

        // With GOKAKU, only the G1 and H1 holders, applicants 2 to 5, count as applied, giving 4.
        // Sat goes from 5 to 4 because failed applicant 1 drops out; the absent column and the
        // later columns keep their values.
        request.setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE.GOKAKU);
        assertEquals(nyusinen + ",,,,,,,01,01,011,,一般,4,1,0,4,3,1,1,1,1,1,1,1", NytkPrintTestSupport.print(service, request));
    }

    /** 日程単位 records its 予定件数/処理件数 in バッチ状況 as the other 集計単位 do (one row per 日程). */
    @Test
    public void scheduleModeRecordsItsCounts() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NytkPrintTestSupport.saveExamUnit(session, nyusinen);
        sgnjy(session, 0, KubunNyusi.NYUJYOKYO_KETUSIKKAKU, null);
        session.getTransaction().commit();
        session.close();

        NytkSktpAppService service = ApplicationServiceRegistry.getServiceObject(NytkSktpAppService.class);
        NytkSktpRequest request = new NytkSktpRequest();
        request.setNyusinen(nyusinen);
        // Counts per 日程 instead of per exam unit.
        request.setSyukeiTaniType(SYUKEI_TANI_TYPE.SEDTK);
        request.setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE.SIGAN);
        // In DATA mode print returns a batch id, which waitForEnd turns into the batch status row;
        // the single application gives 1 planned and 1 processed.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        Batst batst = BatchTestSupport.waitForEnd(service.print(request));
        assertEquals("1/1", batst.getBatcntY() + "/" + batst.getBatcntJ());
    }

    /** 日程単位: the row of the exam types without a 日程 counts their own applicants, not those of the other 日程 again. */
    @Test
    public void scheduleRowsCountTheirOwnApplicants() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NytkPrintTestSupport.saveExamUnit(session, nyusinen);
        // Adds 入試区分 02 with 日程 T1 and its unit 02/01/011, beside the 入試区分 01 written by
        // saveExamUnit.
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, "02"));
        nysed.setSednamC("推薦");
        nysed.setSedtkcd("T1");
        session.save(nysed);
        NNykei nykei = new NNykei();
        nykei.setComp_id(new NNykeiPK(nyusinen, "02", "01", "011"));
        session.save(nykei);
        sgnjy(session, 0, KubunNyusi.NYUJYOKYO_SIGAN, null);
        sgnjy(session, 1, KubunNyusi.NYUJYOKYO_SIGAN, null);
        // The flush inserts both applications so the native UPDATE can move application 1 to 入試区分
        // 02.
        session.flush();
        session.createSQLQuery("UPDATE N_SGNJYTBL SET NYUSEDCD = '02' WHERE SIGAN_ID = " + (siganId + 1)).executeUpdate();
        session.getTransaction().commit();
        session.close();

        NytkSktpRequest request = new NytkSktpRequest();
        request.setNyusinen(nyusinen);
        request.setSyukeiTaniType(SYUKEI_TANI_TYPE.SEDTK);
        request.setSyukeiSyosaiType(SYUKEI_SYOSAI_TYPE.SIGAN);
        String[] lines = NytkPrintTestSupport.print(ApplicationServiceRegistry.getServiceObject(NytkSktpAppService.class),
                request).split("\\r?\\n");
        // Line one, with an empty 日程 field, counts only applicant 0. Line two, T1, counts only
        // applicant 1. Each shows 1 applied and zeros elsewhere.
        assertEquals(2, lines.length);
        assertEquals(nyusinen + ",,,,,,,,,,,,1,0,0,0,0,0,0,0,0,0,0,0", lines[0]);
        assertEquals(nyusinen + ",,,,,,,,,,T1,,1,0,0,0,0,0,0,0,0,0,0,0", lines[1]);
    }
}
