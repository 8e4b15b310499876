/*
 * Tests the stocktaking-result service. It covers the department-row list of one asset for 2026
 * and the batch that stores or removes the result entered on that list. Each test builds on one
 * asset with movement 1 and department row D1/B1 branch 001, created before every test;
 * stocktaking rows are deleted after it. The find helper expects exactly one listed row. The run
 * helper copies listed rows into update requests, so results are always saved from what a search
 * returned. Further tests cover refusal of stale saves, the search limit, moved assets, asset and
 * amount conditions, and list order.
 */
package com.belnonex.campus.system.kanza.kanz.tnab;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.tnab.app.KanzTnabAppService;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabRequest;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabResponse;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabUpdateRequest;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 棚卸結果取込: the assets' department rows are listed with their result of the year; the batch stores the result
 * entered on the list, and a cleared stocktaking date removes it.
 */
public class KanzTnabAppServiceTest {

    /**
     * The batch state that every successful run is compared with.
     */
    private static final String NORMALEND = KubunCommon.PROCESSSTATE_NORMALEND.getValue();

    /**
     * Id used for the asset and for its movement rows.
     */
    private final long sisanId = TestIds.unique(963000, 1000, 2);

    /**
     * Asset number written to the asset and movement rows and used as the search condition.
     */
    private final String sisanNo = "T50N" + sisanId;

    private KanzTnabAppService service;

    @Before
    public void setUp() throws Exception {
        KanzTestSupport.user("w3ctest");
        service = ApplicationServiceRegistry.getServiceObject(KanzTnabAppService.class);
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 'shelf', 2020, ?, 1)",
                sisanId, sisanNo, new Timestamp(0));
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNSRICD, SUURYOU, SYUTKYEN, BUMONCD, UPDATENO)"
                + " VALUES (?, 1, ?, ?, ?, 'T50', 1, 1000, 'D1', 1)", sisanId, sisanId, sisanNo, new Timestamp(0));
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                + " VALUES ('0', ?, 1, 'D1', ?, 'B1', '001', 'shelf A', 1)", sisanId, KubunCommon.YUKRECKN_YUKO.getValue());
    }

    /**
     * Only stocktaking rows are deleted, by asset id; the asset, movement and department rows
     * written in setUp stay.
     */
    @After
    public void tearDown() throws Exception {
        sql("DELETE FROM H_TNAOSTBL WHERE SISAN_ID = ?", sisanId);
    }

    @Test
    public void storesAndClearsTheResultOfTheYear() throws Exception {
        // With no 実施 filter, the new asset is listed with no stocktaking date yet.
        KanzTnabResponse row = find(null);
        assertEquals("001", row.getSsnedano());
        assertEquals("B1", row.getBusyocd());
        assertNull(row.getTnaorsdy());

        // Stores the 2026-11-30 date with result "1" and a remark.
        assertEquals(NORMALEND, run(Collections.singletonList(row), Timestamp.valueOf("2026-11-30 00:00:00"), "1", "ok"));
        // The result is stored under fiscal year 2026, the year the run helper always sends.
        assertEquals("1", sql("SELECT TNAKKACD FROM H_TNAOSTBL WHERE SISAN_ID = ? AND KAIKENEN = 2026", sisanId));
        // Filtering on 棚卸済 now lists the asset, with the remark that was stored.
        KanzTnabResponse done = find(KubunKanza.TNAJISKN_TANAZUMI.getValue());
        assertEquals("ok", done.getTnaosrmk());

        // a cleared date takes the asset back to 未実施
        assertEquals(NORMALEND, run(Collections.singletonList(done), null, null, null));
        // Removing means the row is deleted, not kept with empty values.
        assertEquals(0, ((Number) sql("SELECT COUNT(*) FROM H_TNAOSTBL WHERE SISAN_ID = ?", sisanId)).intValue());
    }

    @Test
    public void refusesASaveFromAnOldSearch() throws Exception {
        // two users search the asset; the first stores a result, the second saves from the list read before it
        KanzTnabResponse first = find(null);
        // Read before the first save, so it holds the state from before any result existed.
        KanzTnabResponse second = find(null);
        assertEquals(NORMALEND, run(Collections.singletonList(first), Timestamp.valueOf("2026-11-30 00:00:00"), "1", "first"));
        KanzTnabResponse stored = find(null);
        // A row read after the first save stores again, so saving repeatedly from a fresh search
        // works.
        assertEquals(NORMALEND, run(Collections.singletonList(stored), Timestamp.valueOf("2026-11-30 00:00:00"), "1", "again"));
        // The search from before the first save ends abnormally.
        assertEquals(KubunCommon.PROCESSSTATE_ABNORMALEND.getValue(), run(Collections.singletonList(second), Timestamp.valueOf("2026-12-01 00:00:00"), "2", "second"));
        // The row read before the "again" save is now stale too, so it is refused as well.
        assertEquals(KubunCommon.PROCESSSTATE_ABNORMALEND.getValue(), run(Collections.singletonList(stored), Timestamp.valueOf("2026-12-01 00:00:00"), "2", "second"));
        // Neither refused run changed the stored remark.
        assertEquals("again", find(null).getTnaosrmk());

        // two branch rows of one asset sent in one run share the asset's result: the second is not refused
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                + " VALUES ('0', ?, 1, 'D2', ?, 'B1', '002', 'shelf B', 1)", sisanId, KubunCommon.YUKRECKN_YUKO.getValue());
        KanzTnabRequest request = new KanzTnabRequest();
        request.setSisanNo(sisanNo);
        request.setKaikenen(2026);
        List<KanzTnabResponse> rows = service.findSisanList(request);
        // The asset now lists two department rows, both read in this one search.
        assertEquals(2, rows.size());
        // Both rows arrive with the same update state, and the batch stores one result for the
        // asset instead of refusing the second row.
        assertEquals(NORMALEND, run(rows, Timestamp.valueOf("2026-12-01 00:00:00"), "2", "both"));
        assertEquals("both", sql("SELECT TNAOSRMK FROM H_TNAOSTBL WHERE SISAN_ID = ?", sisanId));
    }

    /** The screen's search limit (2) caps the list: 4 department rows show the first 2 with the over-limit warning. */
    @Test
    public void searchLimitCapsTheList() throws Exception {
        // Adds branches 002 to 004 in departments D2 to D4, for four department rows in all.
        for (String no : new String[] {"2", "3", "4"}) {
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                    + " VALUES ('0', ?, 1, ?, ?, 'B1', ?, 'shelf', 1)", sisanId, "D" + no,
                    KubunCommon.YUKRECKN_YUKO.getValue(), "00" + no);
        }
        KanzTnabRequest request = new KanzTnabRequest();
        request.setSisanNo(sisanNo);
        request.setKaikenen(2026);
        // setCount puts the limit into the request before the search.
        FindResultLimitter limitter = new FindResultLimitter(2);
        limitter.setCount(request);
        List<KanzTnabResponse> rows = service.findSisanList(request);
        // adjust returns false for the over-limit list, and two rows are left. The second of them
        // is branch 002, so the first two by branch are kept.
        assertFalse(limitter.adjust(rows));
        assertEquals(2, rows.size());
        assertEquals("002", rows.get(1).getSsnedano());
    }

    @Test
    public void listsAMovedAssetAtItsNewPlace() throws Exception {
        // moved as a whole: the old movement id keeps the minus row (number 2) at B1, the new id holds the asset at B2
        for (Object[] row : new Object[][] {{sisanId, 2, -1, "B1"}, {sisanId + 1, 1, 1, "B2"}}) {
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNSRICD, SUURYOU, SYUTKYEN, BUMONCD, UPDATENO)"
                    + " VALUES (?, ?, ?, ?, ?, 'T50', ?, 1000, 'D1', 1)", row[0], row[1], sisanId, sisanNo, new Timestamp(0), row[2]);
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                    + " VALUES ('0', ?, ?, 'D1', ?, ?, '001', 'shelf A', 1)", row[0], row[1], KubunCommon.YUKRECKN_YUKO.getValue(), row[3]);
        }
        // Only one row is listed, and it is at B2; the old place does not show.
        assertEquals("B2", find(null).getBusyocd());
    }

    /**
     * Besides searching, it fails the test unless exactly one row matches the number, year 2026
     * and the given 実施 filter (null for no filter).
     */
    private KanzTnabResponse find(String tnajsizumi) {
        KanzTnabRequest request = new KanzTnabRequest();
        request.setSisanNo(sisanNo);
        request.setKaikenen(2026);
        request.setTnajsizumi(tnajsizumi);
        List<KanzTnabResponse> list = service.findSisanList(request);
        assertEquals(1, list.size());
        return list.get(0);
    }

    /** Sends the rows as the list panel does (the searched rows with the entered values) and gives the batch's end state. */
    private String run(List<KanzTnabResponse> rows, Timestamp tnaorsdy, String tnakkacd, String tnaosrmk) throws Exception {
        // Each update starts as a copy of a listed row, so it carries what the search read. Only
        // the year and the three entered values are then set on top.
        List<KanzTnabUpdateRequest> updates = new ArrayList<KanzTnabUpdateRequest>();
        for (KanzTnabResponse row : rows) {
            KanzTnabUpdateRequest update = new KanzTnabUpdateRequest();
            PropertyUtil.copyProperty(update, row);
            update.setKaikenen(2026);
            // A null date, as in the clearing step, makes the batch delete the year's result.
            update.setTnaorsdy(tnaorsdy);
            update.setTnakkacd(tnakkacd);
            update.setTnaosrmk(tnaosrmk);
            updates.add(update);
        }
        KanzTnabExecuteRequest request = new KanzTnabExecuteRequest();
        request.setUpdateRequestList(updates);
        // The service returns a batch id, and the helper waits until that batch ends before
        // reading its state.
        long batchId = service.executeBatch(request);
        return BatchTestSupport.waitForEnd(batchId).getBatjyokn();
    }

    /** 取得区分, 補助金, リース and 管理番号 each narrow the assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        // The support helper gives the asset's own value for each condition.
        Map<String, String> values = KanzTestSupport.assetConditions(sisanId, "T50");
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno"}) {
            // For each condition, the asset's own value must find the one row and "X" must find
            // none. The message joins name and value to show which case failed.
            for (String value : new String[] {values.get(name), "X"}) {
                KanzTnabRequest request = new KanzTnabRequest();
                request.setSisanNo(sisanNo);
                request.setKaikenen(2026);
                PropertyUtil.setProperty(request, name, value);
                assertEquals(name + value, "X".equals(value) ? 0 : 1, service.findSisanList(request).size());
            }
        }
    }

    /** The screen's sort keys order the department rows. */
    @Test
    public void listsInTheChosenOrder() throws Exception {
        // A second department row with a department that sorts before B1 and branch 002, so
        // sorting by department reverses the branch order.
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                + " VALUES ('0', ?, 1, 'D2', ?, 'A0', '002', 'shelf B', 1)", sisanId, KubunCommon.YUKRECKN_YUKO.getValue());
        KanzTnabRequest request = new KanzTnabRequest();
        request.setSisanNo(sisanNo);
        request.setKaikenen(2026);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("busyocd", ""));
        request.setSortkey1(sort);
        List<KanzTnabResponse> rows = service.findSisanList(request);
        // The A0 row, branch 002, comes before B1's branch 001.
        assertEquals(Arrays.asList("002", "001"), Arrays.asList(rows.get(0).getSsnedano(), rows.get(1).getSsnedano()));
    }

    /** 資産番号順: assets whose numbers run against their ids are listed in number order (the number is on the movement row). */
    @Test
    public void listsInNumberOrder() throws Exception {
        // Ids for the numbered assets, taken separately from the asset set up for every test.
        long id = TestIds.unique(963000, 1000, 2);
        String prefix = "TN" + id + "-";
        KanzTestSupport.insertAssetsNumberedAgainstTheirIds(id, prefix, "T5N");
        // the department rows' branch numbers run against the numbers too
        for (int k = 0; k < 2; k++) {
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                    + " VALUES ('0', ?, 1, 'D1', ?, 'B1', ?, 'shelf', 1)", id + k, KubunCommon.YUKRECKN_YUKO.getValue(), "00" + (k + 1));
        }
        KanzTnabRequest request = new KanzTnabRequest();
        // Searching by the shared prefix finds both numbered assets.
        request.setSisanNo(prefix);
        request.setKaikenen(2026);
        List<String> listed = new ArrayList<String>();
        for (KanzTnabResponse row : service.findSisanList(request)) {
            listed.add(row.getSisanNo());
        }
        // The order follows the asset number, not the id or the branch.
        assertEquals(Arrays.asList(prefix + "1", prefix + "2"), listed);
    }

    /** After one of the asset's two pieces (1500 of 3000 yen) is disposed of, 取得価額 from 1000 yen finds it by the amount left. */
    @Test
    public void amountConditionTakesTheAmountLeftAfterAPartialDisposal() throws Exception {
        long id = TestIds.unique(963000, 1000, 1);
        // Uses a separate id and number so the setUp asset is not found.
        KanzTestSupport.insertAsset(id, "T50Q" + id, "T50");
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                + " VALUES ('0', ?, 1, 'D1', ?, 'B1', '001', 'shelf A', 1)", id, KubunCommon.YUKRECKN_YUKO.getValue());
        KanzTestSupport.disposeOfOnePiece(id, "T50");
        KanzTnabRequest request = new KanzTnabRequest();
        request.setSisanNo("T50Q" + id);
        request.setKaikenen(2026);
        // Trace: 3000 yen less the disposed piece's 1500 leaves 1500, which meets the 1000-yen
        // lower bound.
        request.setSyutkyenFrom(new BigDecimal(1000));
        assertEquals(1, service.findSisanList(request).size());
    }
}
