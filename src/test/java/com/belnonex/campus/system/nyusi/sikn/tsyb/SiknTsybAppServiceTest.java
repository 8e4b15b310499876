/*
 * Starts the score aggregation run for an exam kind or an exam-kind group and checks by raw SQL
 * what it writes to the subject table N_NYKAMTBL and the summary table N_NYKSYTBL. Each test
 * creates its own SiknTestData, inserts score rows with score(), starts the run with
 * executeSiknTsyb and blocks in waitForCsv until the run is done. values() flattens query results
 * into one bracketed string. Because of that, the expectations depend on column order and on how
 * each number prints, such as 60.00 against 60.0.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybAppService;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.FindSiknTsybInfoResponse;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 得点集計: per subject the raw-score high/low/mean/deviation and the standard scores of high and low; per
 * exam group the totals' high/low/mean, the standard-score totals and the judgement totals; the group is
 * marked as processed and its latest run is listed. Absent applicants count nowhere; with a zero deviation
 * or a converted-score subject the standard and judgement scores stay empty.
 */
public class SiknTsybAppServiceTest {

    /**
     * Default function properties for SiknTsyb and the menu title go into the user's environment
     * before the user is registered globally.
     */
    @Before
    public void setUp() {
        DummyUser user = new DummyUser("w3dtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiknTsyb");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "得点集計");
        UserManager.registerGlobal(user);
    }

    @Test
    public void aggregatesScores() throws Exception {
        SiknTestData data = new SiknTestData();
        data.nykam("K01");
        data.nykam("K02");
        // TOKSYUKN '1' on every subject here; the second test sets '2' and expects no standard
        // scores.
        SiknTestData.sql("UPDATE N_NYKAMTBL SET TOKSYUKN = '1' WHERE NYUSEDCD = '" + data.nyusedcd + "'");
        int a = data.sgnjy(data.kojin("甲"), data.nyusedcd, "T001", "1");
        int b = data.sgnjy(data.kojin("乙"), data.nyusedcd, "T002", "1");
        int c = data.sgnjy(data.kojin("丙"), data.nyusedcd, "T003", "1");
        score(data, a, "K01", "70", null);
        score(data, a, "K02", "80", null);
        score(data, b, "K01", "50", null);
        score(data, b, "K02", "60", null);
        // Applicant c is absent in K01 and has no K02 row, so each subject counts two takers.
        score(data, c, "K01", null, "1");

        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        SiknTsybAppService service = ApplicationServiceRegistry.getServiceObject(SiknTsybAppService.class);
        // waitForCsv receives the run's result, so the assertions below read finished output.
        SiknTestData.waitForCsv(service.executeSiknTsyb(request));

        String where = " WHERE NYUSEDCD = '" + data.nyusedcd + "'";
        // K01 holds 70 and 50, giving mean 60, deviation sqrt((10²+10²)/2) = 10 and standard
        // scores 50+10×(70−60)/10 = 60 and 40. K02 with 80 and 60 gives mean 70, deviation 10 and
        // the same 60 and 40.
        assertEquals("[K01, 70, 50, 60.00, 10.00, 2, 60.0, 40.0, K02, 80, 60, 70.00, 10.00, 2, 60.0, 40.0]", values(
                "SELECT NYUKAMCD, SOTEN_HI, SOTEN_LO, SOTEN_AV, SOTEN_DE, JYUKENSU, HENSA_HI, HENSA_LO FROM N_NYKAMTBL"
                        + where + " ORDER BY NYUKAMCD"));
        // Totals are 70+80 = 150 for a and 50+60 = 110 for b, mean 130, and standard totals 60+60
        // = 120 and 40+40 = 80. The judgement totals equal the raw totals here, two takers are
        // counted and the processed flag is 1.
        assertEquals("[150, 110, 130.00, 120.0, 80.0, 150, 110, 130.00, 2, 1]", values(
                "SELECT SOTENMAX, SOTENMIN, SOTENAVG, HENSAMAX, HENSAMIN, HANTEMAX, HANTEMIN, HANTEAVG, JYUKNNUM,"
                        + " SKNSYFLG FROM N_NYKSYTBL" + where));
        boolean listed = false;
        for (FindSiknTsybInfoResponse response : service.findSyrrkInfoList(data.nyusinen)) {
            // The flag accumulates over every listed run, so one matching row for this exam kind
            // is enough.
            listed |= ("一般" + data.nyusedcd).equals(response.getSednamR()) && "1".equals(response.getSikenkn());
        }
        assertTrue(listed);
    }

    @Test
    public void leavesStandardAndJudgementScoresEmptyWhenUndefined() throws Exception {
        SiknTestData data = new SiknTestData();
        data.nykam("K01");
        // TOKSYUKN '2' and a single taker, whose score of 70 gives a deviation of 0.00.
        SiknTestData.sql("UPDATE N_NYKAMTBL SET TOKSYUKN = '2' WHERE NYUSEDCD = '" + data.nyusedcd + "'");
        score(data, data.sgnjy(data.kojin("甲"), data.nyusedcd, "T001", "1"), "K01", "70", null);

        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        SiknTestData.waitForCsv(ApplicationServiceRegistry.getServiceObject(SiknTsybAppService.class)
                .executeSiknTsyb(request));

        String where = " WHERE NYUSEDCD = '" + data.nyusedcd + "'";
        // With a zero deviation no standard score can be formed, so HENSA_HI and HENSA_LO stay
        // null.
        assertEquals("[70, 0.00, null, null]", values("SELECT SOTEN_HI, SOTEN_DE, HENSA_HI, HENSA_LO FROM N_NYKAMTBL"
                + where));
        // The taker is still counted, but the standard and judgement totals stay null.
        assertEquals("[70, null, null, 1]", values("SELECT SOTENMAX, HENSAMAX, HANTEMAX, JYUKNNUM FROM N_NYKSYTBL"
                + where));
    }

    /** 入試区分群を選ぶと、その群の入試区分の入試系統所属だけを集計する. */
    @Test
    public void aggregatesOnlyTheExamKindsOfTheChosenGroup() throws Exception {
        SiknTestData data = new SiknTestData();
        SiknTestData other = new SiknTestData();
        data.nykam("K01");
        other.nykam("K01");
        score(data, data.sgnjy(data.kojin("甲"), data.nyusedcd, "T001", "1"), "K01", "70", null);
        score(other, other.sgnjy(other.kojin("乙"), other.nyusedcd, "T002", "1"), "K01", "60", null);
        String grp = "G" + data.nyusedcd;
        // The group holds only data's exam kind; other's kind stays outside it.
        SiknTestData.sql("INSERT INTO N_SDGRPTBL (NYUSINEN, SEDGRPCD, GRPNAM_C) VALUES (2026, '" + grp + "', 'g')");
        SiknTestData.sql("INSERT INTO N_SDGRKTBL (NYUSINEN, SEDGRPCD, NYUSEDCD) VALUES (2026, '" + grp + "', '"
                + data.nyusedcd + "')");

        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(data.nyusinen);
        // No exam code is set, so the group code alone chooses what is aggregated.
        request.setSedgrpcd(grp);
        SiknTestData.waitForCsv(ApplicationServiceRegistry.getServiceObject(SiknTsybAppService.class)
                .executeSiknTsyb(request));

        assertEquals("[70, 1]", values("SELECT SOTENMAX, JYUKNNUM FROM N_NYKSYTBL WHERE NYUSEDCD = '" + data.nyusedcd + "'"));
        // values() returns "[]" when no row matches, so "[null, null]" shows that other's summary
        // row exists but was not filled by this run.
        assertEquals("[null, null]", values("SELECT SOTENMAX, JYUKNNUM FROM N_NYKSYTBL WHERE NYUSEDCD = '" + other.nyusedcd
                + "'"));
    }

    /**
     * Each row is cast to Object[], so the queries passed here select two or more columns. Rows
     * print through deepToString with their brackets cut off and are joined by ", ", so rows [K01,
     * 70] and [K02, 80] become "[K01, 70, K02, 80]".
     */
    private static String values(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            StringBuilder out = new StringBuilder();
            for (Object row : session.createSQLQuery(sql).list()) {
                out.append(out.length() == 0 ? "" : ", ");
                String s = Arrays.deepToString((Object[]) row);
                out.append(s.substring(1, s.length() - 1));
            }
            return "[" + out + "]";
        } finally {
            // The new session is closed even when the query throws.
            session.close();
        }
    }

    private static void score(SiknTestData data, int siganId, String nyukamcd, String soten, String kesekflg) {
        // soten is written unquoted so that null becomes SQL NULL, while kesekflg is quoted unless
        // it is null; UPDATENO starts at 1.
        SiknTestData.sql("INSERT INTO N_NYSEITBL (SIGAN_ID, SIKENKN, NYUKAMCD, SOTEN, KESEKFLG, UPDATENO) VALUES ("
                + siganId + ", '" + data.sikenkn + "', '" + nyukamcd + "', " + soten + ", "
                + (kesekflg == null ? "null" : "'" + kesekflg + "'") + ", 1)");
    }
}
