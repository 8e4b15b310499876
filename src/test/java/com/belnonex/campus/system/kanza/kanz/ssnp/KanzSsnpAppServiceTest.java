/*
 * Checks the 資産一覧表 print service against a fixed seed of two assets with their movement rows and
 * department rows. Each test builds a KanzSsnpRequest, prints it through KanzTestSupport.print and
 * compares the comma-separated lines it gets back. setUp commits the seed only once, behind a row
 * count, so the shared rows stay in the database for every later test and run. Tests that need
 * other shapes either insert their own assets under fresh ids or update the seeded rows before
 * printing. The test that changes the current user's settings puts them back in a finally block,
 * because that user outlives the test.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.jobu.app.KanzJobuAppService;
import com.belnonex.campus.system.kanza.kanz.ssnp.app.KanzSsnpAppService;
import com.belnonex.campus.system.kanza.kanz.ssnp.bean.KanzSsnpRequest;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 資産一覧表: each asset with its latest movement row, in the chosen order, narrowed to the 部署 of its movement row.
 */
public class KanzSsnpAppServiceTest {

    /**
     * The seed uses ID and ID + 1 for its two assets, and listsAMovedAssetUnderItsNewMovement
     * takes ID + 2 and ID + 3, so all four consecutive ids must belong to this class alone.
     */
    private static final long ID = TestIds.unique(951000, 1000, 4);
    /**
     * Both seeded numbers extend this value (NO + "1" and NO + "2"), so a request whose sisanNo is
     * NO matches both assets, as listsEachAssetWithItsLatestMovementInTheChosenOrder expects.
     */
    private static final String NO = "SN" + ID;

    @Before
    public void setUp() throws Exception {
        // The title passed here is the first field of every printed line, which is why each
        // expected line starts with 資産一覧表 followed by an empty field.
        KanzTestSupport.printUser("h50ftest", "KanzSsnp", "資産一覧表");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The count guard runs the seed only while the first asset row is absent; because the
        // transaction is committed, the rows survive each test and later runs reuse them.
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SISANTBL WHERE SISAN_ID = " + ID)
                .uniqueResult()).intValue() == 0) {
            String s = "INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, UPDATENO) VALUES (";
            String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNSRICD, SYUTKYEN, SUURYOU, BUMONCD, UPDATENO) VALUES (";
            String m = "INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, UPDATENO) VALUES (";
            // Both department rows get this value, so each one counts as the valid row of its
            // movement.
            String yuko = KubunCommon.YUKRECKN_YUKO.getValue();
            // desk (ID) has movement rows 1 and 2 in D1, and car (ID + 1) has one row of 3000 in
            // D2; the department rows hang on the latest movement of each asset, (ID, 2) with
            // BUSYOCD K1 and (ID + 1, 1) with K2.
            String[] sql = {
                s + ID + ", '" + NO + "1', 'desk', DATE '2020-05-01', 1)",
                s + (ID + 1) + ", '" + NO + "2', 'car', DATE '2019-04-01', 1)",
                i + ID + ", 1, " + ID + ", 'S1', 900, 1, 'D1', 1)",
                i + ID + ", 2, " + ID + ", 'S1', 100, 1, 'D1', 1)", // a movement adding 1 piece (100): 2, 1000 in force
                i + (ID + 1) + ", 1, " + (ID + 1) + ", 'S2', 3000, 1, 'D2', 1)",
                m + ID + ", " + ID + ", 2, 'D1', '" + yuko + "', 'K1', 1)",
                m + (ID + 1) + ", " + (ID + 1) + ", 1, 'D2', '" + yuko + "', 'K2', 1)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        session.getTransaction().commit();
        session.close();
        // Called after the commit so that it sees the seeded movements; tests that insert movement
        // rows of their own call it again.
        KanzTestSupport.numberMovements();
    }

    @Test
    public void listsEachAssetWithItsLatestMovementInTheChosenOrder() throws Exception {
        KanzSsnpRequest request = request();
        SortItemList sort = new SortItemList();
        // Sorting by acquisition date puts car (2019/04/01) ahead of desk (2020/05/01), the
        // reverse of their id order, so the result proves that the sort key was applied.
        sort.add(new SortItem("syutokdy", "date"));
        request.setSortkey1(sort);
        // After the title and the empty field come the number, name, acquisition date, kind code,
        // three empty fields, amount, quantity, the movement's BUMONCD and the department row's
        // BUSYOCD.
        assertEquals(Arrays.asList("資産一覧表,," + NO + "2,car,2019/04/01,S2,,,,3000,1,D2,K2",
                "資産一覧表,," + NO + "1,desk,2020/05/01,S1,,,,1000,2,D1,K1"), Arrays.asList(print(request)));
    }

    @Test
    public void narrowsToTheBusyoOfTheMovementRow() throws Exception {
        KanzSsnpRequest request = request();
        // Only car's department row carries K2, so desk drops out although both assets match the
        // number prefix.
        request.setBusyocds(new String[] {"K2"});
        assertEquals(Arrays.asList("資産一覧表,," + NO + "2,car,2019/04/01,S2,,,,3000,1,D2,K2"), Arrays.asList(print(request)));
    }

    /** 担当者 of the 管理情報 tab: only the assets whose valid department row the picked staff member is in charge of. */
    @Test
    public void narrowsToThePersonInChargeOfTheMovementRow() throws Exception {
        long staff = TestIds.unique(951000, 1000, 1);
        // The request names the staff member by STAFF_NO ("T" + staff), while the department row
        // stores the KYOSYOID in TNTSY_ID, so the print has to match through KYOSYTBL.
        sql("INSERT INTO KYOSYTBL (KYOSYOID, STAFF_NO, KYOSMI_R, UPDATENO) VALUES (?, ?, 'Sato', 0)", staff, "T" + staff);
        sql("UPDATE H_SSNMSTBL SET TNTSY_ID = ? WHERE SSNID_ID = ?", staff, ID);
        KanzSsnpRequest request = request();
        request.setTantsynos(new String[] {"T" + staff});
        String[] lines = print(request);
        // The whole list serves as the failure message, so an extra line shows which asset leaked
        // in.
        assertEquals(Arrays.asList(lines).toString(), 1, lines.length);
        // Field 2 of the split line is the asset number.
        assertEquals(NO + "1", lines[0].split(",")[2]);
    }

    @Test
    public void listsAMovedAssetUnderItsNewMovement() throws Exception {
        // moved as a whole: the old movement id keeps the minus row (number 2), the new id holds the asset (number 1)
        long id = ID + 2;
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', DATE '2020-05-01', 1)", id, "SX" + id);
        // Each array holds the movement id, number, amount, quantity and BUMONCD; neither movement
        // gets a department row, which is why the expected line ends with an empty field.
        for (Object[] row : new Object[][] {{id, 2, -3000, -1, "D1"}, {id + 1, 1, 3000, 1, "D9"}}) {
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNSRICD, SYUTKYEN, SUURYOU, BUMONCD, UPDATENO) VALUES (?, ?, ?, 'S1', ?, ?, ?, 1)",
                    row[0], row[1], id, row[2], row[3], row[4]);
        }
        KanzTestSupport.numberMovements();
        KanzSsnpRequest request = new KanzSsnpRequest();
        request.setSisanNo("SX" + id);
        // Only the plus row under id + 1 is printed, with its 3000, quantity 1 and D9; the minus
        // row's -3000 and D1 do not appear.
        assertEquals(Arrays.asList("資産一覧表,,SX" + id + ",desk,2020/05/01,S1,,,,3000,1,D9,"), Arrays.asList(print(request)));
    }

    /** 除却登録 of one of the asset's two pieces (1500 of 3000 yen): the list prints the piece and the amount left. */
    @Test
    public void printsWhatIsLeftAfterAPartialDisposal() throws Exception {
        long id = TestIds.unique(951000, 1000, 4);
        KanzTestSupport.insertAsset(id, "SP" + id, "S1");
        KanzIdouAppService idou = ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class);
        // The movement in force supplies the values that minusSsnid and minusSykyk start from.
        FindSsnIdoResponse ido = KanzTestSupport.movementInForce(idou, id);
        KanzIdouMinusSisanRequest minus = new KanzIdouMinusSisanRequest();
        minus.setSisan(new HSisan());
        minus.setSsnid(KanzTestSupport.minusSsnid(ido, Timestamp.valueOf("2026-10-01 00:00:00")));
        minus.getSsnid().setSsnidocd("S1");
        // One piece and 1500 yen come off, so the in-force 2 pieces and 3000 become 1 and 1500,
        // the figures the printed line is expected to end with.
        minus.getSsnid().setSuuryou(-1);
        minus.getSsnid().setSyutkyen(-1500L);
        minus.setSykyk(KanzTestSupport.minusSykyk(ido));
        minus.getSykyk().setZgstkyen(1500L);
        KanzIdouUpdateRequest update = new KanzIdouUpdateRequest();
        update.setMinusSisanRequest(minus);
        // The disposal must succeed before printing; otherwise the list would still show the full
        // asset and the failure would point at the print.
        assertTrue(idou.insert(update).isResult());

        KanzSsnpRequest request = new KanzSsnpRequest();
        request.setSisanNo("SP" + id);
        // Only the tail is compared: kind S1, three empty fields, 1500, quantity 1, D1 and an
        // empty field for the missing department row.
        assertTrue(print(request)[0].endsWith(",S1,,,,1500,1,D1,"));
    }

    /** An asset as registration writes it, its number on the movement row only, is printed with that number. */
    @Test
    public void printsTheNumberOfTheMovementRow() throws Exception {
        long id = TestIds.unique(951000, 1000, 4);
        // The asset row leaves SISAN_NO empty and holds only OLDSSNNO; the number SR + id lives on
        // the movement row.
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISANNAM, SYUTOKDY, OLDSSNNO, UPDATENO) VALUES (?, 'lamp', DATE '2020-05-01', ?, 1)",
                id, "SO" + id);
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNSRICD, SYUTKYEN, SUURYOU, BUMONCD, UPDATENO)"
                + " VALUES (?, 1, ?, ?, 'S1', 500, 1, 'D1', 1)", id, id, "SR" + id);
        KanzSsnpRequest request = new KanzSsnpRequest();
        request.setOldssnno("SO" + id);
        // The request finds the asset by OLDSSNNO, and the printed number comes from the movement
        // row.
        assertEquals(Arrays.asList("資産一覧表,,SR" + id + ",lamp,2020/05/01,S1,,,,500,1,D1,"), Arrays.asList(print(request)));
    }

    /**
     * 資産種類の権限 (ssrkgskn) on: only the asset kinds the user's roles hold, as the screen's 資産種類 combo offers them,
     * with the kind left blank; off: every kind.
     */
    @Test
    public void assetKindAuthorityNarrowsTheAssets() throws Exception {
        String role = "R" + ID;
        // Grants the role the S1 asset kind for the update operation, so with the setting on only
        // desk (S1) is printed and car (S2) is held back.
        sql("INSERT INTO H_YWKGNTBL (CODSBTKN, CODE_CD, YAKUWACD, OPERATKN, UPDATENO) VALUES (?, 'S1', ?, ?, 1)",
                KubunHojin.CODSBTKN_SSNSR.getValue(), role, KubunCommon.OPERATE_UPDATE.getValue());
        KikanUser user = (KikanUser) UserManager.get();
        user.setKinounam("KanzSsnp");
        // The role list is replaced by the new role alone, so no other role of the user can open
        // S2.
        user.setYakuwacdList(Arrays.asList(role));
        user.getEnv().set(KubunCommon.UNYOU_KANZAI, "ssrkgskn", KubunHojin.SETTEIKN_YES.getValue());
        // The finally block turns ssrkgskn off again so that it does not narrow other tests
        // sharing the current user; the check after it shows that with the setting off both assets
        // come back.
        try {
            assertEquals(Arrays.asList("資産一覧表,," + NO + "1,desk,2020/05/01,S1,,,,1000,2,D1,K1"), Arrays.asList(print(request())));
        } finally {
            user.getEnv().set(KubunCommon.UNYOU_KANZAI, "ssrkgskn", KubunHojin.SETTEIKN_NO.getValue());
        }
        assertEquals(2, print(request()).length);
    }

    /**
     * Matches both seeded assets through the number prefix; each test narrows it further.
     */
    private KanzSsnpRequest request() {
        KanzSsnpRequest request = new KanzSsnpRequest();
        request.setSisanNo(NO);
        return request;
    }

    private String[] print(KanzSsnpRequest request) throws Exception {
        // Returns the printed lines, one per listed asset, in print order.
        return KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzSsnpAppService.class), request);
    }

    /** 取得区分, 補助金, リース, 管理番号 and 資産グループ each narrow the assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        // assetConditions gives desk's values for the five conditions; each is set alone on a
        // fresh request, and its property name is the failure message, so a broken condition is
        // named.
        Map<String, String> values = KanzTestSupport.assetConditions(ID, "S1");
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno", "ssngrpcd"}) {
            KanzSsnpRequest request = request();
            PropertyUtil.setProperty(request, name, values.get(name));
            assertEquals(name, Arrays.asList("資産一覧表,," + NO + "1,desk,2020/05/01,S1,,,,1000,2,D1,K1"), Arrays.asList(print(request)));
        }
    }

    /** キャンパス/建物/教室 of the 管理情報 tab narrow the assets: the same 建物 and 教室 codes in a second キャンパス stay out. */
    @Test
    public void campusNarrowsTheAssets() throws Exception {
        // Both department rows get the same building T1 and room R1 but different campuses, so
        // building and room alone would still match car; only the campus keeps it out.
        sql("UPDATE H_SSNMSTBL SET CAMPUSCD = 'C1', TATEMNCD = 'T1', KYOSITCD = 'R1' WHERE SSNID_ID = ?", ID);
        sql("UPDATE H_SSNMSTBL SET CAMPUSCD = 'C2', TATEMNCD = 'T1', KYOSITCD = 'R1' WHERE SSNID_ID = ?", ID + 1);
        KanzSsnpRequest request = request();
        request.setCampuscd("C1");
        request.setTatemncd("T1");
        request.setKyositcd("R1");
        assertEquals(Arrays.asList("資産一覧表,," + NO + "1,desk,2020/05/01,S1,,,,1000,2,D1,K1"), Arrays.asList(print(request)));
    }

    /** 拡張項目: the value of an extension item (extend1, as the find panel's 拡張 tab maps it) narrows the assets. */
    @Test
    public void extensionItemNarrowsTheAssets() throws Exception {
        // Only desk gets X1, so car, whose EXTEND1 is unset, must drop out.
        sql("UPDATE H_SISANTBL SET EXTEND1 = 'X1' WHERE SISAN_ID = ?", ID);
        KanzSsnpRequest request = request();
        request.setExtend1("X1");
        assertEquals(Arrays.asList("資産一覧表,," + NO + "1,desk,2020/05/01,S1,,,,1000,2,D1,K1"), Arrays.asList(print(request)));
    }

    /** 資産番号順: assets whose numbers run against their ids come out in number order (the number is on the movement row). */
    @Test
    public void printsInNumberOrder() throws Exception {
        long id = TestIds.unique(951000, 1000, 2);
        String prefix = "SN" + id + "-";
        KanzTestSupport.insertAssetsNumberedAgainstTheirIds(id, prefix, "S5N");
        KanzSsnpRequest request = new KanzSsnpRequest();
        request.setSisanNo(prefix);
        String[] lines = print(request);
        // No sort key is given, so the expected order, prefix + "1" before prefix + "2", can only
        // come from number order, since id order would reverse it.
        assertEquals(Arrays.asList(prefix + "1", prefix + "2"), KanzTestSupport.numberOrder(lines, prefix + "1", prefix + "2"));
    }

    /** After one of the asset's two pieces (1500 of 3000 yen) is disposed of, 取得価額 from 1000 yen finds it by the amount left. */
    @Test
    public void amountConditionTakesTheAmountLeftAfterAPartialDisposal() throws Exception {
        long id = TestIds.unique(951000, 1000, 4);
        KanzTestSupport.insertAsset(id, "SP" + id, "S1");
        KanzTestSupport.disposeOfOnePiece(id, "S1");
        KanzSsnpRequest request = new KanzSsnpRequest();
        request.setSisanNo("SP" + id);
        // 1000 is below the 1500 left, so the asset passes the bound and exactly one line comes
        // back.
        request.setSyutkyenFrom(new BigDecimal(1000));
        assertEquals(1, print(request).length);
    }

    /**
     * 改ページ１ 大分類 with ソート１ 資産番号: the assets come by kind and 大分類, the same 大分類 code of two kinds apart, in number
     * order within each.
     */
    @Test
    public void pageBreakKeyLeadsTheOrder() throws Exception {
        long id = TestIds.unique(951000, 1000, 3);
        String prefix = "SB" + id + "-";
        KanzTestSupport.insertAssetsOfTwoKinds(id, prefix, "S1", "S2");
        KanzSsnpRequest request = new KanzSsnpRequest();
        request.setSisanNo(prefix);
        request.setBreakkey1(new BreakKeyItemList());
        request.getBreakkey1().add(new BreakKeyItem("sbrdaicd", "大分類"));
        request.setSortkey1(new SortItemList());
        request.getSortkey1().add(new SortItem("sisanNo", "資産No."));
        // prefix + "2" comes first although prefix + "1" has the lower number, which shows that
        // the break key decides the order before the number sort applies within each group.
        assertEquals(Arrays.asList(prefix + "2", prefix + "1", prefix + "3"),
                KanzTestSupport.numberOrder(print(request), prefix + "1", prefix + "2", prefix + "3"));
    }
}
