/*
 * Tests for the 出処一覧表 print service, which lists assets with their latest movement row. Each test
 * builds a KanzBsrpRequest, prints it through the service, and compares the CSV-like lines that
 * KanzTestSupport.print returns. setUp commits one shared fixture of two assets, and the tests
 * narrow the output to those assets by number or condition. Some tests add their own assets,
 * movements or H_SSNMSTBL rows through KanzTestSupport, and some call other services first
 * (movement entry, asset save) to check that the list reflects their changes.
 */
package com.belnonex.campus.system.kanza.kanz.bsrp;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.bsrp.app.KanzBsrpAppService;
import com.belnonex.campus.system.kanza.kanz.bsrp.bean.KanzBsrpRequest;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.jobu.app.KanzJobuAppService;
import com.belnonex.campus.system.kanza.kanz.ssnu.app.KanzSsnuAppService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;
import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 出処一覧表: the assets of the conditions with their latest movement row, in the chosen order.
 */
public class KanzBsrpAppServiceTest {

    /**
     * Base asset id of the shared fixture: ID is the desk and ID + 1 the chair, and ID + 2 is
     * taken by the moved-asset test.
     */
    private static final long ID = TestIds.unique(930000, 1000, 4);
    /**
     * Asset numbers are NO + "1" and NO + "2", so a condition of NO alone matches both fixture
     * assets, as the expected output of the sort test shows.
     */
    private static final String NO = "B" + ID;

    @Before
    public void setUp() {
        KanzTestSupport.printUser("h50btest", "KanzBsrp", "出処一覧表");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The fixture is inserted only while asset ID is absent, so the committed rows are written
        // once and later runs reuse them.
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SISANTBL WHERE SISAN_ID = " + ID)
                .uniqueResult()).intValue() == 0) {
            String s = "INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, SYUTKNEN, UPDATENO) VALUES (";
            String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNSRICD, SUURYOU, UPDATENO) VALUES (";
            // Desk (acquired 2024) has movement rows 1 (kind '1', 1 piece) and 2 (kind '2', 2
            // pieces), and chair (2023) has one row of kind '1' and 2 pieces.
            String[] sql = {
                s + ID + ", '" + NO + "1', 'desk', DATE '2024-04-01', 2024, 1)",
                s + (ID + 1) + ", '" + NO + "2', 'chair', DATE '2023-04-01', 2023, 1)",
                i + ID + ", 1, " + ID + ", '" + NO + "1', '1', 1, 1)",
                i + ID + ", 2, " + ID + ", '" + NO + "1', '2', 2, 1)", // a movement adding 2 pieces: 3 in force
                i + (ID + 1) + ", 1, " + (ID + 1) + ", '" + NO + "2', '1', 2, 1)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        // The commit and close run whether or not anything was inserted, so every setUp ends its
        // own session.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsAssetsWithLatestMovementInSortOrder() throws Exception {
        KanzBsrpRequest request = new KanzBsrpRequest();
        request.setSisanNo(NO);
        SortItemList sort = new SortItemList();
        // Sorting by acquisition date puts chair (2023/04/01) before desk (2024/04/01). Desk
        // prints kind 2 from its latest row and 3 pieces, which is 1 + 2.
        sort.add(new SortItem("syutokdy", "取得日"));
        request.setSortItemList1(sort);
        assertEquals(Arrays.asList("出処一覧表," + NO + "2,chair,2023/04/01,2023,1,,,,,2",
                "出処一覧表," + NO + "1,desk,2024/04/01,2024,2,,,,,3"), Arrays.asList(print(request)));
    }

    @Test
    public void conditionsNarrowTheAssets() throws Exception {
        KanzBsrpRequest request = new KanzBsrpRequest();
        // Both numbers match, but only desk's latest movement row has kind "2" (chair's only row
        // has kind '1'), so only desk is printed.
        request.setSisanNos(new String[] {NO + "1", NO + "2"});
        request.setSsnsricd("2");
        assertEquals(Arrays.asList("出処一覧表," + NO + "1,desk,2024/04/01,2024,2,,,,,3"), Arrays.asList(print(request)));
    }

    /** 除却登録 of one of the asset's two pieces: the list prints the one piece left. */
    @Test
    public void printsThePiecesLeftAfterAPartialDisposal() throws Exception {
        long id = TestIds.unique(930000, 1000, 1);
        KanzTestSupport.insertAsset(id, "BP" + id, "1");
        // The service is fetched under KanzJobuAppService.class and used through the
        // KanzIdouAppService interface to enter the disposal.
        KanzIdouAppService idou = ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class);
        FindSsnIdoResponse ido = KanzTestSupport.movementInForce(idou, id);
        KanzIdouMinusSisanRequest minus = new KanzIdouMinusSisanRequest();
        minus.setSisan(new HSisan());
        minus.setSsnid(KanzTestSupport.minusSsnid(ido, DateUtil.convertStringToDate("2026/10/01")));
        minus.getSsnid().setSsnidocd("1");
        // The minus row takes one piece and 1500 yen off the asset, and the depreciation row
        // records 1500 yen as disposed.
        minus.getSsnid().setSuuryou(-1);
        minus.getSsnid().setSyutkyen(-1500L);
        minus.setSykyk(KanzTestSupport.minusSykyk(ido));
        minus.getSykyk().setZgstkyen(1500L);
        KanzIdouUpdateRequest update = new KanzIdouUpdateRequest();
        update.setMinusSisanRequest(minus);
        assertTrue(idou.insert(update).isResult());

        KanzBsrpRequest request = new KanzBsrpRequest();
        request.setSisanNo("BP" + id);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // The last column is the piece count: the two pieces less the one disposed leaves 1.
        assertTrue(lines[0], lines[0].endsWith(",,,,,1"));
    }

    @Test
    public void printsAMovedAssetUnderItsNewMovement() throws Exception {
        // moved as a whole: the old movement id keeps the minus row (number 2), the new id holds the asset (number 1)
        long id = ID + 2;
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, SYUTKNEN, UPDATENO) VALUES (?, ?, 'desk', DATE '2024-04-01', 2024, 1)",
                id, "BX" + id);
        // Each array holds the movement id, movement number, kind and quantity. The old id gets
        // number 2 with -1 piece, and the new id gets number 1 with kind '2' and 1 piece.
        for (Object[] row : new Object[][] {{id, 2, "1", -1}, {id + 1, 1, "2", 1}}) {
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNSRICD, SUURYOU, UPDATENO) VALUES (?, ?, ?, ?, ?, ?, 1)",
                    row[0], row[1], id, "BX" + id, row[2], row[3]);
        }
        KanzBsrpRequest request = new KanzBsrpRequest();
        request.setSisanNo("BX" + id);
        // The one line shows kind 2 and 1 piece, both taken from the new movement id's row rather
        // than the minus row.
        assertEquals(Arrays.asList("出処一覧表,BX" + id + ",desk,2024/04/01,2024,2,,,,,1"), Arrays.asList(print(request)));
    }

    /**
     * 資産保守 → 出処一覧表: an asset saved today is printed under an 更新日 range of today and under ログインユーザ (before,
     * the save left its update date and user empty, and neither condition found it).
     */
    @Test
    public void assetSavedTodayIsPrintedByItsUpdateDate() throws Exception {
        long id = TestIds.unique(930000, 1000, 1);
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, SYUTKNEN, UPDATENO) VALUES (?, ?, 'desk', DATE '2024-04-01', 2024, 1)",
                id, "BU" + id);
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNSRICD, SUURYOU, UPDATENO) VALUES (?, 1, ?, ?, '1', 1, 1)",
                id, id, "BU" + id);
        // The save carries the asset and its movement row, with empty lists of H_SSNMSTBL and
        // H_SNTFL rows, so only the asset and the movement row are saved.
        UpdateHSisanInfoRequest save = new UpdateHSisanInfoRequest();
        save.getHsisan().setSisanId(id);
        save.getHsisan().setSisanNo("BU" + id);
        save.getHsisan().setSisannam("desk");
        save.getHsisan().setSyutokdy(DateUtil.convertStringToDate("2024/04/01"));
        save.getHsisan().setUpdateno(1);
        save.getHssnid().setSsnidId(id);
        save.getHssnid().setSsnidono(1);
        save.getHssnid().setSisanNo("BU" + id);
        save.getHssnid().setUpdateno(2);
        save.setCreateHSsnmsList(new ArrayList<HSsnms>());
        save.setUpdateHSsnmsList(new ArrayList<HSsnms>());
        save.setDeleteHSsnmsList(new ArrayList<HSsnms>());
        save.setHsntflList(new ArrayList<HSntfl>());
        assertTrue(ApplicationServiceRegistry.getServiceObject(KanzSsnuAppService.class).update(save).isResultFlg());

        KanzBsrpRequest request = new KanzBsrpRequest();
        request.setSisanNo("BU" + id);
        // Today is truncated to midnight so that the from and to dates make a one-day range.
        Date today = DateUtils.truncate(new Date(), Calendar.DATE);
        request.setUpdatedyFrom(today);
        request.setUpdatedyTo(today);
        assertEquals(1, print(request).length);
        // ログインユーザ: the user who saved it
        request.setUpdatuid(UserManager.get().getId());
        assertEquals(1, print(request).length);
    }

    /**
     * Fetches the print service from the registry and returns the printed lines, one per asset.
     */
    private String[] print(KanzBsrpRequest request) throws Exception {
        return KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzBsrpAppService.class), request);
    }

    /** 教室 of the 管理情報 tab narrows the assets: another 教室 of the same キャンパス and 建物 stays out. */
    @Test
    public void roomNarrowsTheAssets() throws Exception {
        // Both rows use the same campus C7 and building T1 and differ only in room. R1 goes on
        // desk's movement row 2 and R2 on chair's row.
        String m = "INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, CAMPUSCD, TATEMNCD, KYOSITCD, UPDATENO)"
                + " VALUES ('R', ?, ?, 'D7', ?, 'C7', 'T1', ?, 1)";
        sql(m, ID, 2, KubunCommon.YUKRECKN_YUKO.getValue(), "R1");
        sql(m, ID + 1, 1, KubunCommon.YUKRECKN_YUKO.getValue(), "R2");
        KanzBsrpRequest request = new KanzBsrpRequest();
        request.setSisanNo(NO);
        request.setCampuscd("C7");
        request.setTatemncd("T1");
        request.setKyositcd("R1");
        // Only desk's room R1 matches, so chair, in the same campus and building, is left out.
        assertEquals(Arrays.asList("出処一覧表," + NO + "1,desk,2024/04/01,2024,2,,,,,3"), Arrays.asList(print(request)));
    }

    /** 取得区分, 補助金, リース, 管理番号, キャンパス and 枝番 each narrow the assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        // The helper returns a map from condition property name to a value that asset ID's data is
        // expected to meet, given kind "2".
        Map<String, String> values = KanzTestSupport.assetConditions(ID, "2");
        // Desk's movement row 2 gets campus C1 and branch number E1, so the campus and branch
        // conditions have data to match.
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, CAMPUSCD, SSNEDANO, UPDATENO)"
                + " VALUES (?, ?, 2, 'D1', ?, 'C1', 'E1', 1)", ID, ID, KubunCommon.YUKRECKN_YUKO.getValue());
        values.put("campuscd", "C1");
        values.put("ssnedanoFrom", "E1");
        // Each condition is set alone on a fresh request narrowed to NO, and the property name
        // serves as the assertion message to show which one failed.
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno", "campuscd", "ssnedanoFrom"}) {
            KanzBsrpRequest request = new KanzBsrpRequest();
            request.setSisanNo(NO);
            PropertyUtil.setProperty(request, name, values.get(name));
            assertEquals(name, Arrays.asList("出処一覧表," + NO + "1,desk,2024/04/01,2024,2,,,,,3"), Arrays.asList(print(request)));
        }
    }

    /** 資産番号順: assets whose numbers run against their ids come out in number order (the number is on the movement row). */
    @Test
    public void printsInNumberOrder() throws Exception {
        long id = TestIds.unique(930000, 1000, 2);
        String prefix = "BN" + id + "-";
        KanzTestSupport.insertAssetsNumberedAgainstTheirIds(id, prefix, "B5N");
        KanzBsrpRequest request = new KanzBsrpRequest();
        request.setSisanNo(prefix);
        String[] lines = print(request);
        // numberOrder is expected to give prefix + "1" before prefix + "2" as they come out in the
        // lines.
        assertEquals(Arrays.asList(prefix + "1", prefix + "2"), KanzTestSupport.numberOrder(lines, prefix + "1", prefix + "2"));
    }

    /** After one of the asset's two pieces (1500 of 3000 yen) is disposed of, 取得価額 from 1000 yen finds it by the amount left. */
    @Test
    public void amountConditionTakesTheAmountLeftAfterAPartialDisposal() throws Exception {
        long id = TestIds.unique(930000, 1000, 1);
        KanzTestSupport.insertAsset(id, "BP" + id, "1");
        KanzTestSupport.disposeOfOnePiece(id, "1");
        KanzBsrpRequest request = new KanzBsrpRequest();
        request.setSisanNo("BP" + id);
        // The 1500 yen left after disposing of one of the two pieces is at least 1000, so the
        // asset is found.
        request.setSyutkyenFrom(new BigDecimal(1000));
        assertEquals(1, print(request).length);
    }

    /** ソート１ 建物: the assets come building by building, the same building code in a second キャンパス apart. */
    @Test
    public void sortsByBuildingWithinTheCampus() throws Exception {
        long id = TestIds.unique(930000, 1000, 3);
        String prefix = "BT" + id + "-";
        // Assets 1, 2 and 3 are placed at C2/T1, C1/T2 and C1/T1, and each gets one valid
        // H_SSNMSTBL row for its movement number 1.
        String[][] places = {{"C2", "T1"}, {"C1", "T2"}, {"C1", "T1"}};
        for (int k = 0; k < places.length; k++) {
            KanzTestSupport.insertAsset(id + k, prefix + (k + 1), "1");
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, CAMPUSCD, TATEMNCD, KYOSITCD, UPDATENO)"
                    + " VALUES ('0', ?, 1, 'D1', ?, ?, ?, 'R1', 1)", id + k, KubunCommon.YUKRECKN_YUKO.getValue(), places[k][0], places[k][1]);
        }
        KanzBsrpRequest request = new KanzBsrpRequest();
        request.setSisanNo(prefix);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("tatemncd", "建物"));
        request.setSortItemList1(sort);
        // The expected order 3, 2, 1 is C1/T1, C1/T2, C2/T1: campus comes first, so T1 of C2 comes
        // after T2 of C1.
        assertEquals(Arrays.asList(prefix + "3", prefix + "2", prefix + "1"),
                KanzTestSupport.numberOrder(print(request), prefix + "1", prefix + "2", prefix + "3"));
    }
}
