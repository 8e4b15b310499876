/*
 * Runs the report-grade registration through SiknKhybAppService and reads N_NYSEITBL back with
 * native SQL to see which scores it wrote. Each test creates its own exam systems, maps one
 * subject to report item 01 through an NY904 code row whose CDKAN_01 is 01, and inserts report
 * grades with kouty(). isExistNysei is asked before the batch, and executeBatch is awaited through
 * waitForCsv. values() then flattens the resulting rows into one string for a single assertEquals.
 */
package com.belnonex.campus.system.nyusi.sikn.khyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;
import com.belnonex.campus.system.nyusi.sikn.khyb.app.SiknKhybAppService;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 成績登録: the report-card grade (調査書 評定) of each valid applicant becomes the raw score of the exam subjects
 * whose subject code (NY904) names that report item in CDKAN_01; registered scores are overwritten, subjects
 * without a report item and applicants of other exam systems are left alone.
 */
public class SiknKhybAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("w9dtest"));
    }

    @Test
    public void registersReportGradesAsScores() throws Exception {
        SiknTestData data = new SiknTestData();
        SiknTestData other = new SiknTestData();
        // Replaces the first character of the exam system code with Y or Z, giving one subject
        // code that the NY904 row maps and one it leaves unmapped.
        String mapped = "Y" + data.nyusedcd.substring(1);
        String unmapped = "Z" + data.nyusedcd.substring(1);
        data.nykam(mapped);
        data.nykam(unmapped);
        SiknTestData.sql("INSERT INTO N_NYCODTBL (NYUSINEN, CODE_KN, CODE_NO, CODNAM_C, CDKAN_01, UPDATENO) VALUES ("
                + data.nyusinen + ", 'NY904', '" + mapped + "', '評定', '01', 1)");
        int a = data.sgnjy(data.kojin("甲"), data.nyusedcd, "H1" + data.nyusedcd, "1");
        int b = data.sgnjy(data.kojin("乙"), data.nyusedcd, "H2" + data.nyusedcd, "1");
        int c = other.sgnjy(other.kojin("丙"), other.nyusedcd, "H3" + other.nyusedcd, "1");
        // a has items 01 and 02 but only 01 is mapped, so 3.0 must not appear; c belongs to other
        // and must stay without scores.
        kouty(a, "01", "4.5");
        kouty(a, "02", "3.0");
        kouty(b, "01", "3.8");
        kouty(c, "01", "2.0");
        // b already has 80 for the mapped subject, which makes isExistNysei true before the batch
        // and which the batch must overwrite with 3.8.
        SiknTestData.sql("INSERT INTO N_NYSEITBL (SIGAN_ID, SIKENKN, NYUKAMCD, SOTEN, UPDATENO) VALUES (" + b + ", '"
                + data.sikenkn + "', '" + mapped + "', 80, 1)");

        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setSikenkn(data.sikenkn);
        SiknKhybAppService service = ApplicationServiceRegistry.getServiceObject(SiknKhybAppService.class);
        assertTrue(service.isExistNysei(request));
        SiknTestData.waitForCsv(service.executeBatch(request));

        // Only a and b have rows, each for the mapped subject, with 4.5 and 3.8; there is no row
        // for the unmapped subject or for c.
        assertEquals("[" + a + ", " + mapped + ", 4.5, " + b + ", " + mapped + ", 3.8]", values(
                "SELECT SIGAN_ID, NYUKAMCD, SOTEN FROM N_NYSEITBL WHERE SIGAN_ID IN (" + a + ", " + b + ", " + c
                        + ") ORDER BY SIGAN_ID, NYUKAMCD"));
        // other has no scores at all, so isExistNysei is false for it.
        request.setNyusedcds(new String[] {other.nyusedcd});
        assertFalse(service.isExistNysei(request));
    }

    /** 画面で入試区分を1つ選ぶと、その入試区分の出願者だけの成績を登録する. */
    @Test
    public void registersOnlyTheChosenExamKind() throws Exception {
        // Both systems have the mapped subject and c has a grade for item 01, so only the chosen
        // exam kind keeps c from being scored.
        SiknTestData data = new SiknTestData();
        SiknTestData other = new SiknTestData();
        String mapped = "Y" + data.nyusedcd.substring(1);
        data.nykam(mapped);
        other.nykam(mapped);
        SiknTestData.sql("INSERT INTO N_NYCODTBL (NYUSINEN, CODE_KN, CODE_NO, CODNAM_C, CDKAN_01, UPDATENO) VALUES ("
                + data.nyusinen + ", 'NY904', '" + mapped + "', '評定', '01', 1)");
        int a = data.sgnjy(data.kojin("甲"), data.nyusedcd, "H1" + data.nyusedcd, "1");
        int c = other.sgnjy(other.kojin("丙"), other.nyusedcd, "H3" + other.nyusedcd, "1");
        kouty(a, "01", "4.5");
        kouty(c, "01", "2.0");

        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(data.nyusinen);
        // Sets the single exam system with setNyusedcd, unlike the array the first test passes.
        request.setNyusedcd(data.nyusedcd);
        request.setSikenkn(data.sikenkn);
        SiknTestData.waitForCsv(ApplicationServiceRegistry.getServiceObject(SiknKhybAppService.class).executeBatch(request));

        // Only a is scored; c gets no row.
        assertEquals("[" + a + ", " + mapped + ", 4.5]", values("SELECT SIGAN_ID, NYUKAMCD, SOTEN FROM N_NYSEITBL WHERE SIGAN_ID IN ("
                + a + ", " + c + ") ORDER BY SIGAN_ID"));
    }

    /**
     * hyotei goes into the SQL unquoted, as a numeric literal.
     */
    private static void kouty(int siganId, String ktyosacd, String hyotei) {
        SiknTestData.sql("INSERT INTO N_KOUTYTBL (SIGAN_ID, KTYOSACD, HYOTEI, UPDATENO) VALUES (" + siganId + ", '"
                + ktyosacd + "', " + hyotei + ", 1)");
    }

    /**
     * Opens a new session for the query and closes it in finally. Each row is cast to Object[],
     * which holds because every query here selects several columns. BigDecimal values lose
     * trailing zeros and print in plain form, so a stored 4.50 reads as 4.5 and 80 as 80 rather
     * than 8E+1. Values from all rows are joined with ", " inside one pair of brackets.
     */
    private static String values(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            StringBuilder out = new StringBuilder();
            for (Object row : session.createSQLQuery(sql).list()) {
                for (Object value : (Object[]) row) {
                    out.append(out.length() == 0 ? "" : ", ").append(
                            value instanceof java.math.BigDecimal ? ((java.math.BigDecimal) value).stripTrailingZeros()
                                    .toPlainString() : String.valueOf(value));
                }
            }
            return "[" + out + "]";
        } finally {
            session.close();
        }
    }
}
