/*
 * Tests the purchase application detail print. Each test logs in, creates its own applicant and
 * applications under a fresh prefix, and prints through BupnKnmpAppService with data mode on,
 * reading one text row per item. The first test picks one application by its full number and
 * checks the application fields and item amounts; the second selects by forward-match number,
 * applicant and drafter.
 */
package com.belnonex.campus.system.ysnsk.bupn.knmp;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.dataMode;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.kounyu;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.meisai;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.output;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.staff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.bupn.knmp.app.BupnKnmpAppService;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpRequest;

import org.junit.Test;

/**
 * 購入伺い明細書: each item line of the chosen application is printed with its application.
 */
public class BupnKnmpAppServiceTest {

    @Test
    public void itemLinesOfTheApplicationArePrinted() throws Exception {
        RyohPrintTestHelper.login("BupnKnmp");
        // There is no shared setUp, so each test makes its own prefix and rows.
        String prefix = "KNMP" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "明細花子", "メイサイハナコ");
        int id = kounyu(prefix + "1", "2026-04-01", sy, 2026, "1", "実験器具");
        meisai(id, 1, "ビーカー", 500, 4);
        meisai(id, 2, "試験管", 100, 10);
        // A second application with one item, which the number condition must leave out.
        meisai(kounyu(prefix + "2", "2026-04-02", sy, 2026, "1", "other"), 1, "other", 1, 1);

        BupnKnmpRequest request = new BupnKnmpRequest();
        // The full number of application 1, so application 2 is not printed.
        request.setSinseinos(prefix + "1");
        dataMode(request.getPrintInfo());
        BupnKnmpAppService service = ApplicationServiceRegistry.getServiceObject(BupnKnmpAppService.class);
        String[] rows = lines(output(service.print(request)));

        // One row per item of application 1.
        assertEquals(2, rows.length);
        assertTrue(rows[0], rows[0].startsWith("購入伺い明細書," + prefix + "1,2026/04/01," + prefix + "A,明細花子"));
        // The amount is price times quantity, 500 × 4 = 2000. The code after the name follows the
        // item number passed to meisai (K1).
        assertTrue(rows[0], rows[0].contains("実験器具") && rows[0].contains("ビーカー,K1,,500,4,,2000"));
        // For item 2, 100 × 10 = 1000.
        assertTrue(rows[1], rows[1].contains("試験管,K2,,100,10,,1000"));
    }

    /** The number, applicant and drafter of the screen's first input mode (前方一致) pick the applications starting with them. */
    @Test
    public void forwardNumbersPickTheApplicationsStartingWithThem() throws Exception {
        RyohPrintTestHelper.login("BupnKnmp");
        // "KNMQ" differs from the first test's "KNMP", so the forward match cannot pick up that
        // test's applications.
        String prefix = "KNMQ" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "明細花子", "メイサイハナコ");
        meisai(kounyu(prefix + "1", "2026-04-01", sy, 2026, "1", "実験器具"), 1, "ビーカー", 500, 4);

        BupnKnmpRequest request = new BupnKnmpRequest();
        request.setSinseino(prefix);
        request.setSinseisy(prefix);
        request.setKihyousy(prefix);
        dataMode(request.getPrintInfo());
        // One application with one item gives one row.
        assertEquals(1, lines(output(ApplicationServiceRegistry.getServiceObject(BupnKnmpAppService.class).print(request))).length);
    }
}
