/*
 * Tests for the 減価償却明細表 print service, which prints each asset's depreciation row for the
 * requested fiscal year, taken from its movement row in force on a given date. setUp commits a
 * two-asset fixture once and calls KanzTestSupport.numberMovements on every run. The request()
 * helper fixes the asset number NO, year 2021 and date 2022/03/31, and each test changes one part
 * of that request. The tests check which movement row and which year's figures reach each printed
 * line, and which conditions or page break keys narrow or order the assets.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspAppService;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 減価償却明細表: each asset with the fiscal year's depreciation row of its movement row in force.
 */
public class KanzGmspAppServiceTest {

    /**
     * Desk is ID and car is ID + 1, and the moved-asset test uses ID + 2.
     */
    private static final long ID = TestIds.unique(955000, 1000, 4);
    private static final String NO = "GM" + ID;

    @Before
    public void setUp() throws Exception {
        KanzTestSupport.printUser("h50ftest", "KanzGmsp", "減価償却明細表");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The fixture is inserted only while asset ID is absent, so its committed rows are written
        // once and reused.
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SISANTBL WHERE SISAN_ID = " + ID)
                .uniqueResult()).intValue() == 0) {
            String s = "INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (";
            String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, TAIYONEN, BUMONCD, UPDATENO) VALUES (";
            String y = "INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, SYKYKYEN, JYSYKYEN, UPDATENO) VALUES (";
            // Desk has movements dated 2020-04-01 (number 1) and 2022-04-01 (number 2), each with
            // a 2021 row. Car has one movement with rows for 2021 (0 depreciation) and 2020 (500).
            String[] sql = {
                s + ID + ", '" + NO + "1', 'desk', 1)",
                s + (ID + 1) + ", '" + NO + "2', 'car', 1)",
                i + ID + ", 1, " + ID + ", DATE '2020-04-01', 5, 'D1', 1)",
                i + ID + ", 2, " + ID + ", DATE '2022-04-01', 5, 'D1', 1)",
                i + (ID + 1) + ", 1, " + (ID + 1) + ", DATE '2020-04-01', 6, 'D2', 1)",
                y + ID + ", 1, 2021, 1000, 200, 200, 0, 1)",
                y + ID + ", 2, 2021, 1000, 200, 150, 50, 1)",
                y + (ID + 1) + ", 1, 2021, 3000, 0, 0, 0, 1)",
                y + (ID + 1) + ", 1, 2020, 3000, 0, 500, 0, 1)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        session.getTransaction().commit();
        session.close();
        // Runs after the commit on every setUp, so the helper also sees the rows committed by
        // earlier runs.
        KanzTestSupport.numberMovements();
    }

    @Test
    public void listsTheYearsDepreciationOfTheMovementInForce() throws Exception {
        // On 2022/03/31 desk's movement 2 (2022-04-01) is not yet in force, so movement 1's
        // figures print: useful life 5, 1000, 200 and 200. Car prints its 2021 row (0), not the
        // 2020 row with 500.
        assertEquals(Arrays.asList("減価償却明細表,," + NO + "1,desk,,,5,,1000,200,,,200,,,",
                "減価償却明細表,," + NO + "2,car,,,6,,3000,0,,,0,,,"), Arrays.asList(print(request())));
    }

    @Test
    public void disposedAmountsShownAndZeroDepreciationLeftOut() throws Exception {
        KanzGmspRequest request = request();
        // With no date, desk prints movement 2's depreciation of 150 and disposal of 50. Car,
        // whose 2021 depreciation is 0, is left out once both flags are set.
        request.setSsnidody(null);
        request.setJkysykyk(true);
        request.setTokisykyk(true);
        assertEquals(Arrays.asList("減価償却明細表,," + NO + "1,desk,,,5,,1000,200,,,150,50,,,"),
                Arrays.asList(print(request)));
    }

    @Test
    public void listsAMovedAssetUnderItsNewMovement() throws Exception {
        // moved as a whole: the old movement id keeps the minus row (number 2), the new id holds the asset (number 1)
        long id = ID + 2;
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'shelf', 1)", id, "GX" + id);
        // Each array holds the movement id, movement number, useful life and acquisition amount.
        // The old id's number 2 row carries -1000, and the new id's number 1 row carries +1000
        // with life 7.
        for (Object[] row : new Object[][] {{id, 2, 5, -1000}, {id + 1, 1, 7, 1000}}) {
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, TAIYONEN, BUMONCD, UPDATENO) VALUES (?, ?, ?, DATE '2022-01-01', ?, 'D1', 1)",
                    row[0], row[1], id, row[2]);
            sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, SYKYKYEN, JYSYKYEN, UPDATENO) VALUES (?, ?, 2021, ?, 0, 0, 0, 1)",
                    row[0], row[1], row[3]);
        }
        // Called again so the rows inserted above are numbered before printing.
        KanzTestSupport.numberMovements();
        KanzGmspRequest request = request();
        request.setSisanNo("GX" + id);
        // The single line shows life 7 and 1000 from the new movement id, not the minus row.
        assertEquals(Arrays.asList("減価償却明細表,,GX" + id + ",shelf,,,7,,1000,0,,,0,,,"), Arrays.asList(print(request)));
    }

    /**
     * Base request shared by most tests: the fixture's number prefix, fiscal year 2021, and
     * 2022/03/31 as the date that decides which movement row is in force.
     */
    private KanzGmspRequest request() {
        KanzGmspRequest request = new KanzGmspRequest();
        request.setSisanNo(NO);
        request.setKaikenen(2021);
        request.setSsnidody(DateUtil.convertStringToDate("2022/03/31"));
        return request;
    }

    /**
     * Fetches the print service from the registry and returns the printed lines, one per asset.
     */
    private String[] print(KanzGmspRequest request) throws Exception {
        return KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzGmspAppService.class), request);
    }

    /** 取得区分, 補助金, リース, 管理番号, 資産グループ and 資産種類グループ each narrow the assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        // Gives desk's movement rows a kind of their own, so the conditions built from it match
        // desk but not car.
        sql("UPDATE H_SSNIDTBL SET SSNSRICD = ? WHERE SISAN_ID = ?", "Q" + ID, ID);
        Map<String, String> values = KanzTestSupport.assetConditions(ID, "Q" + ID);
        // Each condition goes alone onto a fresh base request, and the property name is the
        // assertion message.
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno", "ssngrpcd", "ssrgrpcd"}) {
            KanzGmspRequest request = request();
            PropertyUtil.setProperty(request, name, values.get(name));
            assertEquals(name, Arrays.asList("減価償却明細表,," + NO + "1,desk,,,5,,1000,200,,,200,,,"), Arrays.asList(print(request)));
        }
    }

    /** 拡張項目: the value of a number extension item (extend11, as the find panel's 拡張 tab maps it) narrows the assets. */
    @Test
    public void extensionItemNarrowsTheAssets() throws Exception {
        // Only desk gets extension value 7, so car drops out under the condition.
        sql("UPDATE H_SISANTBL SET EXTEND11 = 7 WHERE SISAN_ID = ?", ID);
        KanzGmspRequest request = request();
        request.setExtend11(7L);
        assertEquals(Arrays.asList("減価償却明細表,," + NO + "1,desk,,,5,,1000,200,,,200,,,"), Arrays.asList(print(request)));
    }

    /** 資産番号順: assets whose numbers run against their ids come out in number order (the number is on the movement row). */
    @Test
    public void printsInNumberOrder() throws Exception {
        long id = TestIds.unique(955000, 1000, 2);
        String prefix = "GN" + id + "-";
        KanzTestSupport.insertAssetsNumberedAgainstTheirIds(id, prefix, "G5N");
        KanzGmspRequest request = new KanzGmspRequest();
        request.setSisanNo(prefix);
        // Year 2026 with no movement date, unlike the base request.
        request.setKaikenen(2026);
        String[] lines = print(request);
        assertEquals(Arrays.asList(prefix + "1", prefix + "2"), KanzTestSupport.numberOrder(lines, prefix + "1", prefix + "2"));
    }

    /** After one of the asset's two pieces (1500 of 3000 yen) is disposed of, 取得価額 from 1000 yen finds it by the amount left. */
    @Test
    public void amountConditionTakesTheAmountLeftAfterAPartialDisposal() throws Exception {
        long id = TestIds.unique(955000, 1000, 1);
        KanzTestSupport.insertAsset(id, "GP" + id, "S1");
        KanzTestSupport.disposeOfOnePiece(id, "S1");
        KanzGmspRequest request = new KanzGmspRequest();
        request.setSisanNo("GP" + id);
        request.setKaikenen(2026);
        // The date and year 2026 take in the disposal made by the helper. The 1500 yen left of
        // 3000 meets the 1000 yen lower bound.
        request.setSsnidody(DateUtil.convertStringToDate("2026/12/31"));
        request.setSyutkyenFrom(new BigDecimal(1000));
        assertEquals(1, print(request).length);
    }

    /**
     * 改ページ 大分類 with 並び順 資産番号: the assets come by kind and 大分類, the same 大分類 code of two kinds apart, in number
     * order within each.
     */
    @Test
    public void pageBreakKeyLeadsTheOrder() throws Exception {
        long id = TestIds.unique(955000, 1000, 3);
        String prefix = "GB" + id + "-";
        KanzTestSupport.insertAssetsOfTwoKinds(id, prefix, "G5A", "G5B");
        KanzGmspRequest request = new KanzGmspRequest();
        request.setSisanNo(prefix);
        request.setKaikenen(2026);
        // The break key list and the sort list are separate: the break key on 大分類 orders first,
        // and the asset number orders within each group.
        request.setBreakList(new BreakKeyItemList());
        request.getBreakList().add(new BreakKeyItem("sbrdaicd", "大分類"));
        request.setSortList(new SortItemList());
        request.getSortList().add(new SortItem("sisanNo", "資産No."));
        assertEquals(Arrays.asList(prefix + "2", prefix + "1", prefix + "3"),
                KanzTestSupport.numberOrder(print(request), prefix + "1", prefix + "2", prefix + "3"));
    }
}
