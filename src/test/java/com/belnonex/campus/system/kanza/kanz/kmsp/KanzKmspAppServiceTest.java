/*
 * Tests the printed 固定資産明細表 lines of KanzKmspAppService. setUp seeds two assets once, through raw
 * SQL, and calls numberMovements. Each test builds a KanzKmspRequest, either through request(),
 * which matches both seeded assets, or with its own number. It then prints through the print
 * helper and compares the lines, whose second field is the department break's code, or empty when
 * no break is given.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.info;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.jobu.app.KanzJobuAppService;
import com.belnonex.campus.system.kanza.kanz.kmsp.app.KanzKmspAppService;
import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspRequest;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 固定資産明細表: each asset with its latest movement row and its 帳簿価額, one part per department break.
 */
public class KanzKmspAppServiceTest {

    /**
     * Other tests use ID + 2 and ID + 3, or ids from TestIds.unique on the same 950000 base with
     * other last arguments.
     */
    private static final long ID = TestIds.unique(950000, 1000, 4);
    private static final String NO = "KM" + ID;

    @Before
    public void setUp() throws Exception {
        KanzTestSupport.printUser("h50ftest", "KanzKmsp", "固定資産明細表");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Seeds only while asset ID is missing, because setUp runs before each test and the rows
        // are committed.
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SISANTBL WHERE SISAN_ID = " + ID)
                .uniqueResult()).intValue() == 0) {
            String s = "INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (";
            String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SYUTKYEN, SUURYOU, TAIYONEN, GNKRUYEN, BUMONCD, UPDATENO) VALUES (";
            // Asset ID (desk) ends at 1000 yen and 2 pieces with GNKRUYEN 700 on its latest row,
            // and the expected book value 300 is 1000 less 700. Asset ID + 1 (car) gives 3000 less
            // 2500 = 500.
            String[] sql = {
                s + ID + ", '" + NO + "1', 'desk', 1)",
                s + (ID + 1) + ", '" + NO + "2', 'car', 1)",
                i + ID + ", 1, " + ID + ", 900, 1, 5, 800, 'D1', 1)",
                i + ID + ", 2, " + ID + ", 100, 1, 5, 700, 'D1', 1)", // a movement adding 1 piece (100): 2, 1000 in force
                i + (ID + 1) + ", 1, " + (ID + 1) + ", 3000, 1, 6, 2500, 'D2', 1)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        session.getTransaction().commit();
        session.close();
        KanzTestSupport.numberMovements();
    }

    @Test
    public void listsEachAssetWithItsLatestMovement() throws Exception {
        // Without a department break, both assets are listed with an empty second field and the
        // values of their latest rows.
        assertEquals(Arrays.asList("固定資産明細表,," + NO + "1,desk,,1000,2,,5,300,,,",
                "固定資産明細表,," + NO + "2,car,,3000,1,,6,500,,,"), Arrays.asList(print(request())));
    }

    @Test
    public void onePartPerDepartmentBreak() throws Exception {
        KanzKmspRequest request = request();
        // The breaks are given in reverse order and the lines are sorted before comparing, so only
        // each asset's break code is checked, not the order of the parts. D1 gets B1 and D2 gets
        // B2.
        request.setBmnlvlInfoList(new ArrayList<BmnlvlInfo>(Arrays.asList(info("B2", "D2"), info("B1", "D1"))));
        String[] lines = print(request);
        Arrays.sort(lines);
        assertEquals(Arrays.asList("固定資産明細表,B1," + NO + "1,desk,,1000,2,,5,300,,,",
                "固定資産明細表,B2," + NO + "2,car,,3000,1,,6,500,,,"), Arrays.asList(lines));
    }

    /** A department break without assets is skipped, not the end of the run; a run with no assets at all stays a user error. */
    @Test
    public void departmentBreakWithoutAssetsIsSkipped() throws Exception {
        // Break B0/D0 matches no asset; the run must still print the B1 and B2 parts.
        KanzKmspRequest request = request();
        request.setBmnlvlInfoList(new ArrayList<BmnlvlInfo>(Arrays.asList(info("B1", "D1"), info("B0", "D0"),
                info("B2", "D2"))));
        String[] lines = print(request);
        Arrays.sort(lines);
        assertEquals(Arrays.asList("固定資産明細表,B1," + NO + "1,desk,,1000,2,,5,300,,,",
                "固定資産明細表,B2," + NO + "2,car,,3000,1,,6,500,,,"), Arrays.asList(lines));
        // With only the empty break left, the print runs in DATA mode and its batch state is
        // awaited. It must end as a user error rather than produce an empty list.
        request.setBmnlvlInfoList(new ArrayList<BmnlvlInfo>(Arrays.asList(info("B0", "D0"))));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        Batst batst = BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(KanzKmspAppService.class).print(request));
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), batst.getBatjyokn());
    }

    @Test
    public void listsAMovedAssetUnderItsNewMovement() throws Exception {
        // moved as a whole: the old movement id keeps the minus row (number 2), the new id holds the asset (number 1)
        long id = ID + 2;
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'shelf', 1)", id, "KX" + id);
        // Both rows have GNKRUYEN 0, so the plus row's 1000 yen is also its book value, giving one
        // line of 1000,1 and 1000.
        for (Object[] row : new Object[][] {{id, 2, -1000, -1, "D1"}, {id + 1, 1, 1000, 1, "D9"}}) {
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SYUTKYEN, SUURYOU, TAIYONEN, GNKRUYEN, BUMONCD, UPDATENO)"
                    + " VALUES (?, ?, ?, ?, ?, 5, 0, ?, 1)", row[0], row[1], id, row[2], row[3], row[4]);
        }
        KanzTestSupport.numberMovements();
        KanzKmspRequest request = new KanzKmspRequest();
        request.setSisanNo("KX" + id);
        assertEquals(Arrays.asList("固定資産明細表,,KX" + id + ",shelf,,1000,1,,5,1000,,,"), Arrays.asList(print(request)));
    }

    /** 除却登録 of one of the asset's two pieces (1500 of 3000 yen): the list prints the piece and the amount left. */
    @Test
    public void printsWhatIsLeftAfterAPartialDisposal() throws Exception {
        // The same partial disposal as the ledger test, with the date given as a Timestamp. The
        // one line must show 1500 yen, 1 piece and a book value of 1500.
        long id = TestIds.unique(950000, 1000, 1);
        KanzTestSupport.insertAsset(id, "KP" + id, "S1");
        KanzIdouAppService idou = ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class);
        FindSsnIdoResponse ido = KanzTestSupport.movementInForce(idou, id);
        KanzIdouMinusSisanRequest minus = new KanzIdouMinusSisanRequest();
        minus.setSisan(new HSisan());
        minus.setSsnid(KanzTestSupport.minusSsnid(ido, Timestamp.valueOf("2026-10-01 00:00:00")));
        minus.getSsnid().setSsnidocd("S1");
        minus.getSsnid().setSuuryou(-1);
        minus.getSsnid().setSyutkyen(-1500L);
        minus.setSykyk(KanzTestSupport.minusSykyk(ido));
        minus.getSykyk().setZgstkyen(1500L);
        KanzIdouUpdateRequest update = new KanzIdouUpdateRequest();
        update.setMinusSisanRequest(minus);
        assertTrue(idou.insert(update).isResult());

        KanzKmspRequest request = new KanzKmspRequest();
        request.setSisanNo("KP" + id);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",1500,1,,10,1500,,,"));
    }

    /** 帳簿価額 at the 日付指定: 増減後 is the year's 増減後 取得価額 less its 累計, 期末 less the year's 償却額 too. */
    @Test
    public void printsTheBookValueTheScreenAsksFor() throws Exception {
        // Movement row dated 2023-05-01 for 1000 yen, with GNKRUYEN 0. For year 2033, its
        // depreciation row has ZGSTKYEN 1000, ZGRUIYEN 400 and SYKYKYEN 100.
        long id = TestIds.unique(950000, 1000, 2);
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'safe', 1)", id, "KB" + id);
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SYUTKYEN, SUURYOU, TAIYONEN, GNKRUYEN, UPDATENO)"
                + " VALUES (?, 1, ?, DATE '2023-05-01', 1000, 1, 5, 0, 1)", id, id);
        sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, UPDATENO)"
                + " VALUES (?, 1, 2033, 1000, 400, 100, 1)", id);
        KanzTestSupport.numberMovements();
        KanzKmspRequest request = new KanzKmspRequest();
        request.setSisanNo("KB" + id);
        // On 2033-10-01, 増減後 gives 1000 less 400 = 600, and 期末 subtracts the year's 100 more,
        // giving 500.
        request.setSsnidody(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2033-10-01"));
        request.setCybkgkkn(Integer.valueOf(KubunKanza.CYBKGKKN_ZOUGENGO.getValue()));
        assertEquals(Arrays.asList("固定資産明細表,,KB" + id + ",safe,,1000,1,,5,600,,,"), Arrays.asList(print(request)));
        request.setCybkgkkn(Integer.valueOf(KubunKanza.CYBKGKKN_KIMATU.getValue()));
        assertEquals(Arrays.asList("固定資産明細表,,KB" + id + ",safe,,1000,1,,5,500,,,"), Arrays.asList(print(request)));
    }

    private KanzKmspRequest request() {
        KanzKmspRequest request = new KanzKmspRequest();
        // NO is a prefix of both seeded numbers, NO1 and NO2, so this request lists both assets.
        request.setSisanNo(NO);
        return request;
    }

    private String[] print(KanzKmspRequest request) throws Exception {
        return KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzKmspAppService.class), request);
    }

    /** 取得区分, 補助金, リース, 管理番号, 資産グループ and 資産種類グループ each narrow the assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        // The UPDATE gives asset ID's movement rows kind Q + ID, which is also passed to
        // assetConditions. Each condition must then leave only the NO1 line.
        sql("UPDATE H_SSNIDTBL SET SSNSRICD = ? WHERE SISAN_ID = ?", "Q" + ID, ID);
        Map<String, String> values = KanzTestSupport.assetConditions(ID, "Q" + ID);
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno", "ssngrpcd", "ssrgrpcd"}) {
            KanzKmspRequest request = request();
            PropertyUtil.setProperty(request, name, values.get(name));
            assertEquals(name, Arrays.asList("固定資産明細表,," + NO + "1,desk,,1000,2,,5,300,,,"), Arrays.asList(print(request)));
        }
    }

    /** 資産番号順: assets whose numbers run against their ids come out in number order (the number is on the movement row). */
    @Test
    public void printsInNumberOrder() throws Exception {
        // The lines for prefix1 and prefix2 must come out in that order, in number order.
        long id = TestIds.unique(950000, 1000, 2);
        String prefix = "KN" + id + "-";
        KanzTestSupport.insertAssetsNumberedAgainstTheirIds(id, prefix, "K5N");
        KanzKmspRequest request = new KanzKmspRequest();
        request.setSisanNo(prefix);
        String[] lines = print(request);
        assertEquals(Arrays.asList(prefix + "1", prefix + "2"), KanzTestSupport.numberOrder(lines, prefix + "1", prefix + "2"));
    }

    /** After one of the asset's two pieces (1500 of 3000 yen) is disposed of, 取得価額 from 1000 yen finds it by the amount left. */
    @Test
    public void amountConditionTakesTheAmountLeftAfterAPartialDisposal() throws Exception {
        // The amount left, 1500 yen, reaches the 1000 yen lower bound, so the asset is printed
        // once.
        long id = TestIds.unique(950000, 1000, 1);
        KanzTestSupport.insertAsset(id, "KP" + id, "S1");
        KanzTestSupport.disposeOfOnePiece(id, "S1");
        KanzKmspRequest request = new KanzKmspRequest();
        request.setSisanNo("KP" + id);
        request.setSyutkyenFrom(new BigDecimal(1000));
        assertEquals(1, print(request).length);
    }

    /**
     * 改ページ 大分類 with 並び順 資産番号: the assets come by kind and 大分類, the same 大分類 code of two kinds apart, in number
     * order within each.
     */
    @Test
    public void pageBreakKeyLeadsTheOrder() throws Exception {
        // Expected order prefix2, prefix1, prefix3: the 大分類 break key leads, and the 資産No. sort
        // applies only within each break.
        long id = TestIds.unique(950000, 1000, 3);
        String prefix = "KB" + id + "-";
        KanzTestSupport.insertAssetsOfTwoKinds(id, prefix, "K5A", "K5B");
        KanzKmspRequest request = new KanzKmspRequest();
        request.setSisanNo(prefix);
        request.setBreakList(new BreakKeyItemList());
        request.getBreakList().add(new BreakKeyItem("sbrdaicd", "大分類"));
        request.setSortkey(new SortItemList());
        request.getSortkey().add(new SortItem("sisanno", "資産No."));
        assertEquals(Arrays.asList(prefix + "2", prefix + "1", prefix + "3"),
                KanzTestSupport.numberOrder(print(request), prefix + "1", prefix + "2", prefix + "3"));
    }
}
