/*
 * Tests the printed 固定資産台帳 lines of KanzKdcpAppService. setUp seeds one shared asset through raw
 * SQL, with two movement rows and three department rows, and then calls
 * KanzTestSupport.numberMovements. Other tests add their own rows through KanzTestSupport.sql and
 * call numberMovements again before printing. Every test builds a KanzKdcpRequest and passes it to
 * the print helper, which hands it to KanzTestSupport.print. It then compares the returned
 * comma-separated lines, whose first field is always the report name.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.jobu.app.KanzJobuAppService;
import com.belnonex.campus.system.kanza.kanz.kdcp.app.KanzKdcpAppService;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 固定資産台帳: an asset with its movement row as of the output date, followed by the valid department rows of that
 * movement row.
 */
public class KanzKdcpAppServiceTest {

    /**
     * The shared seed uses ID as its asset and movement id, with ID + 1 and ID + 2 as extra
     * department-row keys. Tests that add rows use ID + 1, ID + 3, ID + 4, ID + 5 and ID + 6, or
     * ids from TestIds.unique on the same 954000 base with other last arguments.
     */
    private static final long ID = TestIds.unique(954000, 1000, 7);

    @Before
    public void setUp() throws Exception {
        // The third argument, 固定資産台帳, is the first field of every expected line in this class.
        KanzTestSupport.printUser("h50ftest", "KanzKdcp", "固定資産台帳");
        // setUp opens its own session and commits, so the seeded rows are visible to the service's
        // separate session when a test prints.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // JUnit runs setUp before every test, so the seed is inserted only while no movement row
        // with SSNID_ID = ID exists. Without this guard, the second test would hit duplicate keys.
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SSNIDTBL WHERE SSNID_ID = " + ID)
                .uniqueResult()).intValue() == 0) {
            String s = "INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (";
            String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNSRICD, SYUTKYEN, SUURYOU, TAIYONEN, BUMONCD, UPDATENO) VALUES (";
            String m = "INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, UPDATENO) VALUES (";
            String yuko = KubunCommon.YUKRECKN_YUKO.getValue();
            // Seed: the asset's movement 1 is dated 2020-04-01 (1000 yen, 2 pieces, 5, D1) and
            // movement 2 is dated 2022-04-01 (600 yen, 1 piece, 5, D2). Two valid department rows
            // (K1, K2) belong to movement 1 and one (K3) belongs to movement 2.
            String[] sql = {
                s + ID + ", 'KD" + ID + "', 'desk', 1)",
                i + ID + ", 1, " + ID + ", DATE '2020-04-01', 'S1', 1000, 2, 5, 'D1', 1)",
                i + ID + ", 2, " + ID + ", DATE '2022-04-01', 'S1', 600, 1, 5, 'D2', 1)",
                m + ID + ", " + ID + ", 1, 'D1', '" + yuko + "', 'K1', 1)",
                m + (ID + 1) + ", " + ID + ", 1, 'D1b', '" + yuko + "', 'K2', 1)",
                m + (ID + 2) + ", " + ID + ", 2, 'D2', '" + yuko + "', 'K3', 1)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        session.getTransaction().commit();
        session.close();
        // Runs after every setUp, and again in each test after it inserts movement rows, before
        // anything is printed.
        KanzTestSupport.numberMovements();
    }

    /**
     * Output date 2021/03/31 falls between the two movement dates, so movement 1 is expected
     * (1000, 2, 5, D1) with its department lines K1 and K2. K3, which belongs to movement 2, must
     * not appear.
     */
    @Test
    public void printsTheAssetAsOfTheOutputDateWithItsDepartments() throws Exception {
        // as the screen's preview does
        KanzKdcpRequest request = new KanzKdcpRequest();
        request.setSisanId(ID);
        request.setSsnidody(DateUtil.convertStringToDate("2021/03/31"));
        request.setSykykinfo("1");
        assertEquals(Arrays.asList("固定資産台帳,KD" + ID + ",desk,,S1,,,,1000,2,5,D1", "固定資産台帳,KD" + ID + ",K1",
                "固定資産台帳,KD" + ID + ",K2"), Arrays.asList(print(request)));
    }

    /**
     * Both movement rows are dated 2026-10-01 and the output date is 2026/12/31, so both are in
     * force. Only the single line of the plus row (1000, 2, D9) is expected; the minus row prints
     * nothing.
     */
    @Test
    public void printsAMovedAssetUnderItsNewMovement() throws Exception {
        // moved as a whole: the old movement id keeps the minus row (number 2), the new id holds the asset (number 1)
        long id = ID + 3;
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'shelf', 1)", id, "KX" + id);
        // Each array holds, in order, SSNID_ID, SSNIDONO, SYUTKYEN, SUURYOU and BUMONCD. The minus
        // row keeps movement id id, and the plus row takes id + 1.
        for (Object[] row : new Object[][] {{id, 2, -1000, -2, "D1"}, {id + 1, 1, 1000, 2, "D9"}}) {
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNSRICD, SYUTKYEN, SUURYOU, TAIYONEN, BUMONCD, UPDATENO)"
                    + " VALUES (?, ?, ?, DATE '2026-10-01', 'S1', ?, ?, 5, ?, 1)", row[0], row[1], id, row[2], row[3], row[4]);
        }
        KanzTestSupport.numberMovements();
        KanzKdcpRequest request = new KanzKdcpRequest();
        request.setSisanId(id);
        request.setSsnidody(DateUtil.convertStringToDate("2026/12/31"));
        assertEquals(Arrays.asList("固定資産台帳,KX" + id + ",shelf,,S1,,,,1000,2,5,D9"), Arrays.asList(print(request)));
    }

    /** 除却登録 of one of the asset's two pieces (1500 of 3000 yen): the ledger prints the piece and the amount left. */
    @Test
    public void printsWhatIsLeftAfterAPartialDisposal() throws Exception {
        // The service object comes from the registry under KanzJobuAppService and is used through
        // the KanzIdouAppService type. It is built on the movement in force, found by
        // movementInForce.
        long id = TestIds.unique(954000, 1000, 1);
        KanzTestSupport.insertAsset(id, "KP" + id, "S1");
        KanzIdouAppService idou = ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class);
        FindSsnIdoResponse ido = KanzTestSupport.movementInForce(idou, id);
        KanzIdouMinusSisanRequest minus = new KanzIdouMinusSisanRequest();
        minus.setSisan(new HSisan());
        // The minus row takes away 1 piece and 1500 yen, dated 2026/10/01, and its depreciation
        // row gets 1500 as ZGSTKYEN. insert must report success before the ledger is printed.
        minus.setSsnid(KanzTestSupport.minusSsnid(ido, DateUtil.convertStringToDate("2026/10/01")));
        minus.getSsnid().setSsnidocd("S1");
        minus.getSsnid().setSuuryou(-1);
        minus.getSsnid().setSyutkyen(-1500L);
        minus.setSykyk(KanzTestSupport.minusSykyk(ido));
        minus.getSykyk().setZgstkyen(1500L);
        KanzIdouUpdateRequest update = new KanzIdouUpdateRequest();
        update.setMinusSisanRequest(minus);
        assertTrue(idou.insert(update).isResult());

        KanzKdcpRequest request = new KanzKdcpRequest();
        request.setSisanId(id);
        request.setSsnidody(DateUtil.convertStringToDate("2026/12/31"));
        // 3000 less 1500 leaves 1500 yen and 2 less 1 leaves 1 piece, so exactly one line ending
        // in 1500,1 is expected.
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",S1,,,,1500,1,10,D1"));
    }

    /** The 資産グループ sort of the screen orders the assets. */
    @Test
    public void printsInTheAssetGroupOrder() throws Exception {
        // Asset A (ID + 5) is in group G2 and asset B (ID + 6) is in group G1. Their numbers share
        // the prefix KG + ID, so one number condition matches both.
        for (Object[] row : new Object[][] {{ID + 5, "A", "G2"}, {ID + 6, "B", "G1"}}) {
            sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SSNGRPCD, UPDATENO) VALUES (?, ?, 'chair', ?, 1)",
                    row[0], "KG" + ID + row[1], row[2]);
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNSRICD, SYUTKYEN, SUURYOU, TAIYONEN, BUMONCD, UPDATENO)"
                    + " VALUES (?, 1, ?, DATE '2026-10-01', 'S1', 100, 1, 5, 'D1', 1)", row[0], row[0]);
        }
        KanzTestSupport.numberMovements();
        KanzKdcpRequest request = new KanzKdcpRequest();
        request.setSisanNo("KG" + ID);
        request.setSsnidody(DateUtil.convertStringToDate("2026/12/31"));
        SortItemList sort = new SortItemList();
        // Sorting on ssngrpcd puts G1 first, so B must lead even though its number sorts after
        // A's.
        sort.add(new SortItem("ssngrpcd", ""));
        request.setSortItemList1(sort);
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("固定資産台帳,KG" + ID + "B,"));
    }

    /**
     * All tests print through this helper, which looks up KanzKdcpAppService in the registry.
     */
    private String[] print(KanzKdcpRequest request) throws Exception {
        return KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzKdcpAppService.class), request);
    }

    /** 取得区分, 補助金, リース and 管理番号 each narrow the assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        // A second asset, KD + ID + B, shares the seed's number prefix. Each condition below must
        // drop it, leaving only the seed asset's three lines.
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'chair', 1)", ID + 1, "KD" + ID + "B");
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNSRICD, SYUTKYEN, SUURYOU, TAIYONEN, BUMONCD, UPDATENO)"
                + " VALUES (?, 1, ?, DATE '2020-04-01', 'S1', 100, 1, 5, 'D1', 1)", ID + 1, ID + 1);
        KanzTestSupport.numberMovements();
        // assetConditions returns, by property name, the values that match the seed asset of kind
        // S1.
        Map<String, String> values = KanzTestSupport.assetConditions(ID, "S1");
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno"}) {
            // A fresh request each round sets only one condition at a time, named by the loop
            // variable through PropertyUtil.setProperty.
            KanzKdcpRequest request = new KanzKdcpRequest();
            request.setSisanNo("KD" + ID);
            request.setSsnidody(DateUtil.convertStringToDate("2021/03/31"));
            PropertyUtil.setProperty(request, name, values.get(name));
            assertEquals(name, Arrays.asList("固定資産台帳,KD" + ID + ",desk,,S1,,,,1000,2,5,D1", "固定資産台帳,KD" + ID + ",K1",
                    "固定資産台帳,KD" + ID + ",K2"), Arrays.asList(print(request)));
        }
    }

    /** キャンパス/建物/教室 of the 管理情報 tab narrow the assets: the same 建物 and 教室 codes in a second キャンパス stay out. */
    @Test
    public void campusNarrowsTheAssets() throws Exception {
        // Assets A (campus C1) and B (campus C2) get the same building T1 and room R1. Only the
        // campus tells them apart, so only A and its K1 department line are expected.
        long id = TestIds.unique(954000, 1000, 2);
        for (Object[] row : new Object[][] {{id, "A", "C1"}, {id + 1, "B", "C2"}}) {
            sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'desk', 1)", row[0], "KC" + id + row[1]);
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNSRICD, SYUTKYEN, SUURYOU, TAIYONEN, BUMONCD, UPDATENO)"
                    + " VALUES (?, 1, ?, DATE '2020-04-01', 'S1', 100, 1, 5, 'D1', 1)", row[0], row[0]);
            // IDOTSYKN takes the asset id as text, so each asset's department row has its own key.
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, CAMPUSCD, TATEMNCD, KYOSITCD, UPDATENO)"
                    + " VALUES (?, ?, 1, 'D1', ?, 'K1', ?, 'T1', 'R1', 1)", String.valueOf(row[0]), row[0],
                    KubunCommon.YUKRECKN_YUKO.getValue(), row[2]);
        }
        KanzTestSupport.numberMovements();
        KanzKdcpRequest request = new KanzKdcpRequest();
        request.setSisanNo("KC" + id);
        request.setSsnidody(DateUtil.convertStringToDate("2021/03/31"));
        request.setCampuscd("C1");
        request.setTatemncd("T1");
        request.setKyositcd("R1");
        assertEquals(Arrays.asList("固定資産台帳,KC" + id + "A,desk,,S1,,,,100,1,5,D1", "固定資産台帳,KC" + id + "A,K1"),
                Arrays.asList(print(request)));
    }

    /** 資産番号順: assets whose numbers run against their ids come out in number order (the number is on the movement row). */
    @Test
    public void printsInNumberOrder() throws Exception {
        // With no output date set, the lines for prefix1 and prefix2 must come out in that order.
        // numberOrder reports the order in which the given numbers appear.
        long id = TestIds.unique(954000, 1000, 2);
        String prefix = "DN" + id + "-";
        KanzTestSupport.insertAssetsNumberedAgainstTheirIds(id, prefix, "D5N");
        KanzKdcpRequest request = new KanzKdcpRequest();
        request.setSisanNo(prefix);
        String[] lines = print(request);
        assertEquals(Arrays.asList(prefix + "1", prefix + "2"), KanzTestSupport.numberOrder(lines, prefix + "1", prefix + "2"));
    }

    /** After one of the asset's two pieces (1500 of 3000 yen) is disposed of, 取得価額 from 1000 yen finds it by the amount left. */
    @Test
    public void amountConditionTakesTheAmountLeftAfterAPartialDisposal() throws Exception {
        // disposeOfOnePiece leaves 1500 yen, which is at least the 1000 yen lower bound, so the
        // asset is printed once.
        long id = TestIds.unique(954000, 1000, 1);
        KanzTestSupport.insertAsset(id, "KP" + id, "S1");
        KanzTestSupport.disposeOfOnePiece(id, "S1");
        KanzKdcpRequest request = new KanzKdcpRequest();
        request.setSisanId(id);
        request.setSsnidody(DateUtil.convertStringToDate("2026/12/31"));
        request.setSyutkyenFrom(new BigDecimal(1000));
        assertEquals(1, print(request).length);
    }
}
