/*
 * Checks the stocktaking asset list print against rows written straight into the asset, movement,
 * department and stocktaking tables. Each test fills a KanzTnapRequest with an asset number, or a
 * number prefix, and the year 2026. It runs the request through KanzTestSupport.print and checks
 * the comma-separated lines it returns. setUp gives each test one asset with one movement, two
 * department rows and a 2026 result for branch 001. tearDown deletes only that result row, so the
 * asset, movement and department rows stay in the database after the test.
 */
package com.belnonex.campus.system.kanza.kanz.tnap;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.tnap.app.KanzTnapAppService;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapRequest;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 棚卸資産一覧表: each department row of an asset with the asset's stocktaking result of the year.
 */
@SuppressWarnings("deprecation")
public class KanzTnapAppServiceTest {

    /**
     * Serves as both SISAN_ID and the movement id SSNID_ID of the setUp rows. Two tests also use
     * sisanId + 1, one as a second movement id and one as a second asset.
     */
    private final long sisanId = TestIds.unique(964000, 1000, 2);

    /**
     * The third field of every expected line. The chair asset in assetConditionsNarrowTheAssets
     * gets this number plus "B".
     */
    private final String sisanNo = "T50P" + sisanId;

    @Before
    public void setUp() throws Exception {
        // The title given here is the first field of every expected line.
        KanzTestSupport.printUser("w3ctest", "KanzTnap", "棚卸資産一覧表");
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'shelf', 1)", sisanId, sisanNo);
        // Movement number 1 of the asset, with quantity 2 and amount 1000. Its category T50 is the
        // seventh field of the expected lines.
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNSRICD, SUURYOU, SYUTKYEN, BUMONCD, UPDATENO)"
                + " VALUES (?, 1, ?, 'T50', 2, 1000, 'D1', 1)", sisanId, sisanId);
        // The branches are written 002 first, so the expected order 001 then 002 comes from the
        // print itself, not from the order of insertion.
        for (String edano : new String[] {"002", "001"}) {
            // BUSYOCD B1 is the eleventh field of the expected lines. Each branch gets its own
            // BUMONCD, D002 or D001, and its own name, which is the sixth field.
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                    + " VALUES ('0', ?, 1, ?, ?, 'B1', ?, ?, 1)", sisanId, "D" + edano, KubunCommon.YUKRECKN_YUKO.getValue(),
                    edano, "shelf " + edano);
        }
        // Runs once the movement and department rows exist. The tests that add such rows through
        // sql call it again afterwards.
        KanzTestSupport.numberMovements();
        // Only branch 001 gets a result row. Its date, code and remark are the last three fields:
        // 2026/11/30, 1 and ok.
        sql("INSERT INTO H_TNAOSTBL (SISAN_ID, KAIKENEN, SSNEDANO, TNAORSDY, TNAKKACD, TNAOSRMK, UPDATENO) VALUES (?, 2026, '001', ?, '1', 'ok', 1)",
                sisanId, Timestamp.valueOf("2026-11-30 00:00:00"));
    }

    @After
    public void tearDown() throws Exception {
        // Removes only the stocktaking result; the asset, movement and department rows inserted
        // here and in the tests remain.
        sql("DELETE FROM H_TNAOSTBL WHERE SISAN_ID = ?", sisanId);
    }

    @Test
    public void printsAMovedAssetAtItsNewPlace() throws Exception {
        // moved as a whole: the old movement id keeps the minus row (number 2) at B1, the new id holds the asset at B2
        for (Object[] row : new Object[][] {{sisanId, 2, -2, "B1"}, {sisanId + 1, 1, 2, "B2"}}) {
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNSRICD, SUURYOU, SYUTKYEN, BUMONCD, UPDATENO)"
                    + " VALUES (?, ?, ?, 'T50', ?, 1000, 'D1', 1)", row[0], row[1], sisanId, row[2]);
            // Each movement gets a valid branch 001 row, and row[3] places it at B1 or B2.
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                    + " VALUES ('0', ?, ?, 'D1', ?, ?, '001', 'shelf 001', 1)", row[0], row[1], KubunCommon.YUKRECKN_YUKO.getValue(), row[3]);
        }
        KanzTestSupport.numberMovements();
        KanzTnapRequest request = new KanzTnapRequest();
        request.setSisanNo(sisanNo);
        request.setKaikenen(2026);
        String[] lines = KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzTnapAppService.class), request);
        // A single line at B2. Neither the B1 rows under the old id nor setUp's branch 002 row are
        // printed.
        assertEquals(Arrays.asList("棚卸資産一覧表,," + sisanNo + ",001,shelf,shelf 001,T50,,,,B2,,,,,,2026/11/30,1,ok"), Arrays.asList(lines));
    }

    @Test
    public void printsEachDepartmentRowWithTheResultOfTheYear() throws Exception {
        KanzTnapRequest request = new KanzTnapRequest();
        request.setSisanNo(sisanNo);
        request.setKaikenen(2026);
        String[] lines = KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzTnapAppService.class), request);
        // One line per department row of the asset, 001 and 002.
        assertEquals(2, lines.length);
        assertEquals("棚卸資産一覧表,," + sisanNo + ",001,shelf,shelf 001,T50,,,,B1,,,,,,2026/11/30,1,ok", lines[0]);
        // the result is kept per asset (H_TNAOSTBL is keyed by SISAN_ID), so each of its rows shows it
        assertEquals("棚卸資産一覧表,," + sisanNo + ",002,shelf,shelf 002,T50,,,,B1,,,,,,2026/11/30,1,ok", lines[1]);
    }

    /** 取得区分, 補助金, リース and 管理番号 each narrow the assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        // A second asset whose number starts with sisanNo. A request narrowed by number alone
        // could match it as well, since printsInNumberOrder finds assets by a number prefix.
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'chair', 1)", sisanId + 1, sisanNo + "B");
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNSRICD, SUURYOU, SYUTKYEN, BUMONCD, UPDATENO)"
                + " VALUES (?, 1, ?, 'T50', 1, 1000, 'D1', 1)", sisanId + 1, sisanId + 1);
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                + " VALUES ('0', ?, 1, 'D1', ?, 'B1', '001', 'chair', 1)", sisanId + 1, KubunCommon.YUKRECKN_YUKO.getValue());
        KanzTestSupport.numberMovements();
        // Gives a value for each request property name, built for the shelf asset and category
        // T50.
        Map<String, String> values = KanzTestSupport.assetConditions(sisanId, "T50");
        // Each condition is set alone on a fresh request. Since only the shelf lines are expected,
        // each one by itself must leave out the chair.
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno"}) {
            KanzTnapRequest request = new KanzTnapRequest();
            request.setSisanNo(sisanNo);
            request.setKaikenen(2026);
            // The property name doubles as the assertion message, so a failure names the condition
            // that let the chair through.
            PropertyUtil.setProperty(request, name, values.get(name));
            assertEquals(name, Arrays.asList("棚卸資産一覧表,," + sisanNo + ",001,shelf,shelf 001,T50,,,,B1,,,,,,2026/11/30,1,ok",
                    "棚卸資産一覧表,," + sisanNo + ",002,shelf,shelf 002,T50,,,,B1,,,,,,2026/11/30,1,ok"),
                    Arrays.asList(KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzTnapAppService.class), request)));
        }
    }

    /** 資産番号順: assets whose numbers run against their ids come out in number order (the number is on the movement row). */
    @Test
    public void printsInNumberOrder() throws Exception {
        // Uses its own ids instead of sisanId, so the setUp asset, whose number does not start
        // with this prefix, stays out.
        long id = TestIds.unique(964000, 1000, 2);
        String prefix = "PN" + id + "-";
        KanzTestSupport.insertAssetsNumberedAgainstTheirIds(id, prefix, "P5N");
        // the department rows' branch numbers run against the numbers too
        for (int k = 0; k < 2; k++) {
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                    + " VALUES ('0', ?, 1, 'D1', ?, 'B1', ?, 'shelf', 1)", id + k, KubunCommon.YUKRECKN_YUKO.getValue(), "00" + (k + 1));
        }
        KanzTnapRequest request = new KanzTnapRequest();
        request.setSisanNo(prefix);
        request.setKaikenen(2026);
        String[] lines = KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzTnapAppService.class), request);
        // numberOrder reduces the lines to the order in which the listed numbers appear.
        assertEquals(Arrays.asList(prefix + "1", prefix + "2"), KanzTestSupport.numberOrder(lines, prefix + "1", prefix + "2"));
    }

    /** After one of the asset's two pieces (1500 of 3000 yen) is disposed of, 取得価額 from 1000 yen finds it by the amount left. */
    @Test
    public void amountConditionTakesTheAmountLeftAfterAPartialDisposal() throws Exception {
        long id = TestIds.unique(964000, 1000, 1);
        // The asset number uses a T50Q prefix, so the setUp asset with its T50P number is not
        // matched.
        KanzTestSupport.insertAsset(id, "T50Q" + id, "T50");
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                + " VALUES ('0', ?, 1, 'D1', ?, 'B1', '001', 'shelf A', 1)", id, KubunCommon.YUKRECKN_YUKO.getValue());
        // Per the method comment, this leaves 1500 of the 3000 yen.
        KanzTestSupport.disposeOfOnePiece(id, "T50");
        KanzTnapRequest request = new KanzTnapRequest();
        request.setSisanNo("T50Q" + id);
        request.setKaikenen(2026);
        // With 1500 left, a lower bound of 1000 still admits the asset. Its one department row
        // makes the single expected line.
        request.setSyutkyenFrom(new BigDecimal(1000));
        assertEquals(1, KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzTnapAppService.class), request).length);
    }

    /**
     * 改ページ１ 大分類 with ソート１ 資産番号: the assets come by kind and 大分類, the same 大分類 code of two kinds apart, in number
     * order within each.
     */
    @Test
    public void pageBreakKeyLeadsTheOrder() throws Exception {
        long id = TestIds.unique(964000, 1000, 3);
        String prefix = "PB" + id + "-";
        // Three assets of two kinds, numbered under the prefix.
        KanzTestSupport.insertAssetsOfTwoKinds(id, prefix, "P5A", "P5B");
        for (int k = 0; k < 3; k++) {
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                    + " VALUES ('0', ?, 1, 'D1', ?, 'B1', '001', 'shelf', 1)", id + k, KubunCommon.YUKRECKN_YUKO.getValue());
        }
        KanzTnapRequest request = new KanzTnapRequest();
        request.setSisanNo(prefix);
        request.setKaikenen(2026);
        // BreakKeyItem and SortItem take the request property name, then the label. This service
        // reads breakkey1 and sortkey1 and spells the number property sisanNo.
        request.setBreakkey1(new BreakKeyItemList());
        request.getBreakkey1().add(new BreakKeyItem("sbrdaicd", "大分類"));
        request.setSortkey1(new SortItemList());
        request.getSortkey1().add(new SortItem("sisanNo", "資産No."));
        String[] lines = KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzTnapAppService.class), request);
        // The order 2, 1, 3 is not plain number order. It only comes out when the break key leads
        // and the number sorts within each break.
        assertEquals(Arrays.asList(prefix + "2", prefix + "1", prefix + "3"),
                KanzTestSupport.numberOrder(lines, prefix + "1", prefix + "2", prefix + "3"));
    }

    /** ソート１ 建物: the department rows come building by building, the same building code in a second キャンパス apart. */
    @Test
    public void sortsByBuildingWithinTheCampus() throws Exception {
        long id = TestIds.unique(964000, 1000, 3);
        String prefix = "PT" + id + "-";
        // Asset k + 1 gets campus and building places[k]: asset 1 is C2/T1, asset 2 is C1/T2 and
        // asset 3 is C1/T1.
        String[][] places = {{"C2", "T1"}, {"C1", "T2"}, {"C1", "T1"}};
        for (int k = 0; k < places.length; k++) {
            KanzTestSupport.insertAsset(id + k, prefix + (k + 1), "P5T");
            // This department row also sets CAMPUSCD and TATEMNCD, which the sort needs.
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, CAMPUSCD, TATEMNCD, SSNEDANO, UPDATENO)"
                    + " VALUES ('0', ?, 1, 'D1', ?, ?, ?, '001', 1)", id + k, KubunCommon.YUKRECKN_YUKO.getValue(), places[k][0], places[k][1]);
        }
        KanzTnapRequest request = new KanzTnapRequest();
        request.setSisanNo(prefix);
        request.setKaikenen(2026);
        request.setSortkey1(new SortItemList());
        request.getSortkey1().add(new SortItem("tatemncd", "建物"));
        String[] lines = KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzTnapAppService.class), request);
        // By building alone, assets 1 and 3 (both T1) would come before 2. The expected 3 (C1/T1),
        // 2 (C1/T2), 1 (C2/T1) shows the campus leads.
        assertEquals(Arrays.asList(prefix + "3", prefix + "2", prefix + "1"),
                KanzTestSupport.numberOrder(lines, prefix + "1", prefix + "2", prefix + "3"));
    }
}
