/*
 * Tests the travel-application list print of RyohRyipAppService. setUp writes one staff member,
 * two applications and one settlement naming the first application, all numbered with a per-run
 * prefix. Each request limits the print to that prefix, switches the print info to data mode, and
 * the helper splits the output into rows. The tests then check which application numbers appear
 * for the unsettled flag, the travel conditions, the extension item and prefix matching.
 */
package com.belnonex.campus.system.ysnsk.ryoh.ryip;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.dataMode;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.output;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.ryohi;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.staff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.app.RyohRyipAppService;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 旅費申請一覧表: the travel applications (not their settlements) are printed; with 未精算 only
 * the applications that no settlement names yet.
 */
public class RyohRyipAppServiceTest {

    /**
     * A unique prefix per instance. Every application number and the staff code start with it, so
     * the range prefix to prefix + "~" takes in only this run's rows, because "~" sorts after
     * ASCII letters and digits.
     */
    private final String prefix = "RYIP" + TestIds.unique(0, 100000, 1);

    @Before
    public void setUp() {
        RyohPrintTestHelper.login("RyohRyip");
        int sy = staff(prefix + "A", "出張一郎", "シュッチョウイチロウ");
        // Application 1, purpose 学会. It keeps the helper's trip dates, which the printed row shows
        // as 2026/07/10 to 2026/07/12.
        int settled = ryohi(prefix + "1", sy, "1", null, "学会");
        int other = ryohi(prefix + "2", sy, "1", null, "調査");
        // Application 2 is moved to August 1–2, so the period tests can tell the two trips apart.
        RyohPrintTestHelper.sql("UPDATE H_RYOHITBL SET KIKANDYF = DATE '2026-08-01', KIKANDYT = DATE '2026-08-02'"
                + " WHERE SINSEIID = " + other);
        // The settlement names application 1 as its counterpart. It is not printed itself, and it
        // makes application 1 settled for the 未精算 test.
        ryohi(prefix + "3", sy, "2", settled, "学会");
    }

    private String[] print(boolean miseisan) throws Exception {
        return print(request(miseisan));
    }

    /**
     * Builds a fresh request each time, so conditions set in one part of a test do not carry into
     * the next.
     */
    private RyohRyipRequest request(boolean miseisan) {
        RyohRyipRequest request = new RyohRyipRequest();
        request.setTdkssnkn(KubunYsnsk.TODOKEDESEISAN_TODOKEDE.getValue());
        request.setSinseinoFrom(prefix);
        request.setSinseinoTo(prefix + "~");
        request.setMiseisanck(miseisan);
        // Data mode gives output that lines() can split, one row per application.
        dataMode(request.getPrintInfo());
        return request;
    }

    private String[] print(RyohRyipRequest request) throws Exception {
        RyohRyipAppService service = ApplicationServiceRegistry.getServiceObject(RyohRyipAppService.class);
        return lines(output(service.print(request)));
    }

    @Test
    public void applicationsArePrinted() throws Exception {
        String[] rows = print(false);
        // Two rows: applications 1 and 2. The settlement under number 3 is left out.
        assertEquals(2, rows.length);
        assertTrue(rows[0], rows[0].startsWith("旅費申請一覧表," + prefix + "1,2026/07/01," + prefix + "A,出張一郎,"));
        assertTrue(rows[0], rows[0].contains("2026/07/10,2026/07/12,,学会,,本学"));
        assertTrue(rows[1], rows[1].contains(prefix + "2"));
    }

    @Test
    public void miseisanLeavesOutSettledApplications() throws Exception {
        // With 未精算, application 1 drops out because settlement 3 names it, leaving application 2.
        String[] rows = print(true);
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].contains(prefix + "2"));
    }

    @Test
    public void travelConditionsOfTheConditionPanelNarrowTheList() throws Exception {
        RyohRyipRequest request = request(false);
        // "調" is part of 調査 and not of 学会, so only application 2 remains.
        request.setMokutkti("調");
        String[] rows = print(request);
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].contains(prefix + "2"));

        // 期間 overlaps the travel period: 07/12 (to 23:59) .. 07/31 meets only the July trip
        request = request(false);
        // The July trip ends on 07/12, inside 07/12–07/31. The August trip starts after 07/31.
        request.setKikandyf(java.sql.Date.valueOf("2026-07-12"));
        request.setKikandyt(java.sql.Date.valueOf("2026-07-31"));
        rows = print(request);
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].contains(prefix + "1"));

        // the time counts on the boundary day: the August trip starts at 09:30, after 08/01 08:00
        request = request(false);
        // Only an end bound is set, at 08/01 08:00. The August trip starts later that day at 09:30
        // and falls outside, while the July trip is still kept.
        request.setKikandyt(java.sql.Date.valueOf("2026-08-01"));
        request.setKikanhht(8);
        request.setKikanmmt(0);
        rows = print(request);
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].contains(prefix + "1"));
    }

    /**
     * 拡張項目: the extension item condition of the screen keeps the applications of that value (旅費明細書 and
     * 電子精算書出力 share the condition).
     */
    @Test
    public void extensionItemConditionKeepsTheApplicationsOfThatValue() throws Exception {
        // The extension value is set on application 2 only, found through its number.
        RyohPrintTestHelper.sql("UPDATE H_RYOHITBL SET EXTEND1 = 'X1' WHERE SINSEIID = (SELECT SINSEIID FROM H_SINSETBL"
                + " WHERE SINSEINO = '" + prefix + "2')");
        RyohRyipRequest request = request(false);
        request.setExtend1("X1");
        String[] rows = print(request);
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].contains(prefix + "2"));
    }

    /** The number, applicant and drafter of the screen's first input mode (前方一致) pick the applications starting with them. */
    @Test
    public void forwardNumbersPickTheApplicationsStartingWithThem() throws Exception {
        RyohRyipRequest request = request(false);
        // The range is cleared so that only the prefix fields select rows.
        request.setSinseinoFrom(null);
        request.setSinseinoTo(null);
        request.setSinseino(prefix);
        request.setSinseisy(prefix);
        request.setKihyousy(prefix);
        // The prefix begins both application numbers and the staff code, so both applications
        // match; the settlement is still left out.
        assertEquals(2, print(request).length);
    }
}
