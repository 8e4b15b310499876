/*
 * Tests the BupnKnyd download from start to finish. Each test seeds a staff member, a purchase
 * application and its items through the shared print helpers. It then builds a find request from
 * the function's download definition, runs the download and checks the CSV lines that come back. A
 * per-run unique prefix is put on every seeded number, so prefix-based number conditions pick only
 * this test's rows. The first test also changes rows with direct SQL to check the delivery-state
 * and purchaser filters; the second runs the batch itself to read its counters.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyd;

import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.kounyu;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.meisai;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.sql;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.staff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.system.ysnsk.YsnskDownloadTestHelper;
import com.belnonex.campus.system.ysnsk.bupn.knyd.bean.BupnKnydRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * 部品購入データダウンロード from the menu: the definition of the function setting (BupnKnyd.xml) runs its batch
 * (BupnKnydDownloadBatchImpl) and writes one line per item with the definition's default columns; the delivery
 * state and purchaser name of the condition tabs narrow the applications.
 */
public class BupnKnydDownloadTest {

    @Test
    public void downloadsWithTheFunctionsDefinition() throws Exception {
        DownloadDefinition definition = YsnskDownloadTestHelper.definition("BupnKnyd");
        // TestIds.unique gives a value per run, so the prefixed application and staff numbers do
        // not collide with data left by earlier runs.
        String prefix = "KNYM" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "部品一郎", "ブヒンイチロウ");
        int id = kounyu(prefix + "1", "2026-04-01", sy, 2026, "Z", "ノートPC");
        meisai(id, 1, "本体", 1000, 1);
        meisai(id, 2, "マウス", 100, 2);
        // Only item 1 gets an order date, so its line ends in 2026-04-10 and item 2 leaves that
        // column empty.
        sql("UPDATE H_BPNMETBL SET HATTYUDY = DATE '2026-04-10' WHERE SINSEIID = " + id + " AND MEISAINO = 1");

        BupnKnydRequest find = (BupnKnydRequest) YsnskDownloadTestHelper.findRequest(definition);
        find.setSinseinoFrom(prefix);
        // Appending "~" puts the To bound after numbers that begin with the prefix and go on with
        // letters or digits, so both seeded applications fall inside the range.
        find.setSinseinoTo(prefix + "~");
        find.setKaikenen(2026);
        String[] rows = lines(YsnskDownloadTestHelper.download(definition, find));
        // The header plus one line per item: two items give three lines. The rows array is the
        // failure message, so a wrong count shows the whole output.
        assertEquals(Arrays.toString(rows), 3, rows.length);
        assertTrue(rows[0], rows[0].startsWith("申請番号,申請日,申請者番号,申請者氏名,概要,購入先名,品名"));
        assertTrue(rows[1], rows[1].startsWith(prefix + "1,2026-04-01," + prefix + "A,部品一郎,g" + id + ",PC,本体,K1,,1000,1,1000,2026-04-10"));
        // Item 2 has price 100 and quantity 2, which gives the 200 in the amount column; its
        // order-date column is empty.
        assertTrue(rows[2], rows[2].contains(",マウス,K2,,100,2,200,,"));

        // This second application lies in the same number range; only the filters set below tell
        // it apart from the first.
        int other = kounyu(prefix + "2", "2026-04-02", sy, 2026, "Z", "机");
        meisai(other, 1, "机", 500, 1);
        // Only the second application is marked delivered and given this purchaser name, so each
        // of the next two searches must return it alone.
        sql("UPDATE H_BUPINTBL SET NOUJYOKN = '" + KubunYsnsk.NOUHINJYOKYO_SUMI.getValue() + "', KNYNAM_C = 'SHOP"
                + prefix + "' WHERE SINSEIID = " + other);
        find.setNoujyokns(new String[] {KubunYsnsk.NOUHINJYOKYO_SUMI.getValue()});
        rows = lines(YsnskDownloadTestHelper.download(definition, find));
        // The header plus the single item of the delivered application; the first application's
        // two items are filtered out.
        assertEquals(Arrays.toString(rows), 2, rows.length);
        assertTrue(rows[1], rows[1].startsWith(prefix + "2,"));
        // An empty state array replaces the delivery filter, so the purchaser name is now what
        // excludes the first application.
        find.setNoujyokns(new String[0]);
        find.setKnynamC("SHOP" + prefix);
        rows = lines(YsnskDownloadTestHelper.download(definition, find));
        assertEquals(Arrays.toString(rows), 2, rows.length);
        assertTrue(rows[1], rows[1].contains(",机,"));
    }

    /** With 重複を除く and only the application's columns chosen, the expected count is the rows written. */
    @Test
    public void theExpectedCountOfADistinctDownloadIsTheRowsWritten() throws Exception {
        DownloadDefinition definition = YsnskDownloadTestHelper.definition("BupnKnyd");
        // Keeps the first four default columns (number, date, applicant number and name). Both
        // items of one application therefore produce identical lines.
        definition.setTargetColumnList(new ArrayList<DownloadColumn>(definition.getTargetColumnList().subList(0, 4)));
        String prefix = "KNYD" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "部品一郎", "ブヒンイチロウ");
        int id = kounyu(prefix + "1", "2026-04-01", sy, 2026, "Z", "ノートPC");
        meisai(id, 1, "本体", 1000, 1);
        meisai(id, 2, "マウス", 100, 2);

        BupnKnydRequest find = (BupnKnydRequest) YsnskDownloadTestHelper.findRequest(definition);
        find.setSinseino(prefix);
        find.setKaikenen(2026);
        // Distinct output collapses the two identical item lines into one.
        find.setDistinct(true);
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(definition);
        request.setFindRequest(find);
        // waitForEnd blocks until the batch started by download has finished, then returns its
        // status row with the counters.
        Batst batst = BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(DownloadAppService.class).download(request));
        // The header plus a single data line, although two items were read.
        assertEquals(2, lines(BatchTestSupport.downloadData(batst).trim()).length);
        // Both counters report 1, matching the one distinct line written rather than the two
        // items.
        assertEquals(1, batst.getBatcntY().intValue());
        assertEquals(1, batst.getBatcntJ().intValue());
    }

    /** The number, applicant and drafter of the screen's first input mode (前方一致) pick the applications starting with them. */
    @Test
    public void forwardNumbersPickTheApplicationsStartingWithThem() throws Exception {
        DownloadDefinition definition = YsnskDownloadTestHelper.definition("BupnKnyd");
        String prefix = "KNYN" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "部品一郎", "ブヒンイチロウ");
        meisai(kounyu(prefix + "1", "2026-04-01", sy, 2026, "Z", "ノートPC"), 1, "本体", 1000, 1);

        BupnKnydRequest find = (BupnKnydRequest) YsnskDownloadTestHelper.findRequest(definition);
        // All three conditions get only the prefix, which is just the start of each stored value.
        // The single match shows they are compared from the start.
        find.setSinseino(prefix);
        find.setSinseisy(prefix);
        find.setKihyousy(prefix);
        find.setKaikenen(2026);
        String[] rows = lines(YsnskDownloadTestHelper.download(definition, find));
        // The header plus the one item of the one matching application.
        assertEquals(Arrays.toString(rows), 2, rows.length);
    }
}
