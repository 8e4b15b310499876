/*
 * Prints the purchase-application list through BupnKnipAppService and checks the text lines it
 * produces. Setup logs in for BupnKnip, makes two staff members, and creates three applications
 * under a per-instance prefix: two in fiscal year 2026 and one in 2025, with a purchase source
 * code set on the first. request() bounds every print to the prefix and the year 2026, so the
 * default print has two lines. Each test then adds one condition (a state box, a sort, a break
 * key, a payee code or prefix matching) and checks which lines remain and in what order.
 */
package com.belnonex.campus.system.ysnsk.bupn.knip;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.dataMode;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.kounyu;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.trhks;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.nextId;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.output;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.sql;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.staff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.BupnKnipAppService;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 物品購入伺い一覧表: the purchase applications matching the conditions are printed one per line,
 * with their applicant; the state check boxes and the sort order pick and order them.
 */
public class BupnKnipAppServiceTest {

    private final String prefix = "KNIP" + TestIds.unique(0, 100000, 1);
    private int kounyu2;
    private int sy1;

    @Before
    public void setUp() {
        RyohPrintTestHelper.login("BupnKnip");
        sy1 = staff(prefix + "A", "購入一郎", "コウニュウイチロウ");
        int sy2 = staff(prefix + "B", "購入二郎", "コウニュウジロウ");
        // The first application, made in 2026 by sy1, gets a KOUNYUID whose trading partner code
        // is prefix + "K", and that code appears in its printed line.
        trhks(kounyu(prefix + "1", "2026-04-01", sy1, 2026, "Z", "ノートPC"), "KOUNYUID", prefix + "K");
        kounyu2 = kounyu(prefix + "2", "2026-05-01", sy2, 2026, "1", "プリンタ");
        // The 2025 application lies outside every request's year of 2026, so it is never printed.
        kounyu(prefix + "3", "2026-06-01", sy1, 2025, "Z", "机");
    }

    private BupnKnipRequest request() {
        // Bounds the print to the prefix range and the year 2026. The print info goes through
        // dataMode before printing, and output then yields text that lines splits into rows.
        BupnKnipRequest request = new BupnKnipRequest();
        request.setSinseinoFrom(prefix);
        request.setSinseinoTo(prefix + "~");
        request.setKaikenen(2026);
        dataMode(request.getPrintInfo());
        return request;
    }

    private String print(BupnKnipRequest request) throws Exception {
        BupnKnipAppService service = ApplicationServiceRegistry.getServiceObject(BupnKnipAppService.class);
        return output(service.print(request));
    }

    @Test
    public void applicationsOfTheYearArePrinted() throws Exception {
        String[] rows = lines(print(request()));
        assertEquals(2, rows.length);
        // A line starts with the report title, followed by the number, the application date as
        // yyyy/MM/dd, the staff number, the name and the purchase source code, all
        // comma-separated.
        assertTrue(rows[0], rows[0].startsWith("物品購入伺い一覧表," + prefix + "1,2026/04/01," + prefix + "A,購入一郎,"
                + prefix + "K,PC"));
        assertTrue(rows[0], rows[0].contains("ノートPC"));
        assertTrue(rows[1], rows[1].contains(prefix + "2") && rows[1].contains("プリンタ"));
    }

    @Test
    public void stateAndSortConditions() throws Exception {
        BupnKnipRequest request = request();
        // With only the SinseijyotaiKanryou box ticked, only the first application is printed.
        request.setSinseijyotaiKanryou(Boolean.TRUE);
        String[] rows = lines(print(request));
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].contains(prefix + "1"));

        request = request();
        SortItemList sort = new SortItemList();
        // Sorting by application date in descending order puts number 2 (1 May) before number 1 (1
        // April).
        sort.add(new SortItem(BupnKnipRequest.ST_SINSEI_DY, "sinseidy", SortItem.ORDER.DESC));
        request.setSortItemList(sort);
        rows = lines(print(request));
        assertEquals(2, rows.length);
        assertTrue(rows[0], rows[0].contains(prefix + "2"));
    }

    /** 保存 and 承認中 ticked (as SinseJyotaiPanel maps them): the application in approval (phase '2') is printed. */
    @Test
    public void approvalInProgressBoxAddsToTheTickedPhases() throws Exception {
        // The fourth application is made in phase "2". phaseKns "0" together with includeSyounin
        // and both ticked boxes must print it and neither of the setup's 2026 applications.
        kounyu(prefix + "4", "2026-07-01", sy1, 2026, "2", "椅子");
        BupnKnipRequest request = request();
        request.setPhaseKns("0");
        request.setIncludeSyounin(true);
        request.setSinseijyotaiSave(Boolean.TRUE);
        request.setSinseijyotaiSyounin(Boolean.TRUE);
        String[] rows = lines(print(request));
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].contains(prefix + "4"));
    }

    /** The break key of the screen (教職員番号) leads the order, so one applicant's rows stay together. */
    @Test
    public void breakKeyLeadsTheOrder() throws Exception {
        kounyu(prefix + "4", "2026-07-01", sy1, 2026, "1", "椅子");
        BupnKnipRequest request = request();
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(BupnKnipRequest.BK_STAFFNO, "教職員番号"));
        request.getPrintInfo().setBreakPage(breakPage);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem(BupnKnipRequest.ST_SINSEI_NO, ""));
        request.setSortItemList(sort);
        // The break key on staff number comes ahead of the sort by number. sy1's numbers 1 and 4
        // come first, then sy2's number 2, so the second line is number 4 even though 2 < 4.
        String[] rows = lines(print(request));
        assertEquals(3, rows.length);
        assertTrue(rows[1], rows[1].startsWith("物品購入伺い一覧表," + prefix + "4,"));
    }

    /** The payee condition of BupinConditionPanel: trade partner code (H_TRHKSTBL) of H_BUPINTBL.SIHAR_ID. */
    @Test
    public void payeeConditionNarrowsThePrint() throws Exception {
        int trhks = nextId();
        // A trading partner with code prefix + "S" is inserted and set as the payee of the second
        // application only, so filtering by that code prints one line.
        sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + trhks + ", '" + prefix
                + "S', 'shop', 0)", "UPDATE H_BUPINTBL SET SIHAR_ID = " + trhks + " WHERE SINSEIID = " + kounyu2);
        BupnKnipRequest request = request();
        request.setSiharacds(prefix + "S");
        String[] rows = lines(print(request));
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].contains(prefix + "2"));
    }

    /** The number, applicant and drafter of the screen's first input mode (前方一致) pick the applications starting with them. */
    @Test
    public void forwardNumbersPickTheApplicationsStartingWithThem() throws Exception {
        BupnKnipRequest request = request();
        // The range is cleared so that only the prefix conditions select. Both 2026 applications
        // match because their numbers and staff numbers (prefix + "A" and prefix + "B") start with
        // the prefix, and the year still excludes the 2025 one.
        request.setSinseinoFrom(null);
        request.setSinseinoTo(null);
        request.setSinseino(prefix);
        request.setSinseisy(prefix);
        request.setKihyousy(prefix);
        assertEquals(2, lines(print(request)).length);
    }
}
