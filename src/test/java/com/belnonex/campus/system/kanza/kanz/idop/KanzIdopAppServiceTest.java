/*
 * Inserts two assets and three movement rows once, then checks the lines printed by the 資産異動一覧表
 * service. The checks cover filters by date, source asset, registration date, asset conditions and
 * location, as well as sort order and page-break order. Each test builds a KanzIdopRequest, either
 * from request() or fresh. print() runs it through the registered service and returns the lines,
 * and the tests compare those lines or only the order of given asset numbers in them. Some tests
 * add their own assets under fresh ids through KanzTestSupport, so they don't depend on the shared
 * fixture.
 */
package com.belnonex.campus.system.kanza.kanz.idop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idop.app.KanzIdopAppService;
import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopRequest;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.time.DateUtils;
import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 資産異動一覧表: the movement rows of the period, each with its asset and the asset it moved from.
 */
public class KanzIdopAppServiceTest {

    /**
     * The fixture uses ID and ID + 1 as asset ids and movement ids; both asset numbers start with
     * NO.
     */
    private static final long ID = TestIds.unique(952000, 1000, 2);
    private static final String NO = "ID" + ID;

    @Before
    public void setUp() {
        // The function name and menu title are set up for this report; the title is the first
        // column of each compared line.
        KanzTestSupport.printUser("h50ftest", "KanzIdop", "資産異動一覧表");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // ID is static and @Before runs before each test, so the rows are inserted only while
        // asset ID is absent.
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SISANTBL WHERE SISAN_ID = " + ID)
                .uniqueResult()).intValue() == 0) {
            String s = "INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (";
            String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNIDOCD, SSNZGNKN, SISAN_NO, SYUTKYEN, "
                + "SUURYOU, BUMONCD, IDMOT_ID, IDMOTINO, UPDATENO) VALUES (";
            // Asset ID has movement 1 on 2021-04-01 (A1, 1000, quantity 2) and movement 2 on
            // 2021-06-01 (B1, 600, quantity 1), both in D1. Asset ID + 1 has movement 1 on
            // 2021-06-01 (C1, 400, quantity 1) in D2. Its IDMOT_ID/IDMOTINO point at asset ID's
            // movement 1.
            String[] sql = {
                s + ID + ", '" + NO + "1', 'desk', 1)",
                s + (ID + 1) + ", '" + NO + "2', 'desk part', 1)",
                i + ID + ", 1, " + ID + ", DATE '2021-04-01', 'A1', '1', '" + NO + "1', 1000, 2, 'D1', NULL, NULL, 1)",
                i + ID + ", 2, " + ID + ", DATE '2021-06-01', 'B1', '2', '" + NO + "1', 600, 1, 'D1', NULL, NULL, 1)",
                i + (ID + 1) + ", 1, " + (ID + 1) + ", DATE '2021-06-01', 'C1', '1', '" + NO + "2', 400, 1, 'D2', " + ID + ", 1, 1)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        // The commit makes the rows visible to the service calls that follow, which do not use
        // this session.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void listsTheMovementsOfThePeriodWithTheirSourceAsset() throws Exception {
        KanzIdopRequest request = request();
        // The date lower bound of 2021/05/01 leaves out the A1 row dated 2021-04-01.
        request.setSsnidodyFrom(DateUtil.convertStringToDate("2021/05/01"));
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("ssnidocd", "code"));
        // Sorting by ssnidocd puts B1 before C1.
        request.setSortkey1(sort);
        // The values trace to movement date, asset number, asset name, SSNIDOCD, SSNZGNKN, a
        // blank, SYUTKYEN, SUURYOU and BUMONCD. The last column is the source asset's number,
        // which only the ID + 1 row has (NO + "1", from its IDMOT_ID).
        assertEquals(Arrays.asList("資産異動一覧表,,2021/06/01," + NO + "1,desk,B1,2,,600,1,D1,",
                "資産異動一覧表,,2021/06/01," + NO + "2,desk part,C1,1,,400,1,D2," + NO + "1"), Arrays.asList(print(request)));
    }

    @Test
    public void narrowsToTheSourceAsset() throws Exception {
        KanzIdopRequest request = request();
        // Even with no date range, only the ID + 1 movement has NO + "1" as its source. Asset NO +
        // "1"'s own movements are not listed.
        request.setIdmotsno(NO + "1");
        assertEquals(Arrays.asList("資産異動一覧表,,2021/06/01," + NO + "2,desk part,C1,1,,400,1,D2," + NO + "1"),
                Arrays.asList(print(request)));
    }

    /**
     * 資産移動登録 → 資産異動一覧表: the minus and plus movement rows a movement writes today are listed under a 登録日 range
     * of today (before, their registration date stayed empty and no 登録日 range found them).
     */
    @Test
    public void movementRegisteredTodayIsListedByItsRegistrationDate() throws Exception {
        // A fresh id keeps this asset out of the shared fixture.
        long id = TestIds.unique(952000, 1000, 1);
        KanzTestSupport.insertAsset(id, "IR" + id, "I51");
        KanzIdouAppService idou = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        // The whole-asset movement is built from the movement in force for the new asset and
        // registered through the 資産移動登録 service.
        assertTrue(idou.insert(KanzTestSupport.wholeMovementRequest(KanzTestSupport.movementInForce(idou, id), "I51")).isResult());

        KanzIdopRequest request = new KanzIdopRequest();
        request.setSisanNo("IR" + id);
        // Truncating to Calendar.DATE gives the start of today in the default time zone, and it
        // serves as both bounds of the range.
        Date today = DateUtils.truncate(new Date(), Calendar.DATE);
        request.setRegistdyfrom(today);
        request.setRegistdyto(today);
        // The two lines are the minus and the plus movement rows written by the insert.
        assertEquals(2, print(request).length);
    }

    private KanzIdopRequest request() {
        KanzIdopRequest request = new KanzIdopRequest();
        // The prefix NO covers both fixture assets, NO + "1" and NO + "2".
        request.setSisanNo(NO);
        return request;
    }

    private String[] print(KanzIdopRequest request) throws Exception {
        return KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzIdopAppService.class), request);
    }

    /** 取得区分, 補助金, リース and 管理番号 each narrow the movements to their assets'. */
    @Test
    public void assetConditionsNarrowTheMovements() throws Exception {
        // Each value from assetConditions for ID, set alone, must keep asset ID's 2021/06/01 line
        // and leave out asset ID + 1's.
        Map<String, String> values = KanzTestSupport.assetConditions(ID, "-");
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno"}) {
            KanzIdopRequest request = request();
            request.setSsnidodyFrom(DateUtil.convertStringToDate("2021/05/01"));
            PropertyUtil.setProperty(request, name, values.get(name));
            // The property name doubles as the assertion message, so a failure names the
            // condition.
            assertEquals(name, Arrays.asList("資産異動一覧表,,2021/06/01," + NO + "1,desk,B1,2,,600,1,D1,"), Arrays.asList(print(request)));
        }
    }

    /** キャンパス/建物/教室 of the 管理情報 tab narrow the movements: the same 建物 and 教室 codes in a second キャンパス stay out. */
    @Test
    public void campusNarrowsTheMovements() throws Exception {
        String m = "INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, CAMPUSCD, TATEMNCD, KYOSITCD, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, ?, 'T1', 'R1', 1)";
        String yuko = KubunCommon.YUKRECKN_YUKO.getValue();
        // Asset ID's movement 2 is placed in campus C1 and asset ID + 1's movement 1 in C2, both
        // with building T1 and room R1.
        KanzTestSupport.sql(m, String.valueOf(ID), ID, 2, "D1", yuko, "C1");
        KanzTestSupport.sql(m, String.valueOf(ID + 1), ID + 1, 1, "D2", yuko, "C2");
        KanzIdopRequest request = request();
        request.setSsnidodyFrom(DateUtil.convertStringToDate("2021/05/01"));
        request.setCampuscd("C1");
        request.setTatemncd("T1");
        request.setKyositcd("R1");
        // Only the C1 row survives, which shows the building and room codes alone do not match the
        // row in C2.
        assertEquals(Arrays.asList("資産異動一覧表,,2021/06/01," + NO + "1,desk,B1,2,,600,1,D1,"), Arrays.asList(print(request)));
    }

    /** 資産番号順: assets whose numbers run against their ids come out in number order (the number is on the movement row). */
    @Test
    public void printsInNumberOrder() throws Exception {
        long id = TestIds.unique(952000, 1000, 2);
        String prefix = "IN" + id + "-";
        // The helper creates assets whose numbers run against their ids, so id order and number
        // order differ.
        KanzTestSupport.insertAssetsNumberedAgainstTheirIds(id, prefix, "I5N");
        KanzIdopRequest request = new KanzIdopRequest();
        request.setSisanNo(prefix);
        String[] lines = print(request);
        // numberOrder returns the given numbers in the order they appear in the lines; number
        // order puts prefix + "1" first.
        assertEquals(Arrays.asList(prefix + "1", prefix + "2"), KanzTestSupport.numberOrder(lines, prefix + "1", prefix + "2"));
    }

    /** 改ページ１ 異動事由 (the panel's default) with ソート１ 異動日: the movements come reason by reason, by date within each. */
    @Test
    public void pageBreakKeyLeadsTheOrder() throws Exception {
        long id = TestIds.unique(952000, 1000, 3);
        String prefix = "IB" + id + "-";
        // Each row is {number suffix, movement reason, movement date}. Suffix i + 1 goes to asset
        // id + i.
        String[][] rows = {{"1", "B2", "2021-01-01"}, {"2", "B1", "2021-02-01"}, {"3", "B2", "2021-03-01"}};
        for (int i = 0; i < rows.length; i++) {
            KanzTestSupport.insertAsset(id + i, prefix + rows[i][0], "I51");
            // The helper's movement row then gets its reason and date overwritten.
            KanzTestSupport.sql("UPDATE H_SSNIDTBL SET SSNIDOCD = ?, SSNIDODY = ? WHERE SSNID_ID = ?",
                    rows[i][1], java.sql.Timestamp.valueOf(rows[i][2] + " 00:00:00"), id + i);
        }
        KanzIdopRequest request = new KanzIdopRequest();
        request.setSisanNo(prefix);
        request.setBreakkey1(new BreakKeyItemList());
        request.getBreakkey1().add(new BreakKeyItem("ssnidocd", "異動事由"));
        request.setSortkey1(new SortItemList());
        request.getSortkey1().add(new SortItem("ssnidody", "異動日"));
        // The B1 group comes first (asset 2), then B2's assets by date: 1 (January) before 3
        // (March). Sorting by date alone would give 1, 2, 3.
        assertEquals(Arrays.asList(prefix + "2", prefix + "1", prefix + "3"),
                KanzTestSupport.numberOrder(print(request), prefix + "1", prefix + "2", prefix + "3"));
    }
}
