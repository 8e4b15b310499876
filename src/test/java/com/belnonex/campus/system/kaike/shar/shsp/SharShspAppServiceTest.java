/*
 * Checks the payee summary print over a seeded company with two payees and four slips. setUp
 * registers a dummy user with the function's defaults, then commits both payees and one payee
 * debit line per slip, with its department and payment state. Each test builds a request through
 * request() and prints through the helper as data. The tests then compare the trailing
 * count-and-amount fields of each row. Some tests add further slips or lines in their own session
 * before printing.
 */
package com.belnonex.campus.system.kaike.shar.shsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kaike.shar.shsp.app.SharShspAppService;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspRequest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * SharShsp: the payee summary counts and sums the payee's slip lines, paid (state 済) and still to be paid, one row
 * per payee (and per slip date or month when that break is chosen), one print batch per chosen department level.
 */
public class SharShspAppServiceTest {

    /**
     * Payee A has id and payee B has id + 1; slips start at slip, and one test also uses slip + 9.
     */
    private final int id = TestIds.unique(940000, 9000, 4);
    private final long slip = TestIds.unique(9400000, 9000, 40);
    private final String kaisyocd = "S" + id;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("w4btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SharShsp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "支払先集計表");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // payee A (id) gets three slips, payee B (id + 1) one
        for (int p = 0; p < 2; p++) {
            session.createSQLQuery("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, THKNAM_K, UPDATENO) VALUES ("
                    + (id + p) + ", 'T" + (id + p) + "', 'PAYEE" + p + "', 'K" + p + "', 1)").executeUpdate();
        }
        // State "3" is counted as paid and "2" as still to pay, per the totals asserted below;
        // payee A totals 100 + 200 + 400 = 700.
        String[][] slips = { // payee, date, amount, state, department
            {"0", "2024-05-10", "100", "3", "B0"}, {"0", "2024-05-11", "200", "2", "B1"},
            {"0", "2024-06-01", "400", "3", "B1"}, {"1", "2024-05-12", "5000", "2", "B0"}};
        for (int i = 0; i < slips.length; i++) {
            long denpyId = slip + i;
            String[] s = slips[i];
            // Slip i gets number Di and the date from its row.
            session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, DENPYODY, DENPYONO, UPDATENO)"
                    + " VALUES (" + denpyId + ", '" + kaisyocd + "', 2024, DATE '" + s[1] + "', 'D" + i + "', 1)")
                    .executeUpdate();
            // Each slip has a single debit line with payee kind '4' and the payee chosen by column
            // 0.
            session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                    + " SIHARAKN, SIHAR_ID, UPDATENO) VALUES (" + denpyId + ", 1, '1', 'U1', '" + s[4] + "', " + s[2]
                    + ", '4', " + (id + Integer.parseInt(s[0])) + ", 1)").executeUpdate();
            // Payment-state row 1 carries the state from column 3.
            session.createSQLQuery("INSERT INTO H_SHRSNTBL (DENPY_ID, SHRSNINO, UPDATENO, SHRJYOKN) VALUES (" + denpyId
                    + ", 1, 0, '" + s[3] + "')").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Starts from an empty sort list, so each test adds only the keys it needs.
     */
    private SharShspRequest request() {
        SharShspRequest request = new SharShspRequest();
        request.setKaisyocd(kaisyocd);
        request.setSort(new SortItemList());
        return request;
    }

    @Test
    public void paidAndUnpaidLinesAreSummedPerPayee() throws Exception {
        String[] lines = print(request()).trim().split("\r?\n");
        assertEquals(2, lines.length);
        // payee A: one line to pay (200), two paid (100 + 400)
        assertTrue(lines[0], lines[0].endsWith(",T" + id + ",PAYEE0,,,,,,1,200,2,500"));
        // Payee B's single slip has state 2, so it shows 1 to pay for 5000 and nothing paid.
        assertTrue(lines[1], lines[1].endsWith(",T" + (id + 1) + ",PAYEE1,,,,,,1,5000,0,0"));
    }

    @Test
    public void breakSortAndDepartmentLevelsShapeTheRows() throws Exception {
        // a break on the slip month: payee A in May and June, payee B in May
        SharShspRequest request = request();
        BreakKeyItemList breaks = new BreakKeyItemList();
        breaks.add(new BreakKeyItem("denpyoym", "month"));
        request.getPrintInfo().setBreakPage(breaks);
        String[] lines = print(request).trim().split("\r?\n");
        // The rows are A in May, B in May and A in June.
        assertEquals(3, lines.length);
        // In May, A has the 200 slip to pay and the 100 slip paid.
        assertTrue(lines[0], lines[0].contains("2024/05/01,T" + id + ",") && lines[0].endsWith(",1,200,1,100"));
        assertTrue(lines[2], lines[2].contains("2024/06/01,T" + id + ","));

        // by amount, largest first: payee B (5000) before A (700) whatever its code
        request = request();
        request.getSort().add(new SortItem("siharayen", "amount"));
        lines = print(request).trim().split("\r?\n");
        // 5000 exceeds 700, so B's row is first.
        assertTrue(lines[0], lines[0].contains(",T" + (id + 1) + ","));

        // one batch per department level, each with its own departments
        request = request();
        request.getBmnlvlInfoList().add(new BmnlvlInfo(Arrays.asList("B0"), "LV0", false));
        request.getBmnlvlInfoList().add(new BmnlvlInfo(Arrays.asList("B1"), "LV1", false));
        String text = print(request);
        // LV0 (B0) yields A (100 paid) and B (5000 to pay); LV1 (B1) yields A alone, for three
        // rows in total.
        assertEquals(text, 3, text.trim().split("\r?\n").length);
        // Under LV1, A has the 200 line to pay and the 400 line paid.
        assertTrue(text, text.contains("LV1,,T" + id + ",PAYEE0,,,,,,1,200,1,400"));
    }

    @Test
    public void paymentAccountChoosesTheSlipsPaidThroughIt() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Adds a credit line on C1 to payee B's slip only, so choosing C1 keeps B's row and drops
        // A's.
        session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                + " UPDATENO) VALUES (" + (slip + 3) + ", 1, '2', 'C1', 'B0', 5000, 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        SharShspRequest request = request();
        request.setShrkmkcd("C1");
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",T" + (id + 1) + ",PAYEE1,,,,,,1,5000,0,0"));
    }

    /** A line paid to a staff member (支払区分 教職員, as the budget screens write) is summed too, as 支払先台帳 lists it. */
    @Test
    public void staffPayeeLinesAreSummed() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Slip D9 dated 05-20 with no payment-state row.
        session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, DENPYODY, DENPYONO, UPDATENO)"
                + " VALUES (" + (slip + 9) + ", '" + kaisyocd + "', 2024, DATE '2024-05-20', 'D9', 1)").executeUpdate();
        // The line's payee id equals payee A's id, but the staff payee kind makes it a third row
        // rather than adding to A's.
        session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                + " SIHARAKN, SIHAR_ID, UPDATENO) VALUES (" + (slip + 9) + ", 1, '1', 'U1', 'B0', 300, '"
                + KubunCommon.TAISYOSYA_KYOSY.getValue() + "', " + id + ", 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        String text = print(request());
        assertEquals(text, 3, text.trim().split("\r?\n").length);
        // The staff line shows 1 line to pay for 300 and nothing paid.
        assertTrue(text, text.contains(",1,300,0,0"));
    }

    /** The payee-code panel's 前方一致 mode sends the typed start of the code. */
    @Test
    public void payeeCodeForwardModeMatchesTheStart() throws Exception {
        SharShspRequest request = request();
        // Division binds before concatenation: id 941234 gives "T94123", a prefix of payee A's
        // code T941234.
        request.setSiharacd("T" + id / 10);
        assertTrue(print(request).contains(",T" + id + ",PAYEE0,"));
    }

    /**
     * Sets DATA mode with PDF format on every request, then returns the printed text from the
     * looked-up service.
     */
    private String print(SharShspRequest request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        SharShspAppService service = ApplicationServiceRegistry.getServiceObject(SharShspAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
