/*
 * Seeds one student's charge and receipt rows with raw SQL and checks the rows that
 * HelpTsyfAppService.findHelpTsyfList returns for several search conditions. setUp inserts, once
 * for the whole class, a person, a student, a charge history, an affiliation, a unit name, a 5000
 * charge item and a 2000 receipt, all keyed by target id 88101 and course C881.
 * targetWithUnpaidAmountIsFound depends on those rows. The other tests add their own charge rows
 * for the same target under other course codes, C882 and C883, so they do not change the C881
 * totals.
 */
package com.belnonex.campus.system.gakno.common.help.tsyf;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.common.help.tsyf.app.HelpTsyfAppService;
import com.belnonex.campus.system.gakno.common.help.tsyf.bean.HelpTsyfRequest;
import com.belnonex.campus.system.gakno.common.help.tsyf.bean.HelpTsyfResponse;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 滞納者情報選択ヘルプ: a student charged 5000 who paid 2000 is found with 3000 unpaid, as the dialog searches.
 */
public class HelpTsyfAppServiceTest {

    /** 学生 of the 対象区分 */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    /**
     * Runs once before any test. The inserts are committed and the session is closed, so the rows
     * are in the database when the service reads them through its own sessions. The rows are not
     * removed after the tests.
     */
    @BeforeClass
    public static void setUp() {
        UserManager.registerGlobal(new DummyUser("g1test"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The rows are linked by target id 88101 and the charge keys C881, T1, 2024, S1 and
        // history 1. The charge item holds 5000 on M1/U1, and the receipt holds 2000 on the same
        // keys, so the expected unpaid amount is 5000 - 2000 = 3000.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (88101, '滞納花子', 'タイノウハナコ', 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (88101, 'G88101', 88101, '1')",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('C881', 'T1', 2024, 'S1', '" + GAKSE + "', 88101, 1, 1)",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, GRADE_CD, UPDATENO) VALUES (2024, '" + GAKSE + "', 88101, 'A', '1', '2', 1)",
            "INSERT INTO H_CYTNITBL (CYOKKRCD, CYTANICD, CYTNAM_R, UPDATENO) VALUES ('C881', 'T1', '前期', 1)",
            "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('C881', 'T1', 2024, 'S1', '" + GAKSE + "', 88101, 1, '1', 'P0', 'M1', 'U1', 5000, 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, FRIKAEKN, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (88101, 'M1', 'U1', 'C881', 2024, '1', 'P0', 'S1', 'T1', '2', 2000, 88101, '" + GAKSE + "', 1)" };
        // Each statement is run as a native SQL update in the one transaction opened above.
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void targetWithUnpaidAmountIsFound() {
        HelpTsyfAppService service = ApplicationServiceRegistry.getServiceObject(HelpTsyfAppService.class);
        HelpTsyfRequest request = new HelpTsyfRequest();
        request.setTaisyokn(GAKSE);
        request.setCyokkrcd("C881");
        request.setCyosynen(2024);
        // Only the leading part of the seeded kana reading is given, and the target is still
        // found.
        request.setShimeiK("タイノウ");
        // 3000 is exactly the unpaid amount, so the row is found. At 3001 further down nothing is
        // found, so the amount is a lower bound on what is unpaid.
        request.setMinouyen(new BigDecimal(3000));
        List<HelpTsyfResponse> list = service.findHelpTsyfList(request);
        assertEquals(1, list.size());
        HelpTsyfResponse row = list.get(0);
        assertEquals("G88101", row.getTaisyono());
        assertEquals("滞納花子", row.getShimeiC());
        assertEquals("前期", row.getCytnamR());
        assertEquals(Integer.valueOf(88101), row.getTaisyId());
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 3000 and 3000.00 would differ.
        assertEquals(0, new BigDecimal(3000).compareTo(row.getMinouyen()));

        // more unpaid than the target owes: nobody
        request.setMinouyen(new BigDecimal(3001));
        assertEquals(0, service.findHelpTsyfList(request).size());
    }

    @Test
    public void unpaidAmountOfAChargeWithTwoHistoriesIsOfItsLatestHistory() {
        // k and r are INSERT prefixes that stop just before the history number column. Each call
        // below completes them with a history number and the remaining values.
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('C882', 'T1', 2024, 'S1', '" + GAKSE + "', 88101, ";
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('C882', 'T1', 2024, 'S1', '" + GAKSE + "', 88101, ";
        // History 1 charges 5000 and history 2 charges 4000, and there is no receipt. The expected
        // 4000 is neither 5000 nor the sum 9000, so only history 2, the higher number, is counted.
        SqlTestSupport.sql(r + "1, 1)", r + "2, 1)", k + "1, '1', 'P0', 'M1', 'U1', 5000, 1)", k + "2, '1', 'P0', 'M1', 'U1', 4000, 1)");
        HelpTsyfRequest request = new HelpTsyfRequest();
        request.setTaisyokn(GAKSE);
        request.setCyokkrcd("C882");
        request.setCyosynen(2024);
        List<HelpTsyfResponse> list = ApplicationServiceRegistry.getServiceObject(HelpTsyfAppService.class).findHelpTsyfList(request);
        assertEquals(1, list.size());
        assertEquals(0, new BigDecimal(4000).compareTo(list.get(0).getMinouyen()));
    }

    /**
     * A student promoted between two charged years of 50000 each, searched with no year: one row with the 学年 of the latest
     * year and 100000 unpaid; it was listed once per year, each row with the 100000.
     */
    @Test
    public void promotedStudentSearchedWithoutAYearIsListedOnce() throws Exception {
        // A unique 設置 code keeps these rows apart from earlier runs. The course code is built from
        // it, and the same course code is searched below.
        String settiCd = GkseTestData.unique("H");
        GaknoTestSupport.promotedStudent(settiCd, "K" + settiCd, 2963);
        HelpTsyfRequest request = new HelpTsyfRequest();
        request.setTaisyokn(GAKSE);
        request.setCyokkrcd("K" + settiCd);
        // No year is set on the request, so both charged years match.
        List<HelpTsyfResponse> list = ApplicationServiceRegistry.getServiceObject(HelpTsyfAppService.class).findHelpTsyfList(request);
        assertEquals(1, list.size());
        // Expects one row carrying grade "2" and the 100000 total of both years. That total is 2 ×
        // 50000.
        assertEquals("2", list.get(0).getGradeCd());
        assertEquals(0, new BigDecimal(100000).compareTo(list.get(0).getMinouyen()));
    }

    /** A reduction pattern that only the older history of the charge had does not find the target any more. */
    @Test
    public void patternConditionTestsTheLatestHistoryOnly() {
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('C883', 'T1', 2024, 'S1', '" + GAKSE + "', 88101, ";
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('C883', 'T1', 2024, 'S1', '" + GAKSE + "', 88101, ";
        // History 1 has the P0 item and a Q1 item of -1000. History 2 has only the P0 item.
        SqlTestSupport.sql(r + "1, 1)", r + "2, 1)", k + "1, '1', 'P0', 'M1', 'U1', 5000, 1)", k + "1, '2', 'Q1', 'M1', 'U1', -1000, 1)",
            k + "2, '1', 'P0', 'M1', 'U1', 5000, 1)");
        HelpTsyfRequest request = new HelpTsyfRequest();
        request.setTaisyokn(GAKSE);
        request.setCyokkrcd("C883");
        // Filters on pattern Q1, which appears only in history 1. The empty result shows that
        // older histories are not searched.
        request.setGmptsbcd("Q1");
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(HelpTsyfAppService.class).findHelpTsyfList(request).size());
    }
}
